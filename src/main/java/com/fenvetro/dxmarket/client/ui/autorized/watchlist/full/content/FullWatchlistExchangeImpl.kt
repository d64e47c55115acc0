/*
 * Adapts the toolbar and the full watchlist model to the screen. Toolbar expand/collapse values
 * are mapped to the list's own expanded/collapsed state, data is read straight from the model, and
 * actions are forwarded to navigation callbacks passed in by the owner. Selecting an item first
 * waits for the active watchlist so that its name can be logged with the click.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.full.content

import com.fenvetro.aurora.mobile.analytics.Events
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.base.WatchlistExpandCollapseState
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.base.WatchlistItemState
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.base.toolbar.WatchlistToolbarExchange
import com.fenvetro.mobile.dx.library.analytics.core.Analytics
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class FullWatchlistExchangeImpl(
    override val toolbarExchange: WatchlistToolbarExchange,
    private val fullWatchlistModel: FullWatchlistModel,
    private val openAddInstrument: () -> Unit,
    private val openInstrumentDetails: (String) -> Unit,
    private val openAllWatchlists: () -> Unit
) : FullWatchlistExchange {

    override val watchlistExpandCollapseState = toolbarExchange.expandCollapseState
        .map {
            when (it) {
                WatchlistToolbarExchange.ExpandCollapseState.Collapse -> WatchlistExpandCollapseState.Collapsed
                WatchlistToolbarExchange.ExpandCollapseState.Expand -> WatchlistExpandCollapseState.Expanded
            }
        }

    /**
     * A getter, so each read returns the model's current stream rather than one captured at
     * construction.
     */
    override val dataState: Observable<FullWatchlistDataState>
        get() = fullWatchlistModel.dataState

    override fun onItemSelected(state: WatchlistItemState) {
        // Waits at most a second for the active watchlist; on timeout nothing is opened
        fullWatchlistModel.getActiveWatchlist.firstElement().timeout(1, TimeUnit.SECONDS).onErrorComplete()
            .subscribe { w ->
                openInstrumentDetails((state.chartData.first as QuoteTO).instrument.symbol)
                // Logged only after navigation is requested, and only when a watchlist arrived;
                // the symbol comes from the first chart element, cast to a quote.
                Analytics.MANAGER.logEvent(
                    Events.Watchlist.Main.InstrumentClick(
                        w.name,
                        (state.chartData.first as QuoteTO).instrument.symbol
                    )
                )
            }
    }

    override fun addInstrument() {
        openAddInstrument()
    }

    override fun onAllWatchlists() {
        openAllWatchlists()
    }

}
