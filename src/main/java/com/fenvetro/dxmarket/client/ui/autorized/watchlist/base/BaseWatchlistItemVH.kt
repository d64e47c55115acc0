/*
 * Binds one watchlist row: bind takes a WatchlistItemState, hands its chart pair to the mini
 * chart, starts a direction background animation on the bid and ask price views, then sets the
 * prices, spread, instrument name and a colored percent change. The six child views are looked up
 * once, when the holder is built, so the inflated layout must contain all of their ids. Bid and
 * ask go through the same animation path and differ only in the drawables they pass.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.base

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.full.content.ChangePriceColor
import com.fenvetro.dxmarket.client.ui.misc.SpannableHelper
import com.fenvetro.dxmarket.client.ui.quote.minichart.MiniChartView
import com.fenvetro.dxmarket.library.R
import com.fenvetro.mobile.dx.library.pipstextview.PipsText
import com.fenvetro.mobile.dx.library.pipstextview.PipsTextView
import com.fenvetro.mobile.dx.library.pipstextview.animation.DirectionBG
import com.fenvetro.mobile.dx.library.pipstextview.animation.DirectionBgAnim

/**
 * View holder for a watchlist item.
 */
class BaseWatchlistItemVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Each lookup runs once per holder, and the holder is reused for many rows, so bind must
     * overwrite every view it touches.
     */
    private val miniChartView: MiniChartView = itemView.findViewById(R.id.miniChartView)
    private val bid: PipsTextView = itemView.findViewById(R.id.bid)
    private val ask: PipsTextView = itemView.findViewById(R.id.ask)
    private val spread: TextView = itemView.findViewById(R.id.spread)
    private val instrument: TextView = itemView.findViewById(R.id.instrument)
    private val changePrice: TextView = itemView.findViewById(R.id.change_price)

    /**
     * Bind received item.
     */
    fun bind(state: WatchlistItemState) {
        miniChartView.dataChanged(state.chartData.first, state.chartData.second)
        // The animations receive the new prices and are started before the views' pipsText is set
        // on the lines below.
        updatePriceWithBGAnimBid(bid, state.bid)
        updatePriceWithBGAnimAsk(ask, state.ask)
        bid.pipsText = state.bid
        ask.pipsText = state.ask
        spread.text = state.spread
        instrument.text = state.instrument
        changePrice.text =
            SpannableHelper.forSource(state.percentChange)
                .setTextColor(
                    state.percentChange,
                    0,
                    fetchChangePriceColor(state)
                )
                .result
    }

    private fun fetchChangePriceColor(state: WatchlistItemState): Int {
        val context = itemView.context
        // The when is an expression with no else, so these three branches cover every
        // ChangePriceColor. It picks a color resource id, and getColor then turns that id into a
        // color value.
        val tileColor: Int = when (state.changePriceColor) {
            ChangePriceColor.Negative -> R.color.tile_change_price_negative_text
            ChangePriceColor.Positive -> R.color.tile_change_price_positive_text
            ChangePriceColor.Neutral -> R.color.tile_change_price_neutral_text
        }

        return context.getColor(tileColor)
    }

    private fun updatePriceWithBGAnimBid(powerPipsTextView: PipsTextView, pipsText: PipsText) {
        // Bid uses the _bid drawable set for up, down and neutral moves, and the ask method
        // differs only by using the _ask set.
        val directionBg = DirectionBG(
            upBg = R.drawable.tile_price_positive_bg_bid,
            downBg = R.drawable.tile_price_negative_bg_bid,
            neutralBg = R.drawable.tile_price_neutral_bg_bid
        )
        DirectionBgAnim(powerPipsTextView, pipsText, directionBg).start()
    }

    private fun updatePriceWithBGAnimAsk(powerPipsTextView: PipsTextView, pipsText: PipsText) {
        val directionBg = DirectionBG(
            upBg = R.drawable.tile_price_positive_bg_ask,
            downBg = R.drawable.tile_price_negative_bg_ask,
            neutralBg = R.drawable.tile_price_neutral_bg_ask
        )
        DirectionBgAnim(powerPipsTextView, pipsText, directionBg).start()
    }
}
