/*
 * Passes fee value changes of a cash order on to the editor model's listener through feeChanged.
 * The order itself is sent rather than the new value, and validation error updates are ignored.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.base.value.OrderEntryValueListener;
import com.fenvetro.dxmarket.client.model.order.base.value.ValidationInfo;

public class FeeValueListener implements OrderEntryValueListener {
    private final OrderEditorModel model;
    private final AbstractCashOrder abstractCashOrder;

    public FeeValueListener(OrderEditorModel model, AbstractCashOrder abstractCashOrder) {
        this.model = model;
        this.abstractCashOrder = abstractCashOrder;
    }

    @Override
    public void valueUpdated(long price) {
        // The listener is fetched from the model on every update, not stored.
        model.getOrderEditorListener().feeChanged(abstractCashOrder);
    }

    @Override
    public void errorUpdated(ValidationInfo validationInfo) {
    }
}
