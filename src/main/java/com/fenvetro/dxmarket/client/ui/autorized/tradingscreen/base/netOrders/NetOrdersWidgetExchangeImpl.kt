package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.netOrders

import com.fenvetro.mobile.dx.library.analytics.core.Analytics
import app.ClearOrdersEvent
import app.CloseOrderEvent
import app.NetOrdersWidgetExchange
import app.OrderItem
import app.ShowOrderDetailsEvent
import app.ToggleControl
import app.ui.ToggleStateHolder
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.single.OrderListItemState
import app.ui.Lv
import app.ui.OO0

class NetOrdersWidgetExchangeImpl(
    aggregatedOrders: OO0<List<OrderItem>>,
    currencyCode: OO0<String>,
    private val instrumentSymbol: String,
    private val showOrderDetails: (OrderListItemState) -> Unit,
    private val closeOrder: (OrderListItemState) -> Unit
) : NetOrdersWidgetExchange {

    /**
     * Emits again whenever either the order list or the currency changes, pairing the matched
     * order with the latest currency.
     */
    private val netOrders: OO0<Pair<OrderItem, String>> = OO0.k(
        aggregatedOrders,
        currencyCode
    ) { orders, currencyCode: String ->
        processNetOrdersResponse(orders, currencyCode)
    }

    override fun clearOrders() {
        Analytics.MANAGER.logEvent(ClearOrdersEvent(instrumentSymbol))
    }

    /**
     * The holder is created on first access and the same one is returned after, so the widget
     * keeps its expand state.
     */
    private val lazyHolder: Lazy<ToggleControl> = lazy {
        ToggleStateHolder()
    }

    override fun getLazyHolder(): ToggleControl = lazyHolder.value

    override fun getNetOrders(): OO0<Pair<OrderItem, String>> = netOrders

    /**
     * The event is tracked before the close action runs.
     */
    override fun onCloseClick(state: OrderListItemState) {
        Analytics.MANAGER
            .logEvent(CloseOrderEvent(instrumentSymbol, state.id))
        closeOrder(state)
    }

    override fun onItemClick(state: OrderListItemState) {
        Analytics.MANAGER
            .logEvent(ShowOrderDetailsEvent(instrumentSymbol, state.id))
        showOrderDetails(state)
    }

    private fun processNetOrdersResponse(
        aggregatedOrders: List<OrderItem>,
        currencyCode: String
    ): Pair<OrderItem, String> {
        // Picks the first aggregated entry whose symbol equals this instrument; with no match an
        // empty OrderItem is used so the widget still gets a value and can hide itself.
        val availableInstrument = Lv.h1(aggregatedOrders).firstOrNull {
            it.symbol == instrumentSymbol
        } ?: OrderItem.empty()
        return availableInstrument to currencyCode
    }
}
