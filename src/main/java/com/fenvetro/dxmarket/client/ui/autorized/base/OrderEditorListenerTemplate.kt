/*
 * Gives each OrderEditorListener callback an empty body, so a subclass overrides only the events
 * it needs and silently ignores the rest. Because the class is open rather than abstract, the
 * compiler requires every interface member to have a body here. The callbacks are grouped by the
 * order part they report on: the whole model, stop-loss and take-profit status, price, trail,
 * quantity, cash, margin, attached and OCO orders, and global validation errors. The class holds
 * no state, so the order in which the editor fires these callbacks is set entirely by the caller.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base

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
import com.fenvetro.pipestone.api.util.ErrorTO

open class OrderEditorListenerTemplate : OrderEditorListener {

    /**
     * These model-level callbacks take the whole OrderEditorModel, while the callbacks below take
     * only the order part whose field changed.
     */
    override fun firstUpdate(model: OrderEditorModel) {}
    override fun validityStateChanged(model: OrderEditorModel) {}


    ////////////////////////////////////////////////////////////////////////////////////////////////
    ///                                                                             Stop Loss state
    ///////////////////////////////////////////////////////////////////////////////////////////////

    override fun stopLossStatusChanged(order: ProtectedOrder) {}
    /**
     * Sits under the stop-loss heading but reports take-profit status, so both protection kinds
     * share this section.
     */
    override fun takeProfitStatusChanged(order: ProtectedOrder) {}


    ////////////////////////////////////////////////////////////////////////////////////////////////
    ///                                                                          Price order events
    ///////////////////////////////////////////////////////////////////////////////////////////////

    override fun priceChanged(order: PriceOrder) {}
    /**
     * Value and error changes arrive as separate callbacks. A subclass that shows both must
     * override both, and the same split repeats for trail, quantity, cash, P/L, percent of balance
     * and attach offset.
     */
    override fun priceErrorChanged(order: PriceOrder) {}
    override fun directionChanged(order: PriceOrder) {}
    override fun priceParamsChanged(order: PriceOrder) {}


    ////////////////////////////////////////////////////////////////////////////////////////////////
    ///                                                               Trail order events
    ///////////////////////////////////////////////////////////////////////////////////////////////

    override fun trailValueChanged(order: StopOrder) {}
    override fun trailValueErrorChanged(order: StopOrder) {}


    /////////////////////////////////////////////////////////////////////////////////////////////////
    ///                                                                        Quantity order events
    ///////////////////////////////////////////////////////////////////////////////////////////////

    override fun quantityChanged(order: AbstractOrder) {}
    override fun quantityErrorChanged(order: AbstractOrder) {}
    override fun quantityParamsChanged(order: AbstractOrder) {}


    ////////////////////////////////////////////////////////////////////////////////////////////////
    ///                                                                 Cash order events
    ///////////////////////////////////////////////////////////////////////////////////////////////

    override fun cashPriceChanged(order: AbstractCashOrder?) {}
    /**
     * Cash error callbacks receive only a nullable ValidationInfo, not the order. The failing
     * field is therefore known only from which callback fired.
     */
    override fun cashPriceErrorChanged(error: ValidationInfo?) {}
    /**
     * Like the cash price callback, this one and most that follow take a nullable order, so an
     * override must handle null before reading it.
     */
    override fun spendChanged(order: AbstractCashOrder?) {}
    override fun spendErrorChanged(error: ValidationInfo?) {}
    override fun receiveChanged(order: AbstractCashOrder?) {}
    override fun receiveErrorChanged(error: ValidationInfo?) {}
    /**
     * The only callback in the cash section whose order parameter is non-null.
     */
    override fun cashDirectionChanged(order: AbstractCashOrder) {}
    override fun feeChanged(order: AbstractCashOrder?) {}
    override fun totalSpendChanged(order: AbstractCashOrder?) {}
    /**
     * Commission and prospective cost take a nullable CashOrderFieldData rather than an
     * AbstractCashOrder.
     */
    override fun commissionChanged(order: CashOrderFieldData?) {}
    override fun prospectiveCostChanged(order: CashOrderFieldData?) {}


    /////////////////////////////////////////////////////////////////////////////////////////////////
    ///                                                                         Margin order events
    ///////////////////////////////////////////////////////////////////////////////////////////////

    override fun plChanged(order: AttachedOrder) {}
    override fun plErrorChanged(order: AttachedOrder) {}
    override fun percentOfBalanceChanged(order: AttachedOrder) {}
    override fun percentOfBalanceErrorChanged(order: AttachedOrder) {}
    override fun masterValueUpdated(order: AttachedOrder) {}
    /**
     * Margin takes MarginOrderData, unlike the other callbacks in this section, which take an
     * AttachedOrder.
     */
    override fun marginChanged(order: MarginOrderData) {}


    /////////////////////////////////////////////////////////////////////////////////////////////////
    ///                                                                          Attach order events
    ///////////////////////////////////////////////////////////////////////////////////////////////

    override fun attachOffsetChanged(order: AttachedOrder) {}
    override fun attachOffsetErrorChanged(order: AttachedOrder) {}
    override fun attachTrailModeChanged(order: AttachedStopOrder) {}
    /**
     * Receives the OCO parent plus childeIndex, the index of the changed child within ocoOrder, so
     * an override must look up that child itself.
     */
    override fun ocoChildOrderTypeChanged(ocoOrder: OcoOrder, childeIndex: Int) {}


    /////////////////////////////////////////////////////////////////////////////////////////////////
    ///                                            Global validation events (not bound to a model)
    ///////////////////////////////////////////////////////////////////////////////////////////////

    override fun onGlobalValidationError(error: ErrorTO) {}
}
