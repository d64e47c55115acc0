package com.fenvetro.dxmarket.client.ui.position.net.details

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.ui.NetPositionDetailsListener
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender as Notifier
import com.fenvetro.dxmarket.client.extensions.asDataObservable
import com.fenvetro.dxmarket.client.ui.generic.GenericViewHolder
import com.fenvetro.dxmarket.client.ui.generic.app.AppFeeds
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController
import com.fenvetro.dxmarket.client.ui.position.net.NetPositionsDataHolder
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder
import com.fenvetro.dxmarket.library.R
import com.fenvetro.mobile.dxplatform.api.account.AccountTO
import com.fenvetro.mobile.dxplatform.api.account.AccountsRequestTO
import com.fenvetro.mobile.dxplatform.api.position.AggregatedPositionsRequestTO
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * The net position details screen: the net position chosen in the data holder, found in the net
 * positions feed with its account, and the positions it is made of. A tap on one of them goes to
 * the listener.
 */
class NetPositionDetailsViewController(
    context: Context?,
    private val netPositionsDataHolder: NetPositionsDataHolder,
    private val accountModelDataHolder: AccountModelDataHolder,
    private val notifier: Notifier,
    private val listener: NetPositionDetailsListener
) : ViewController(context) {

    private var viewHolders: List<GenericViewHolder<*>> = emptyList()

    private var subscription: Disposable? = null

    override fun createView(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.net_position_details_layout, null)
        viewHolders = listOf(
            NetPositionDetailsViewHolder(context, view, this) { item ->
                listener.onPositionClick(item.accountId, item.positionCode, item.instrumentSymbol)
            },
            NetPositionDetailViewHolder(context, view, this)
        )
        return view
    }

    /**
     * Asks for the net positions and the accounts when nobody has asked yet, and shows every
     * update while the screen is started.
     */
    override fun onStart() {
        val client = app.appScope.clientModel.client
        val netPositions = client.getFeed(AppFeeds.NET_POSITIONS)
        val accounts = client.getFeed(AppFeeds.ACCOUNTS)
        if (netPositions.lastRequest == null) {
            netPositions.subscribe(AggregatedPositionsRequestTO())
        }
        if (accounts.lastRequest == null) {
            accounts.subscribe(AccountsRequestTO())
        }
        subscription = Observable.combineLatest(
            netPositions.asDataObservable(),
            accounts.asDataObservable()
        ) { response, accountsResponse ->
            netPositionsDataHolder.getFromResponse(response, accountsResponse.accounts.filterIsInstance<AccountTO>())
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { item -> viewHolders.forEach { it.setDataFromUpdate(item) } }
    }

    override fun onStop() {
        subscription?.dispose()
        subscription = null
    }
}
