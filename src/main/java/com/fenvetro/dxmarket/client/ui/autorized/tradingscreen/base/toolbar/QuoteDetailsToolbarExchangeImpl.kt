/*
 * Builds the quote details action bar state for one instrument symbol and handles its toolbar
 * actions. The state combines the latest instrument from the symbol details feed, a favourites
 * flag and whether the quantity field has focus. The favourites flag merges a server lookup with
 * results that each favourites toggle pushes locally, so the bar reflects a toggle without a new
 * lookup. The other overrides pass trade clicks to the callback and log analytics events.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.toolbar

import android.content.res.Configuration
import android.content.res.Resources
import com.fenvetro.aurora.mobile.analytics.Events
import com.fenvetro.mobile.dx.library.analytics.core.Analytics
import com.fenvetro.aurora.mobile.pipes.api.ApiFactory as ApiClient
import com.fenvetro.dxmarket.library.R.string as StringIds
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsParamsTO
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsResultTO
import com.fenvetro.pipestone.client.api.feeds.Feed
import com.fenvetro.dxmarket.client.extensions.asDataObservable as toObservable
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender as Notifier
import com.fenvetro.aurora.mobile.pipes.rx.request
import com.fenvetro.aurora.mobile.pipes.rx.toSingle as execute
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.details.base.QuoteDetailsFragment
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO
import com.fenvetro.mobile.dxplatform.api.watchlist.IsInstrumentInFavoritesRequestTO
import com.fenvetro.mobile.dxplatform.api.watchlist.ToggleInFavoritesRequestTO
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

internal class QuoteDetailsToolbarExchangeImpl constructor(
    private val instrumentSymbol: String,
    private val symbolDetailsFeed: Feed<SymbolDetailsParamsTO, SymbolDetailsResultTO>,
    private val notifier: Notifier,
    private val api: ApiClient,
    private val resources: Resources,
    private val onTrade: (String, Boolean) -> Unit,
) :
    QuoteDetailsToolbarExchange {

    /**
     * Starting at false lets the state emit before the server answers the favourites lookup.
     */
    private val inFavorites: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    /**
     * Starts at false; only setQuantityHasFocus changes it.
     */
    private val quantityHasFocus: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    override val state: Observable<QuoteDetailsFragment.ActionBarState>

    private val isInFavoritesStream: Observable<Boolean>

    init {
        // The merged stream gives false first, then the server's lookup result and any later
        // toggle results in the order they arrive, so the latest of them is what the bar shows.
        isInFavoritesStream = inFavorites.mergeWith(
            api.favourites().isInFavourites()
                .request(IsInstrumentInFavoritesRequestTO().apply { instrumentSymbol = this@QuoteDetailsToolbarExchangeImpl.instrumentSymbol })
                .map { it.inFavorites }
        )
        // combineLatest emits nothing until the feed has produced one quote; after that, a change
        // in any of the three sources rebuilds the whole state.
        state = Observable.combineLatest(
            symbolDetailsFeed.toObservable()
                .map { it.quote.instrument }, isInFavoritesStream, quantityHasFocus, ::buildState
        )
    }

    fun onOrderTypeClick(typeId: Int) {
        // Only typeId 2 logs a buy click; every other value, including unknown ids, logs a sell
        // click.
        Analytics.MANAGER.logEvent(if (typeId == 2) Events.Instrument.Details.BuyClick(instrumentSymbol) else Events.Instrument.Details.SellClick(
            instrumentSymbol
        ))
    }

    override fun trade() {
        onTrade(instrumentSymbol, true)

        Analytics.MANAGER.logEvent(Events.Instrument.Details.TradeClick(instrumentSymbol))
    }

    override fun logScreen(orientation: Int) {
        // Only ORIENTATION_LANDSCAPE logs the landscape event; portrait, square and undefined all
        // log portrait.
        Analytics.MANAGER.logEvent(
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) Events.Instrument.Details.Screen.Landscape(instrumentSymbol)
            else Events.Instrument.Details.Screen.Portrait(instrumentSymbol)
        )
    }

    override fun onFavoritesClick() {
        // Falls back to the symbol when no instrument name arrives
        val instrumentName = symbolDetailsFeed.toObservable()
            .map {
                it.quote.instrument.name
            }
            .first(instrumentSymbol)
        // zip succeeds only when both the toggle call and the name succeed. An error from either
        // goes to notifier.error. If the feed neither emits nor completes, no message is shown.
        Single.zip(
            api.favourites().toggle()
                .execute(ToggleInFavoritesRequestTO().apply { symbol = this@QuoteDetailsToolbarExchangeImpl.instrumentSymbol }),
            instrumentName,
            { response, name -> response to name }
        )
            .subscribe({
                // The flag comes from the server's response rather than from flipping the local
                // value, so the bar matches what the server recorded.
                inFavorites.onNext(it.first.inFavorites)
                notifier.info(
                    if (it.first.inFavorites) {
                        resources.getString(StringIds.addedToFavorites, it.second)
                    } else {
                        resources.getString(StringIds.removedFromFavorites, it.second)
                    }
                )
            }, { notifier.error(it) })
    }

    override fun setQuantityHasFocus(hasFocus: Boolean) {
        quantityHasFocus.onNext(hasFocus)
    }

    companion object {
        /**
         * Referenced as ::buildState in the combineLatest call; its parameter order must match the
         * order of the three combined sources.
         */
        private fun buildState(
            instrument: InstrumentTO,
            isInFavorites: Boolean,
            quantityHasFocus: Boolean,
        ) = QuoteDetailsFragment.ActionBarState(
            instrument.name,
            instrument.description,
            instrument.tradable,
            isInFavorites,
            quantityHasFocus,
        )
    }
}
