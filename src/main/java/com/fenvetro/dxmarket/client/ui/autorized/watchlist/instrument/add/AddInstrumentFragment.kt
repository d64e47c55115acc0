/*
 * Screen for adding instruments to a watchlist, built on the shared search fragment. While it is
 * started, each add event from the exchange becomes an info notification whose title is fixed and
 * whose message names the symbol. On stop, the subscription is cleared and the exchange's changes
 * are applied.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.add

import com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search.BaseSearchInstrumentFragment as BaseAddFragment
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.details.QuoteDetailsEntryPoint
import dagger.hilt.EntryPoints
import io.reactivex.disposables.CompositeDisposable
import com.fenvetro.dxmarket.library.R.string as StringIds
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender as Notifier

internal class AddInstrumentFragment(
    private val exchange: AddInstrumentExchange,
    private val onClose: () -> Unit
) : BaseAddFragment(exchange, onClose) {

    // The app-wide sender, from the singleton component.
    private val notifier: Notifier by lazy {
        EntryPoints.get(requireContext().applicationContext, QuoteDetailsEntryPoint::class.java).notificationSender()
    }

    /**
     * It is cleared rather than disposed in onStop, so the next start can add to it again.
     */
    private val disposables = CompositeDisposable()

    override fun onStart() {
        super.onStart()
        subscribeToInstrumentAdds()
    }

    override fun onStop() {
        super.onStop()
        disposables.clear()
        // Any error from applying changes goes to an empty handler and is ignored, and the
        // subscription is not kept.
        exchange.applyChanges().subscribeBy(onError = {})
    }

    private fun subscribeToInstrumentAdds() {
        exchange.addInstrumentEvent
            .map { instrument ->
                val title = requireActivity().getString(StringIds.instrument_added_title)
                val body = requireActivity().getString(StringIds.instrument_added_message, instrument.instrumentSymbol)
                title to body
            }
            .subscribe { (title, body) ->
                notifier.info(body, title)
            }
            .addTo(disposables)
    }
}
