/*
 * Starts the signed-in session and ends it on logout or exit. onPostLogin subscribes the account,
 * order and position feeds, starts the watchlist and watches auth state on the main thread.
 * Watchlist and auth-state subscriptions share one composite, which both exit paths clear before
 * calling their callback.
 */
package com.fenvetro.dxmarket.client.ui.autorized.main

import com.fenvetro.aurora.mobile.android.interactors.authentication.Authorized
import com.fenvetro.dxmarket.client.ui.generic.app.AppFeeds
import com.fenvetro.mobile.dxplatform.api.account.AccountsRequestTO
import com.fenvetro.mobile.dxplatform.api.order.OrdersRequestTO
import com.fenvetro.mobile.dxplatform.api.position.PositionsRequestTO
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.rx2.asObservable

class AuthorizedFlowModelImpl(
    private val scope: AuthorizedScope,
    private val onLoggedOut: () -> Unit,
    private val onExit: () -> Unit
) : AuthorizedFlowModel {

    /**
     * Holds the watchlist and auth-state subscriptions so exit and stopSession can cancel them,
     * and clear() leaves it usable for a later onPostLogin.
     */
    private val disposable = CompositeDisposable()

    override fun onPostLogin() {
        scope.client.getFeed(AppFeeds.ACCOUNTS).subscribe(AccountsRequestTO())
        scope.client.getFeed(AppFeeds.ORDERS).subscribe(OrdersRequestTO())
        scope.client.getFeed(AppFeeds.POSITIONS).subscribe(PositionsRequestTO())

        val watchlistDisposable = scope.watchlistModel.onPostLogin().subscribe()
        watchlistDisposable.addTo(disposable)

        // Any auth state other than Authorized ends the session
        val stateDisposable = scope.authStateAware.state().asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it !is Authorized }
            .subscribe { stopSession() }

        // Keeping this in the composite means stopSession also stops any further state callbacks.
        stateDisposable.addTo(disposable)
    }

    override fun exit() {
        disposable.clear()
        onExit()
    }

    /**
     * Clears before notifying, so no subscription is left to call stopSession again.
     */
    private fun stopSession() {
        disposable.clear()

        onLoggedOut()
    }
}
