/*
 * Forwards updates of a cash order's receive value to the model's editor listener. A new value is
 * reported as a receive change of the order given at construction, and a new validation result is
 * passed on unchanged.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.base.value.OrderEntryValueListener;
import com.fenvetro.dxmarket.client.model.order.base.value.ValidationInfo;

public class ReceiveValueListener implements OrderEntryValueListener {

    private final OrderEditorModel model;
    private final AbstractCashOrder abstractCashOrder;

    public ReceiveValueListener(OrderEditorModel model, AbstractCashOrder abstractCashOrder) {
        this.model = model;
        this.abstractCashOrder = abstractCashOrder;
    }

    @Override
    public void valueUpdated(long newValue) {
        // The number itself is not forwarded, so listeners have to read the current receive value
        // back from the order.
        model.getOrderEditorListener().receiveChanged(abstractCashOrder);
    }

    @Override
    public void errorUpdated(ValidationInfo validationInfo) {
        model.getOrderEditorListener().receiveErrorChanged(validationInfo);
    }
}
