package com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.add

import app.AddInstrumentExchange
import app.BaseAddFragment
import app.ClickAction
import app.ui.CompositeDisposable
import com.fenvetro.dxmarket.library.R.string as StringIds
import io.reactivex.rxkotlin.addTo
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier

class AddInstrumentFragment(
    private val exchange: AddInstrumentExchange,
    private val onClose: ClickAction
) : BaseAddFragment(exchange, onClose) {

    lateinit var notifier: Notifier

    private val disposables = CompositeDisposable()

    /**
     * Subscriptions are made per start and cleared in onStop, so notifications appear only while
     * the fragment is started.
     */
    override fun onStart() {
        super.onStart()
        subscribeToInstrumentAdds()
    }

    override fun onStop() {
        super.onStop()
        disposables.clear()
        // Pending changes are applied on every stop; the result is not kept in disposables, so
        // leaving the screen does not cancel it.
        exchange.applyChanges().subscribe()
    }

    private fun subscribeToInstrumentAdds() {
        // The strings are resolved per emission from the activity; an emission while detached
        // would make requireActivity throw.
        exchange.addedInstruments()
            .map { instrument ->
                val title = requireActivity().getString(StringIds.instrument_added_title)
                val body = requireActivity().getString(StringIds.instrument_added_message, instrument.symbol)
                title to body
            }
            .subscribe { (title, body) ->
                notifier.show(title, body, body)
            }
            .addTo(disposables)
    }
}
