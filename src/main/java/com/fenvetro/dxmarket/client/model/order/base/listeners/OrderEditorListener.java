/*
 * Callback set through which the order editor reports changes. These cover overall validity and
 * the first update, cash-order amounts, quantity and price with their errors and params,
 * attached-order P/L, percent-of-balance and offset, trailing and protection status, global
 * validation errors, OCO child type and margin. EmptyOrderEditorListener implements every method
 * as an empty body, so a subclass can override only the callbacks it needs. Most callbacks pass
 * the changed order object. A few pass a ValidationInfo, CashOrderFieldData, MarginOrderData,
 * ErrorTO or the editor model instead.
 */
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

public interface OrderEditorListener {

    // CommonListener
    void validityStateChanged(OrderEditorModel source);

    void firstUpdate(OrderEditorModel orderEditorModel);

    void receiveChanged(AbstractCashOrder source);

    void spendChanged(AbstractCashOrder source);

    void totalSpendChanged(AbstractCashOrder source);

    void cashPriceChanged(AbstractCashOrder source);

    /**
     * Commission and prospective cost arrive as CashOrderFieldData rather than as the order
     * itself.
     */
    void commissionChanged(CashOrderFieldData commissionData);

    void feeChanged(AbstractCashOrder source);

    void prospectiveCostChanged(CashOrderFieldData costData);

    void cashDirectionChanged(AbstractCashOrder source);

    /**
     * The three cash error callbacks deliver the ValidationInfo directly, while the quantity and
     * price error callbacks pass the order.
     */
    void spendErrorChanged(ValidationInfo errorInfo);

    void receiveErrorChanged(ValidationInfo errorInfo);

    void cashPriceErrorChanged(ValidationInfo errorInfo);

    void quantityChanged(AbstractOrder source);

    void quantityErrorChanged(AbstractOrder source);

    void quantityParamsChanged(AbstractOrder source);

    // PriceOrder
    void priceChanged(PriceOrder source);

    void priceErrorChanged(PriceOrder source);

    void priceParamsChanged(PriceOrder source);

    void directionChanged(PriceOrder source);

    // AttachedOrder
    void plChanged(AttachedOrder order);

    void plErrorChanged(AttachedOrder order);

    void percentOfBalanceChanged(AttachedOrder order);

    void percentOfBalanceErrorChanged(AttachedOrder order);

    void attachOffsetChanged(AttachedOrder order);

    void attachOffsetErrorChanged(AttachedOrder order);

    void masterValueUpdated(AttachedOrder order);

    // AttachedStopOrder
    void attachTrailModeChanged(AttachedStopOrder order);

    // ProtectedOrder
    void takeProfitStatusChanged(ProtectedOrder order);

    void stopLossStatusChanged(ProtectedOrder order);

    // StopOrder
    void trailValueChanged(StopOrder order);

    void trailValueErrorChanged(StopOrder order);

    // global Validation Error
    void onGlobalValidationError(ErrorTO errorTO);

    /**
     * newOrderType is passed as a raw int code together with the OCO order it belongs to.
     */
    void ocoChildOrderTypeChanged(OcoOrder order, int newOrderType);

    void marginChanged(MarginOrderData marginData);
}
