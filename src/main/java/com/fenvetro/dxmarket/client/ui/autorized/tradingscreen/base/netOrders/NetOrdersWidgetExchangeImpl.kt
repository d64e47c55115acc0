/*
 * Supplies the net orders widget with data and handles its events for one instrument symbol.
 * combineLatest emits once both the aggregated orders list and the currency code have emitted, and
 * again whenever either changes. Each emission pairs the entry whose symbol matches with the
 * current currency. Item clicks and close taps each log an analytics event carrying the symbol and
 * the row id, then call the matching callback, while switch clicks only log.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.netOrders

import com.fenvetro.aurora.mobile.analytics.Events
import com.fenvetro.mobile.dx.library.analytics.core.Analytics
import com.fenvetro.dxmarket.client.transport.orders.AggregatedOrderData as OrderItem
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.toolbar.ExpandCollapseExchange as ToggleControl
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.toolbar.ExpandCollapseExchangeImpl as ToggleStateHolder
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.single.OrderListItemState
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class NetOrdersWidgetExchangeImpl(
    aggregatedOrders: Observable<List<OrderItem>>,
    currencyCode: Observable<String>,
    private val instrumentSymbol: String,
    private val showOrderDetails: (OrderListItemState) -> Unit,
    private val closeOrder: (OrderListItemState) -> Unit
) : NetOrdersWidgetExchange {

    override val netOrders: Observable<Pair<OrderItem, String>> = Observable.combineLatest(
        aggregatedOrders,
        currencyCode,
        BiFunction { orders, currencyCode: String ->
            processNetOrdersResponse(orders, currencyCode)
        }
    )

    override fun onSwitchClick() {
        Analytics.MANAGER.logEvent(Events.Instrument.Details.Widget.Orders.Switch(instrumentSymbol))
    }

    /**
     * The holder is built on first access and the same instance is returned afterwards, so the
     * widget and any other reader share one expand/collapse state.
     */
    private val lazyHolder: Lazy<ToggleControl> = lazy {
        ToggleStateHolder()
    }

    override val expandCollapseExchange: ToggleControl get() = lazyHolder.value

    override fun onCloseClick(state: OrderListItemState) {
        Analytics.MANAGER
            .logEvent(Events.Instrument.Details.Widget.Orders.Item.Cancel(instrumentSymbol, state.id))
        closeOrder(state)
    }

    override fun onItemClick(state: OrderListItemState) {
        Analytics.MANAGER
            .logEvent(Events.Instrument.Details.Widget.Orders.Item.Click(instrumentSymbol, state.id))
        showOrderDetails(state)
    }

    private fun processNetOrdersResponse(
        aggregatedOrders: List<OrderItem>,
        currencyCode: String
    ): Pair<OrderItem, String> {
        // When no entry matches, OrderItem.Empty is sent instead of skipping the emission, so the
        // widget still gets an update. If several entries match, the first one wins.
        val availableInstrument = aggregatedOrders.firstOrNull {
            it.symbol == instrumentSymbol
        } ?: OrderItem.Empty
        return availableInstrument to currencyCode
    }
}
