/*
 * Builds the data streams behind an order details screen. It pulls the accounts and orders feeds
 * from the client, combines them to find the order with orderId and its account, and opens a
 * chart-details feed for instrumentSymbol. The single-order and OCO exchanges both get these
 * streams. They also share one cancel performer, closeOrderDetail and modifyOrder. Members marked
 * LazyThreadSafetyMode.NONE are built without locking, so they must be first read from one thread.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.order.details

import android.content.res.Resources
import app.ui.PortfolioSource
import app.ui.PortfolioSourceImpl
import com.fenvetro.dxmarket.client.model.chart.data.ChartParams
import com.fenvetro.dxmarket.client.model.chart.impl.portfolio.BasePortfolioDataSource
import com.fenvetro.dxmarket.client.model.chart.impl.portfolio.DefaultPortfolioFilter
import com.fenvetro.dxmarket.client.extensions.asDataObservable
import com.fenvetro.dxmarket.client.transport.chart.MiniChartData
import com.fenvetro.dxmarket.client.transport.orders.HasOrderData
import com.fenvetro.dxmarket.client.ui.autorized.base.order.details.oco.OcoOrderDetailsExchange
import com.fenvetro.dxmarket.client.ui.autorized.base.order.details.oco.OcoOrderDetailsExchangeImpl
import com.fenvetro.dxmarket.client.ui.autorized.base.order.details.single.SingleOrderDetailsExchange
import com.fenvetro.dxmarket.client.ui.autorized.base.order.details.single.SingleOrderDetailsExchangeImpl
import com.fenvetro.dxmarket.client.ui.generic.app.AppFeeds
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.details.QuoteDetailsEntryPoint
import dagger.hilt.EntryPoints
import com.fenvetro.dxmarket.client.model.order.OrderEditorModelHelper
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.TradeHelper
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.TradeHelperImpl
import com.fenvetro.dxmarket.client.ui.order.BaseOrderErrorStringProvider
import com.fenvetro.dxmarket.client.ui.order.BaseOrderHintStringProvider
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder
import com.fenvetro.mobile.dxplatform.api.account.AccountTO
import com.fenvetro.mobile.dxplatform.api.editor.OrderCancelActionProvider
import com.fenvetro.mobile.dxplatform.api.order.OrderTO
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailProvider
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsParamsTO
import com.fenvetro.pipestone.client.api.feeds.FeedId
import kotlin.LazyThreadSafetyMode
import com.fenvetro.dxmarket.client.ui.app.HasContext as ContextOwner
import com.fenvetro.dxmarket.client.net.HasClient
import com.fenvetro.dxmarket.client.DXMarketApplication as MarketApplication
import io.reactivex.Observable

/**
 * HasOrderData, ContextOwner and HasClient calls are forwarded to the matching InitialData members.
 */
class OrderDetailsFlowScope(
    private val initialData: InitialData,
    private val orderId: String,
    private val instrumentSymbol: String,
    private val closeOrderDetail: () -> Unit,
    private val modifyOrderDetail: (OrderTO) -> Unit,
    private val resources: Resources,
) : HasOrderData by initialData.hasOrderData,
    ContextOwner by initialData.hasContext,
    HasClient by initialData.hasClient {

    /**
     * Created on first read. The cast throws ClassCastException if the application object is not a
     * MarketApplication.
     */
    val accountModelDataHolder: AccountModelDataHolder by lazy(LazyThreadSafetyMode.NONE) { AccountModelDataHolder(ctx.applicationContext as MarketApplication) }

    /**
     * The order editor's screen context and the helper that prepares its parameters, for the
     * modify-order screen this flow opens.
     */
    val orderEditorDataHolder: OrderEditorDataHolder by lazy(LazyThreadSafetyMode.NONE) { OrderEditorDataHolder(ctx.applicationContext as MarketApplication) }

    /**
     * The app's notification sender, for the details screens' messages.
     */
    val notificationSender: NotificationSender
        get() = EntryPoints.get(ctx.applicationContext, QuoteDetailsEntryPoint::class.java).notificationSender()

    /**
     * Reading this also creates orderEditorDataHolder, whose orderFactory the editor helper needs;
     * hint and error strings come from this scope's resources.
     */
    val tradeHelper: TradeHelper by lazy(LazyThreadSafetyMode.NONE) {
        TradeHelperImpl(
            OrderEditorModelHelper(
                orderEditorDataHolder.orderFactory,
                BaseOrderHintStringProvider(resources),
                BaseOrderErrorStringProvider(resources)
            )
        )
    }

    /**
     * The order this flow shows, the last match kept; the coordinator opens the single or OCO
     * screen from it.
     */
    val orderDataHolder: Observable<OrderTO> by lazy { accountAndOrderFlow().map { it.second } }

    val accountsFlow: Observable<List<AccountTO>> by lazy {
        // filterIsInstance drops any list element that is not an AccountTO, so later matching only
        // sees typed accounts.
        client.getFeed(AppFeeds.ACCOUNTS).asDataObservable().map { it.accounts.filterIsInstance<AccountTO>() }
    }
    val ordersFlow: Observable<List<OrderTO>> by lazy {
        client.getFeed(AppFeeds.ORDERS).asDataObservable().map { it.orders.filterIsInstance<OrderTO>() }
    }

    /**
     * The feed id is keyed by symbol, e.g. "EURUSD" gives "chart_details_EURUSD", so scopes for
     * the same instrument build equal ids.
     */
    private val chartDetails = FeedId(SymbolDetailProvider.INSTANCE, "chart_details_$instrumentSymbol")

    /**
     * Each emission pairs the de-optimized chart with the quote from the same feed update.
     */
    private val miniChartData: Observable<MiniChartData> by lazy {
        val feed = client.getFeed(chartDetails)
        feed.asDataObservable()
            .map { MiniChartData(it.chart.deOptimize(), it.quote) }
            .doOnSubscribe {
                // The request is sent only when the feed has no last request recorded, so later
                // subscribers do not send it again.
                if (feed.lastRequest == null) {
                    feed.subscribe(SymbolDetailsParamsTO().apply { symbol = instrumentSymbol })
                }
            }
    }

    /**
     * Each accountAndOrderFlow() call builds its own combineLatest chain with its own saved match,
     * so the account and order streams here subscribe to the feeds separately.
     */
    val singleOrderDetails: SingleOrderDetailsExchange by lazy(LazyThreadSafetyMode.NONE) {
        SingleOrderDetailsExchangeImpl(
            accountAndOrderFlow().map {
                it.first
            },
            accountAndOrderFlow().map {
                it.second
            },
            resources,
            closeOrderDetail,
            ::modifyOrder,
            client.getPerformer(OrderCancelActionProvider.INSTANCE),
            miniChartData,
            chartPortfolio,
        )
    }

    /**
     * Unlike the single exchange, this one also gets the full orders and accounts lists, besides
     * the matched account and order.
     */
    val ocoOrderDetails: OcoOrderDetailsExchange by lazy(LazyThreadSafetyMode.NONE) {
        OcoOrderDetailsExchangeImpl(
            resources,
            ordersFlow,
            accountsFlow,
            accountAndOrderFlow().map {
                it.first
            },
            client.getPerformer(OrderCancelActionProvider.INSTANCE),
            ::modifyOrder,
            closeOrderDetail,
            accountAndOrderFlow().map {
                it.second
            },
            miniChartData,
            chartPortfolio,
        )
    }

    /**
     * The details header's chart draws the order at its price over the instrument's chart.
     */
    private val chartPortfolio: PortfolioSource by lazy(LazyThreadSafetyMode.NONE) {
        // The matched order and account are each wrapped in a one-element list; the second source
        // is a fixed empty list.
        PortfolioSourceImpl(
            miniChartData,
            Observable.just(emptyList()),
            accountAndOrderFlow().map { listOf(it.second) },
            accountAndOrderFlow().map { listOf(it.first) },
            BasePortfolioDataSource(instrumentSymbol, DefaultPortfolioFilter()),
            ChartParams.PortfolioViewMode.ORDERS
        )
    }

    // Finds the order with orderId and the account it belongs to; the last match is kept between emissions.
    private fun accountAndOrderFlow(): Observable<Pair<AccountTO, OrderTO>> {
        // These two locals hold the last match; until one is found the DEFAULT values are emitted.
        var account: AccountTO = AccountTO.DEFAULT
        var order: OrderTO = OrderTO.DEFAULT
        // combineLatest emits only after both feeds have emitted once, then on every update of
        // either list.
        return Observable.combineLatest(accountsFlow, ordersFlow) { accounts: List<AccountTO>, orders: List<OrderTO> -> accounts to orders }.map {
            // The loops return Unit, so this map only updates the saved pair; the next map emits
            // it.
            for (candidateAccount in it.first) {
                for (candidateOrder in it.second) {
                    // A match needs the order's account key id to equal this account's key id as
                    // well as the same orderId. If several pairs match, the last one in iteration
                    // order wins. With no match, the previous pair is kept.
                    if (candidateOrder.accountKey.id == candidateAccount.key.id && candidateOrder.orderId == orderId) {
                        account = candidateAccount
                        order = candidateOrder
                    }
                }
            }
        }.map {
            // Reads the pair after the search map has run for this same emission.
            Pair(account, order)
        }
    }

    /**
     * Passed as ::modifyOrder to both exchanges; it forwards the chosen order to the constructor's
     * modifyOrderDetail callback.
     */
    private fun modifyOrder(order: OrderTO) {
        modifyOrderDetail(order)
    }

    /**
     * Kotlin evaluates each `by` delegate once at construction, so the three objects held here
     * serve the scope for its whole life.
     */
    data class InitialData(
        val hasOrderData: HasOrderData,
        val hasContext: ContextOwner,
        val hasClient: HasClient
    )

}
