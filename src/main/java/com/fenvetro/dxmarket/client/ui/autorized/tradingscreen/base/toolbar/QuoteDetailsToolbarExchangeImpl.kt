package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.toolbar

import android.content.res.Resources
import com.fenvetro.mobile.dx.library.analytics.core.Analytics
import app.ui.ApiClient
import app.ui.BuyOrderAction
import app.ui.QuoteDetailsToolbarExchange
import app.ui.SellOrderAction
import com.fenvetro.dxmarket.library.R.string as StringIds
import com.fenvetro.pipestone.client.api.feeds.Feed as SymbolFeed
import app.ui.TradeClickEvent
import app.ui.execute
import app.ui.toObservable
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import com.fenvetro.aurora.mobile.pipes.rx.request
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.details.base.QuoteDetailsFragment
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO
import com.fenvetro.mobile.dxplatform.api.watchlist.IsInstrumentInFavoritesRequestTO
import com.fenvetro.mobile.dxplatform.api.watchlist.ToggleInFavoritesRequestTO
import app.ui.Dk
import app.ui.OO0
import app.ui.hu1

internal class QuoteDetailsToolbarExchangeImpl constructor(
    private val instrumentSymbol: String,
    private val symbolDetailsFeed: SymbolFeed,
    private val notifier: Notifier,
    private val api: ApiClient,
    private val resources: Resources,
    private val onTrade: (String, Boolean) -> Unit,
) :
    QuoteDetailsToolbarExchange {

    /**
     * Holds the favourite status that a toggle sets locally.
     */
    private val inFavorites: Dk<Boolean> = Dk.j0(false)
    private val quantityHasFocus: Dk<Boolean> = Dk.j0(false)

    override val state: OO0<QuoteDetailsFragment.ActionBarState>

    private val isInFavoritesStream: OO0<Boolean>

    init {
        // Starts as false from the local subject, and the server answer on whether the symbol is a
        // favourite takes over when it arrives.
        isInFavoritesStream = inFavorites.R(
            api.watchlist().isInFavourites()
                .request(IsInstrumentInFavoritesRequestTO().apply { instrumentSymbol = this@QuoteDetailsToolbarExchangeImpl.instrumentSymbol })
                .P { it.isInFavorites }
        )
        // Rebuilds the action bar state whenever the instrument, the favourite flag or the
        // quantity focus changes.
        state = OO0.l(
            symbolDetailsFeed.toObservable()
                .P { it.quote.instrument }, isInFavoritesStream, quantityHasFocus, ::buildState
        )
    }

    override fun onOrderTypeClick(typeId: Int) {
        (if (typeId == 2) BuyOrderAction(instrumentSymbol) else SellOrderAction(
            instrumentSymbol
        )).sendTo(Analytics.MANAGER)
    }

    /**
     * Opens the trade screen with the flag set to true, then records the click for analytics.
     */
    override fun onTradeClick() {
        onTrade(instrumentSymbol, true)

        Analytics.MANAGER.logEvent(TradeClickEvent(instrumentSymbol))
    }

    override fun onFavoritesClick() {
        // Falls back to the symbol when no instrument name arrives
        val instrumentName = symbolDetailsFeed.toObservable()
            .P {
                it.quote.instrument.name
            }
            .E(instrumentSymbol)
        // Combines the toggle result with the instrument name so one subscriber has both when it
        // builds the toast text.
        hu1.r(
            api.watchlist().toggle()
                .execute(ToggleInFavoritesRequestTO().apply { instrumentSymbol = this@QuoteDetailsToolbarExchangeImpl.instrumentSymbol }),
            instrumentName,
            { response, name -> response to name }
        )
            .p({
                // Pushes the server's answer into the local subject, so the toolbar follows the
                // toggle without asking the server again.
                inFavorites.b(it.first.isInFavorites)
                notifier.showMessage(
                    if (it.first.isInFavorites) {
                        resources.getString(StringIds.addedToFavorites, it.second)
                    } else {
                        resources.getString(StringIds.removedFromFavorites, it.second)
                    }
                )
            }, notifier::error)
    }

    override fun setQuantityHasFocus(hasFocus: Boolean) {
        quantityHasFocus.b(hasFocus)
    }

    companion object {
        /**
         * Takes the name, description and tradable flag from the instrument and pairs them with
         * the two toolbar flags.
         */
        private fun buildState(
            instrument: InstrumentTO,
            isInFavorites: Boolean,
            quantityHasFocus: Boolean,
        ) = QuoteDetailsFragment.ActionBarState(
            instrument.name,
            instrument.description,
            instrument.isTradable,
            isInFavorites,
            quantityHasFocus,
        )
    }
}
