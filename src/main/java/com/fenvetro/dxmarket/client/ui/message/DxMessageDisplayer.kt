/*
 * Shows messages from a MessageExchange only between start and stop: start builds a
 * snackbar-backed displayer on the given CoordinatorLayout and subscribes to the exchange on the
 * main thread, and stop drops both the displayer and the subscription.
 */
package com.fenvetro.dxmarket.client.ui.message

import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.fenvetro.dxmarket.client.ui.message.snackbar.SnackbarFactoryImpl
import com.fenvetro.dxmarket.client.ui.message.snackbar.SnackbarMessageDelegateImpl
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * Wrapper [MessageDisplayer] that shows messages from [MessageExchange] between [start] and [stop].
 */
class DxMessageDisplayer(private val messageExchange: MessageExchange) : MessageDisplayer {

    /**
     * Null before start and after stop, which makes show a no-op in those periods.
     */
    private var messageDisplayer: MessageDisplayer? = null
    private val compositeDisposable = CompositeDisposable()

    override fun show(message: MessageDisplayer.Message) {
        messageDisplayer?.show(message)
    }

    fun start(coordinatorLayout: CoordinatorLayout) {
        messageDisplayer = MessageDisplayerImpl(
            SnackbarMessageDelegateImpl(
                SnackbarFactoryImpl(coordinatorLayout)
            )
        )

        // Each emitted list is shown in its own order, with one show call per message.
        messageExchange.messages
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { list -> list.forEach { show(it) } }
            .addTo(compositeDisposable)
    }

    fun stop() {
        messageDisplayer = null
        // clear, unlike dispose, leaves the container usable, so start can be called again after
        // stop.
        compositeDisposable.clear()
    }
}
