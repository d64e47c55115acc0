package com.fenvetro.dxmarket.client.ui.autorized.watchlist.full.content

import android.content.res.Resources

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.base.format
import com.fenvetro.dxmarket.client.transport.base.selectBySign
import com.fenvetro.dxmarket.client.transport.watchlist.MiniChartData
import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistDescriptionData
import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistModelObservables
import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistObservables
import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistType
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.AllWatchlistsModel
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.base.WatchlistItemState
import com.fenvetro.dxmarket.library.R

import io.reactivex.Observable

class FullWatchlistModel (
    private val allWatchlistsModel: AllWatchlistsModel,
    internal val watchlistObservables: WatchlistObservables,
    internal val watchlistModelObservables: WatchlistModelObservables,
    private val resources: Resources
) {
    /**
     * Each active watchlist triggers a server subscription that must complete before its
     * description stream is read, and the mini-chart subscription must complete before chart data
     * is read. Each emitted state pairs that watchlist with its item states; a newly active
     * watchlist ends the streams of the one before, which would pair it with the new one's items.
     */
    val dataState: Observable<FullWatchlistDataState> get() =
      getActiveWatchlist.switchMap { watchlist ->
          watchlistModelObservables
            .subscribeToWatchlist(watchlist.toWatchlistDescriptionData())
            .andThen(watchlistModelObservables.watchlistWithInstrumentsDescription())
            .switchMap { desc ->
              watchlistModelObservables
                  .subscribeToWatchlistMiniChart(desc.watchlistWithInstrumentSymbolsData.instrumentSymbols)
                  .andThen(watchlistObservables.watchlistChartObservable())
            }
            .map { it.map { watchlistItemState(it) }.toList() }
            .map { watchlist to it }
      }.map { FullWatchlistDataState(it.first, it.second) }

    /**
     * Emits the first watchlist marked active from each list update.
     */
    val getActiveWatchlist: Observable<WatchlistScreenData> get() {
        return allWatchlistsModel
            .watchlists
            .flatMapIterable { listOfNotNull(it.firstOrNull { it.isActive }) }
    }

    internal fun watchlistItemState(miniChart: MiniChartData) =
        WatchlistItemState(
            chartData = miniChart.chartData,
            bid = miniChart.bid,
            ask = miniChart.ask,
            spread = miniChart.spread.toString() ,
            instrument = miniChart.instrumentName,
            percentChange = percentChange(miniChart.percentChange),
            changePriceColor = getChangePriceColor(miniChart.percentChange)
        )

    /**
     * The selectBySign arguments appear in the order neutral, positive, negative, so reordering them
     * changes which color each sign gets.
     */
    private fun getChangePriceColor(percent: ClientDecimal): ChangePriceColor =
        percent.selectBySign(ChangePriceColor.Neutral, ChangePriceColor.Positive, ChangePriceColor.Negative)

    /**
     * Only a DecimalNumber is formatted, to two decimals with a percent sign, so 1.5 gives
     * "1.50%". Any other ClientDecimal shows an em dash instead.
     */
    private fun percentChange(percent: ClientDecimal): CharSequence {
        return if (percent is DecimalNumber) {
            "${percent.format("0.00", "")}%"
        } else {
            resources.getText(R.string.em_dash)
        }
    }

    /**
     * The private flag is derived from the watchlist type, so every type other than PRIVATE is
     * sent as not private.
     */
    private fun WatchlistScreenData.toWatchlistDescriptionData() =
        WatchlistDescriptionData(id, name, type == WatchlistType.PRIVATE, isActive)
}
