/*
 * Adapts an order editor model, reached through the abstract orderEditorParams, to the client UI.
 * It exposes position, account and mini-chart observables keyed by the current order's account and
 * symbol, and it forwards every editor callback to the listeners registered with it. subscribe
 * sets this object as the model's listener and connects the model to the params feed, along with a
 * feed listener that resets the order type when the server returns empty validation params;
 * dispose undoes both. Because dispose leaves the model feed null, a later subscribe goes through
 * the connecting branch again.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base

import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel
import com.fenvetro.dxmarket.client.model.order.base.AbstractCashOrder
import com.fenvetro.dxmarket.client.model.order.base.AbstractOrder
import com.fenvetro.dxmarket.client.model.order.base.AttachedOrder
import com.fenvetro.dxmarket.client.model.order.base.AttachedStopOrder
import com.fenvetro.dxmarket.client.model.order.base.CashOrderFieldData
import com.fenvetro.dxmarket.client.model.order.base.MarginOrderData
import com.fenvetro.dxmarket.client.model.order.base.OcoOrder
import com.fenvetro.dxmarket.client.model.order.base.PriceOrder
import com.fenvetro.dxmarket.client.model.order.base.ProtectedOrder
import com.fenvetro.dxmarket.client.model.order.base.StopOrder
import com.fenvetro.dxmarket.client.model.order.base.listeners.OrderEditorListener
import com.fenvetro.dxmarket.client.model.order.base.value.ValidationInfo
import com.fenvetro.dxmarket.client.transport.chart.MiniChartData
import com.fenvetro.dxmarket.client.transport.ordereditor.OrderEditorObservables
import com.fenvetro.dxmarket.client.transport.positions.PositionData
import com.fenvetro.dxmarket.client.ui.order.editor.configuraion.OrderEditorParams
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequest
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorResponse
import com.fenvetro.mobile.dxplatform.api.editor.validation.EmptyOrderValidationParamsTO
import com.fenvetro.pipestone.api.util.ErrorTO
import com.fenvetro.pipestone.client.api.feeds.Feed
import com.fenvetro.pipestone.client.api.feeds.FeedListener
import io.reactivex.Observable
import java.util.concurrent.CopyOnWriteArrayList

/**
 * orderEditorParams is read only inside getters, callbacks and lifecycle methods, never while the
 * object is being built, so a subclass may set it up in its own constructor.
 */
abstract class BaseClientOrderEditorModel(
    private val orderEditorObservables: OrderEditorObservables
) : ClientOrderEditorModel {
    /**
     * forEach walks a snapshot of this list, so a listener that adds or removes listeners during a
     * callback does not disturb the delivery in progress. Duplicates are kept: a listener added
     * twice gets each event twice, and each remove call drops one copy.
     */
    private val listeners = CopyOnWriteArrayList<OrderEditorListener>()

    protected abstract val orderEditorParams: OrderEditorParams

    /**
     * Each read rebuilds the order parameters and returns a new observable, so it follows the
     * account, symbol and protected position as they are at read time. Later edits need a fresh
     * read.
     */
    override val contextPosition: Observable<PositionData>
        get() {
            val orderData = orderEditorParams.model.parametersHolder.constructParameters()
            val modifyPositionId = orderEditorParams.model.context.protectPositionId
            return orderEditorObservables.positionObservable(
                accountId = orderData.accountKey.id,
                instrumentSymbol = orderData.symbol,
                positionCode = modifyPositionId
            )
        }

    /**
     * Selects the account only by the id of the current order's account key.
     */
    override val contextAccount: Observable<AccountData>
        get() {
            val orderData = orderEditorParams.model.parametersHolder.constructParameters()
            return orderEditorObservables.accountObservable(accountId = orderData.accountKey.id)
        }

    /**
     * The action enum's name and the order's symbol select the chart stream.
     */
    override val miniChartData: Observable<MiniChartData>
        get() {
            val orderData = orderEditorParams.model.parametersHolder.constructParameters()
            return orderEditorObservables.miniChartObservable(
                action = orderEditorParams.action.name,
                instrumentSymbol = orderData.symbol
            )
        }

    /**
     * Uses equals against the model's current order data, so an equal but separate order instance
     * also counts as the context order.
     */
    override fun isContextOrder(order: AbstractOrder): Boolean {
        return orderEditorParams.model.orderData == order
    }

    /**
     * Reacts only when the validation part of a feed response is EmptyOrderValidationParamsTO.
     * Every other kind of validation params is ignored here.
     */
    private val oeListener = object : FeedListener.Template<OrderEditorRequest, OrderEditorResponse>() {
        override fun onUpdated(feed: Feed<OrderEditorRequest, OrderEditorResponse>) {
            val oeResponse = feed.lastResponse
            val validationParamsTO = oeResponse.validationDetails.orderValidation
            when (validationParamsTO) {
                // empty validation params: fall back to the initial order type
                is EmptyOrderValidationParamsTO -> {
                    // Changing back to the initial entry type gives the model a type whose params
                    // it can request again.
                    val initialType = orderEditorParams.initialOrderEntryType
                    orderEditorParams.model.changeOrderType(initialType)
                }
            }
        }
    }

    override fun subscribe() {
        // Set before the feed, so model callbacks raised while the feed is connected already reach
        // this object and its listeners.
        orderEditorParams.model.orderEditorListener = this
        if (orderEditorParams.model.feed == null) {
            // If the params feed is null, the model feed stays null and no listener is attached.
            // The model listens before the listener here: it passes over the empty params while
            // it has no order type, and only then does the listener give it the initial type
            // (the other way round the model would read the empty params as the new type's).
            orderEditorParams.model.feed = orderEditorParams.feed
            orderEditorParams.feed?.addListener(oeListener)
        }
        // feed already set: refresh validation params
        else {
            orderEditorParams.model.updateValidationParamsRequest()
        }
    }

    /**
     * Detaches oeListener from the feed that subscribe attached it to, then clears the feed so the
     * next subscribe reconnects. Listeners registered through addListener are kept.
     */
    override fun dispose() {
        orderEditorParams.model.feed?.removeListener(oeListener)
        orderEditorParams.model.feed = null
        // After this line, model callbacks no longer reach this object.
        orderEditorParams.model.orderEditorListener = null
    }

    /**
     * When a config strategy factory exists, the order is set up for its type's node before any
     * listener sees the first update. For example, a limit order would be configured first and
     * only then passed to listeners' firstUpdate.
     */
    override fun firstUpdate(model: OrderEditorModel) {
        orderEditorParams.orderConfigStrategyFactory?.apply {
            val order = model.orderData
            val node = order.orderType.type
            val configuration = createOrderConfigurator(node)
            configuration.configure(order)
        }
        listeners.forEach { it.firstUpdate(model) }
    }

    override fun addListener(listener: OrderEditorListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: OrderEditorListener) {
        listeners.remove(listener)
    }

    /**
     * This callback and every one below pass their arguments unchanged to each registered
     * listener, in the order the listeners were added.
     */
    override fun onGlobalValidationError(error: ErrorTO) {
        listeners.forEach { it.onGlobalValidationError(error) }
    }

    override fun priceParamsChanged(order: PriceOrder) {
        listeners.forEach { it.priceParamsChanged(order) }
    }

    override fun takeProfitStatusChanged(order: ProtectedOrder) {
        listeners.forEach { it.takeProfitStatusChanged(order) }
    }

    override fun attachOffsetErrorChanged(order: AttachedOrder) {
        listeners.forEach { it.attachOffsetErrorChanged(order) }
    }

    /**
     * The child index is passed through unchecked, and no bounds are enforced here.
     */
    override fun ocoChildOrderTypeChanged(ocoOrder: OcoOrder, childeIndex: Int) {
        listeners.forEach { it.ocoChildOrderTypeChanged(ocoOrder, childeIndex) }
    }

    override fun attachOffsetChanged(order: AttachedOrder) {
        listeners.forEach { it.attachOffsetChanged(order) }
    }

    override fun plChanged(order: AttachedOrder) {
        listeners.forEach { it.plChanged(order) }
    }

    override fun percentOfBalanceChanged(order: AttachedOrder) {
        listeners.forEach { it.percentOfBalanceChanged(order) }
    }

    override fun trailValueErrorChanged(order: StopOrder) {
        listeners.forEach { it.trailValueErrorChanged(order) }
    }

    override fun percentOfBalanceErrorChanged(order: AttachedOrder) {
        listeners.forEach { it.percentOfBalanceErrorChanged(order) }
    }

    override fun trailValueChanged(order: StopOrder) {
        listeners.forEach { it.trailValueChanged(order) }
    }

    override fun priceErrorChanged(order: PriceOrder) {
        listeners.forEach { it.priceErrorChanged(order) }
    }

    override fun quantityParamsChanged(order: AbstractOrder) {
        listeners.forEach { it.quantityParamsChanged(order) }
    }

    override fun quantityChanged(order: AbstractOrder) {
        listeners.forEach { it.quantityChanged(order) }
    }

    override fun priceChanged(order: PriceOrder) {
        listeners.forEach { it.priceChanged(order) }
    }

    override fun masterValueUpdated(order: AttachedOrder) {
        listeners.forEach { it.masterValueUpdated(order) }
    }

    override fun stopLossStatusChanged(order: ProtectedOrder) {
        listeners.forEach { it.stopLossStatusChanged(order) }
    }

    /**
     * A null ValidationInfo is forwarded as is, and this class gives it no meaning of its own.
     */
    override fun spendErrorChanged(error: ValidationInfo?) {
        listeners.forEach { it.spendErrorChanged(error) }
    }

    override fun receiveErrorChanged(error: ValidationInfo?) {
        // Receive errors reach listeners through receiveErrorChanged.
        listeners.forEach { it.receiveErrorChanged(error) }
    }

    override fun cashPriceErrorChanged(error: ValidationInfo?) {
        listeners.forEach { it.cashPriceErrorChanged(error) }
    }

    override fun marginChanged(order: MarginOrderData) {
        listeners.forEach { it.marginChanged(order) }
    }

    /**
     * Null cash field data is forwarded to listeners unchanged.
     */
    override fun commissionChanged(order: CashOrderFieldData?) {
        listeners.forEach { it.commissionChanged(order) }
    }

    override fun prospectiveCostChanged(order: CashOrderFieldData?) {
        listeners.forEach { it.prospectiveCostChanged(order) }
    }

    override fun attachTrailModeChanged(order: AttachedStopOrder) {
        listeners.forEach { it.attachTrailModeChanged(order) }
    }

    /**
     * Passes the whole model, not a single order, so listeners can read its overall validity.
     */
    override fun validityStateChanged(model: OrderEditorModel) {
        listeners.forEach { it.validityStateChanged(model) }
    }

    override fun plErrorChanged(order: AttachedOrder) {
        listeners.forEach { it.plErrorChanged(order) }
    }

    override fun directionChanged(order: PriceOrder) {
        listeners.forEach { it.directionChanged(order) }
    }

    override fun quantityErrorChanged(order: AbstractOrder) {
        listeners.forEach { it.quantityErrorChanged(order) }
    }

    /**
     * Nullable cash order callbacks from here on forward null unchanged.
     */
    override fun feeChanged(order: AbstractCashOrder?) {
        listeners.forEach { it.feeChanged(order) }
    }

    override fun totalSpendChanged(order: AbstractCashOrder?) {
        listeners.forEach { it.totalSpendChanged(order) }
    }

    override fun cashPriceChanged(order: AbstractCashOrder?) {
        listeners.forEach { it.cashPriceChanged(order) }
    }

    override fun spendChanged(order: AbstractCashOrder?) {
        listeners.forEach { it.spendChanged(order) }
    }

    override fun receiveChanged(order: AbstractCashOrder?) {
        listeners.forEach { it.receiveChanged(order) }
    }

    /**
     * Last forwarded callback. Any new OrderEditorListener method needs its own forwarding
     * override.
     */
    override fun cashDirectionChanged(order: AbstractCashOrder?) {
        listeners.forEach { it.cashDirectionChanged(order) }
    }
}
