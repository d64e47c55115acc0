package com.fenvetro.dxmarket.client.model.order.base.listeners;

import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.base.AbstractCashOrder;
import com.fenvetro.dxmarket.client.model.order.base.AbstractOrder;
import com.fenvetro.dxmarket.client.model.order.base.AttachedOrder;
import com.fenvetro.dxmarket.client.model.order.base.AttachedStopOrder;
import com.fenvetro.dxmarket.client.model.order.base.CashOrderFieldData;
import com.fenvetro.dxmarket.client.model.order.base.MarginOrderData;
import com.fenvetro.dxmarket.client.model.order.base.OcoOrder;
import com.fenvetro.dxmarket.client.model.order.base.PriceOrder;
import com.fenvetro.dxmarket.client.model.order.base.ProtectedOrder;
import com.fenvetro.dxmarket.client.model.order.base.StopOrder;
import com.fenvetro.dxmarket.client.model.order.base.value.ValidationInfo;
import com.fenvetro.pipestone.api.util.ErrorTO;

/**
 * No-op implementation of every callback, so a subclass overrides only the events it needs.
 */
public class EmptyOrderEditorListener implements OrderEditorListener {

    /**
     * Every method here intentionally does nothing; adding a method to OrderEditorListener needs a
     * matching empty override here, or subclasses stop compiling.
     */
    @Override
    public void validityStateChanged(OrderEditorModel source) {
        // override it in need
    }

    @Override
    public void firstUpdate(OrderEditorModel source) {
        // override it in need
    }

    @Override
    public void receiveChanged(AbstractCashOrder source) {
        // override it in need
    }

    @Override
    public void spendChanged(AbstractCashOrder source) {
        // override it in need
    }

    @Override
    public void totalSpendChanged(AbstractCashOrder source) {
        // override it in need
    }

    @Override
    public void cashPriceChanged(AbstractCashOrder source) {
        // override it in need
    }

    /**
     * Cost and commission events pass field data rather than the order, so handlers cannot reach
     * the order from them.
     */
    @Override
    public void commissionChanged(CashOrderFieldData commissionData) {
        // override it in need
    }

    @Override
    public void feeChanged(AbstractCashOrder source) {
        // override it in need
    }

    @Override
    public void prospectiveCostChanged(CashOrderFieldData costData) {
        // override it in need
    }

    @Override
    public void cashDirectionChanged(AbstractCashOrder source) {
        // override it in need
    }

    @Override
    public void spendErrorChanged(ValidationInfo errorInfo) {
        // override it in need
    }

    @Override
    public void receiveErrorChanged(ValidationInfo errorInfo) {
        // override it in need
    }

    @Override
    public void cashPriceErrorChanged(ValidationInfo errorInfo) {
        // override it in need
    }

    @Override
    public void quantityChanged(AbstractOrder source) {
        // override it in need
    }

    @Override
    public void quantityErrorChanged(AbstractOrder source) {
        // override it in need
    }

    @Override
    public void quantityParamsChanged(AbstractOrder source) {
        // override it in need
    }

    @Override
    public void priceChanged(PriceOrder source) {
        // override it in need
    }

    @Override
    public void priceErrorChanged(PriceOrder source) {
        // override it in need
    }

    @Override
    public void priceParamsChanged(PriceOrder source) {
        // override it in need
    }

    @Override
    public void directionChanged(PriceOrder source) {
        // override it in need
    }

    @Override
    public void plChanged(AttachedOrder order) {
        // override it in need
    }

    @Override
    public void plErrorChanged(AttachedOrder order) {
        // override it in need
    }

    @Override
    public void percentOfBalanceChanged(AttachedOrder order) {
        // override it in need
    }

    @Override
    public void percentOfBalanceErrorChanged(AttachedOrder order) {
        // override it in need
    }

    @Override
    public void attachOffsetChanged(AttachedOrder order) {
        // override it in need
    }

    @Override
    public void attachOffsetErrorChanged(AttachedOrder order) {
        // override it in need
    }

    @Override
    public void masterValueUpdated(AttachedOrder order) {
        // override it in need
    }

    @Override
    public void attachTrailModeChanged(AttachedStopOrder order) {
        // override it in need
    }

    @Override
    public void takeProfitStatusChanged(ProtectedOrder order) {
        // override it in need
    }

    @Override
    public void stopLossStatusChanged(ProtectedOrder order) {
        // override it in need
    }

    @Override
    public void trailValueChanged(StopOrder order) {
        // override it in need
    }

    @Override
    public void trailValueErrorChanged(StopOrder order) {
        // override it in need
    }

    /**
     * Errors that belong to the whole order rather than to one field arrive here.
     */
    @Override
    public void onGlobalValidationError(ErrorTO errorTO) {
        // override it in need
    }

    /**
     * newOrderType carries the child's new type code as an int.
     */
    @Override
    public void ocoChildOrderTypeChanged(OcoOrder order, int newOrderType) {
        // override it in need
    }

    @Override
    public void marginChanged(MarginOrderData marginData) {
        // override it in need
    }
}
