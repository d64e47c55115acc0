/*
 * Binds a PositionListItemState onto a reused row of an expandable list. The constructor looks up
 * each child view once, and bind writes the state's preformatted text into those views. Side and
 * open P/L are turned into text states and applied through the apply extension. Stop-loss and
 * take-profit are combined into one styled line by setupSlTp. Because rows are recycled, bind
 * resets the visibility of the close button and the side icon on every call.
 */
package com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible

import com.fenvetro.dxmarket.client.extensions.apply
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.IconState
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.getIconId
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.toTextState
import com.fenvetro.dxmarket.client.ui.misc.textview.TextViewState
import com.fenvetro.dxmarket.library.R
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder

/**
- instrument name
- sl/tp
- avg price
- position side
- size
- open pl
- close button when closing is available
 */
class PositionListItemVH(itemView: View) :
    AbstractExpandableItemViewHolder(itemView) {

    private val instrumentSymbol: TextView = itemView.findViewById(R.id.instrument_symbol)
    private val sltpText: TextView = itemView.findViewById(R.id.position_sl_tp_text)
    private val averagePrice: TextView = itemView.findViewById(R.id.position_average_price)
    private val positionSide: TextView = itemView.findViewById(R.id.position_side)
    private val positionSize: TextView = itemView.findViewById(R.id.position_size)
    private val positionOpenPL: TextView = itemView.findViewById(R.id.position_open_pl)
    private val positionDirectionIcon: ImageView =
        itemView.findViewById(R.id.position_side_icon)
    private val closeButton: View = itemView.findViewById(R.id.position_close_button)

    fun bind(state: PositionListItemState) {
        instrumentSymbol.setText(state.instrumentName)
        averagePrice.setText(state.averagePrice)
        // The androidx isVisible setter uses GONE for false, so a hidden close button also frees
        // its layout space.
        closeButton.isVisible = state.closeAvailable

        setupSlTp(state)
        positionSide.apply(state.positionSide.toTextState())
        positionOpenPL.apply(state.positionOpenPL.toTextState())
        positionSize.setText(state.positionSize)

        // The icon is hidden only for IconState.None; any other state keeps it visible.
        positionDirectionIcon.isVisible = state.iconState != IconState.None
        // The image changes only when getIconId gives a resource; otherwise the view keeps
        // whatever drawable it already had.
        state.iconState.getIconId()?.let {
            positionDirectionIcon.setImageResource(it)
        }
    }

    /**
     * Builds the stop-loss label, a space and the value, then two spaces, the take-profit label, a
     * space and the value, each part in its own color. With only take-profit set, the text starts
     * with the two spaces. With neither set, the builder has no parts.
     */
    private fun setupSlTp(state: PositionListItemState) {
        val builder = TextViewState.Builder()
        state.stopLossValue?.let {
            builder.append(R.string.stop_loss_short, R.color.tile_label_text)
                .append(R.string.space_symbol)
                .append(it, R.color.tile_sl_text)
        }
        state.takeProfitValue?.let {
            builder.append(R.string.space_symbol)
                .append(R.string.space_symbol)
                .append(R.string.take_profit_short, R.color.tile_label_text)
                .append(R.string.space_symbol)
                .append(it, R.color.tile_tp_text)
        }
        // Applied even when the builder is empty, so a recycled row does not keep the previous
        // position's SL/TP text.
        sltpText.apply(builder.build())
    }
}
