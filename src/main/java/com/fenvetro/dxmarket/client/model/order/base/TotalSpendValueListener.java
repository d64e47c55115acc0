/*
 * Forwards updates of a cash order's total spend value to the model's editor listener as total
 * spend changes of the order given at construction. Validation results are ignored, so errors on
 * this value never reach the listener.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.base.value.OrderEntryValueListener;
import com.fenvetro.dxmarket.client.model.order.base.value.ValidationInfo;

public class TotalSpendValueListener implements OrderEntryValueListener {

    private final OrderEditorModel model;
    private final AbstractCashOrder abstractCashOrder;

    public TotalSpendValueListener(OrderEditorModel model, AbstractCashOrder abstractCashOrder) {
        this.model = model;
        this.abstractCashOrder = abstractCashOrder;
    }

    @Override
    public void valueUpdated(long newValue) {
        // The number itself is not forwarded, so listeners read the total back from the order.
        model.getOrderEditorListener().totalSpendChanged(abstractCashOrder);
    }

    @Override
    public void errorUpdated(ValidationInfo validationInfo) { /* do nothing */ }
}
