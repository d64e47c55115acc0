package com.fenvetro.dxmarket.client.ui.autorized.base.order.details

import android.content.res.Resources
import com.fenvetro.dxmarket.client.ui.autorized.base.order.details.oco.DefaultOcoOrderDetailsPresenter
import com.fenvetro.dxmarket.client.ui.autorized.base.order.details.oco.OcoOrderDetailsPresenter
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder
import com.fenvetro.mobile.dxplatform.api.account.AccountTO
import com.fenvetro.mobile.dxplatform.api.editor.OrderCancelActionProvider
import com.fenvetro.mobile.dxplatform.api.order.OrderTO
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailProvider
import kotlin.LazyThreadSafetyMode
import common.ChartDetails
import common.ClickAction
import com.fenvetro.dxmarket.client.ui.app.HasContext as ContextOwner
import com.fenvetro.dxmarket.client.ui.generic.app.AppFeeds
import common.DataSource
import common.DefaultOrderDetailsSource
import app.ui.DetailsScreen
import com.fenvetro.dxmarket.client.net.HasClient
import com.fenvetro.dxmarket.client.DXMarketApplication as MarketApplication
import io.reactivex.Observable
import app.ui.ObservableCombiner
import app.ui.OrderDetailsContract
import common.OrderDetailsSource
import app.ui.OrderDetailsViewModel
import common.OrderFeed
import common.OrderFlowProvider
import common.OrderFormatter
import common.OrderStream
import common.PlainValueFormatter
import common.ResourceLabelFormatter
import common.ResourceTextFormatter
import common.toObservable

/**
 * OrderFeed, ContextOwner and HasClient calls are forwarded to the matching InitialData members.
 */
internal class OrderDetailsFlowScope(
    private val initialData: InitialData,
    private val orderId: String,
    private val instrumentSymbol: String,
    private val closeOrderDetail: ClickAction,
    private val modifyOrderDetail: (OrderTO) -> Unit,
    private val resources: Resources,
) : OrderFeed by initialData.hasOrderData,
    ContextOwner by initialData.hasContext,
    HasClient by initialData.hasClient {

    val orderDetailsSource: OrderDetailsSource by lazy {
        DefaultOrderDetailsSource(
            OrderFormatter(PlainValueFormatter(), ResourceTextFormatter(resources), ResourceLabelFormatter(resources))
        )
    }

    /**
     * The cast requires the context to be a MarketApplication; any other context throws
     * ClassCastException.
     */
    private val dataSource by lazy(LazyThreadSafetyMode.NONE) { DataSource(ctx as MarketApplication) }
    /**
     * NONE skips locking, so a first access from two threads at once can build two instances.
     */
    val lookup: OrderDetailsContract by lazy(LazyThreadSafetyMode.NONE) { OrderDetailsContract(ctx as MarketApplication) }
    val accountModelDataHolder: AccountModelDataHolder by lazy(LazyThreadSafetyMode.NONE) { AccountModelDataHolder(ctx as MarketApplication) }
    val orderRepository: OrderStream by lazy(LazyThreadSafetyMode.NONE) { OrderFlowProvider(orderDetailsSource, lookup) }
    val accountsFlow: Observable<List<AccountTO>> by lazy {
        client.getFeed(AppFeeds.ACCOUNTS).toObservable().map { it.accounts.toList() }
    }
    val ordersFlow: Observable<List<OrderTO>> by lazy {
        client.getFeed(AppFeeds.ORDERS).toObservable().map { it.orders }.map { it.toList() }
    }
    private val feed by lazy { client.getFeed(AppFeeds.AUXILIARY) }

    /**
     * The key includes the symbol, so each instrument gets its own chart details feed.
     */
    private val chartDetails = ChartDetails(SymbolDetailProvider.INSTANCE, "chart_details_$instrumentSymbol")

    /**
     * Property initializers run in declaration order, so the lazy delegates used here must be
     * declared above. Declared below, their delegates would still be null and this line would
     * throw.
     */
    val singleOrderDetailsExchange: DetailsScreen = OrderDetailsViewModel(
        accountAndOrderFlow().map {
            it.first
        },
        accountAndOrderFlow().map {
            it.second
        },
        client.getFeed(chartDetails),
        resources,
        ctx,
        instrumentSymbol,
        closeOrderDetail,
        ::modifyOrder,
        client.getPerformer(OrderCancelActionProvider.INSTANCE),
    )

    val ocoOrderDetailsExchange: OcoOrderDetailsPresenter = DefaultOcoOrderDetailsPresenter(
        resources,
        ordersFlow,
        accountsFlow,
        accountAndOrderFlow().map {
            it.first
        },
        ctx,
        client.getFeed(chartDetails),
        client.getPerformer(OrderCancelActionProvider.INSTANCE),
        ::modifyOrder,
        closeOrderDetail,
        accountAndOrderFlow().map {
            it.second
        },
        instrumentSymbol
    )

    // Finds the order with orderId and the account it belongs to; the last match is kept between emissions.
    private fun accountAndOrderFlow(): Observable<Pair<AccountTO, OrderTO>> {
        // Until a matching pair arrives, EMPTY is emitted. If the order later disappears from the
        // feed, the last match keeps being emitted.
        var account: AccountTO = AccountTO.EMPTY
        var order: OrderTO = OrderTO.EMPTY
        // Each call to this function gets its own account and order variables and its own
        // combineLatest subscription, so the four callers below never share a match.
        return ObservableCombiner.combineLatest(accountsFlow, ordersFlow).map {
            for (candidateAccount in it.first) {
                for (candidateOrder in it.second) {
                    // If several pairs match, the last one in list order wins. Each emission scans
                    // accounts × orders, for example 3 accounts and 200 orders means 600 checks.
                    if (candidateOrder.accountKey.id == candidateAccount.accountKey.id && candidateOrder.orderId == orderId) {
                        account = candidateAccount
                        order = candidateOrder
                    }
                }
            }
        }.map {
            Pair(account, order)
        }
    }

    private fun modifyOrder(order: OrderTO) {
        // The repository is told about the modification before the caller's callback runs.
        orderRepository.onModify(order)
        modifyOrderDetail(order)
    }

    data class InitialData(
        val hasOrderData: OrderFeed,
        val hasContext: ContextOwner,
        val hasClient: HasClient
    )

}
