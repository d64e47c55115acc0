/*
 * Relays prospective-cost value updates to the model's editor listener, passing along the cash
 * order data this listener was built with.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.base.value.OrderEntryValueListener;
import com.fenvetro.dxmarket.client.model.order.base.value.ValidationInfo;

/**
 * Notifies the order editor listener when the prospective cost changes.
 */
public class ProspectiveCostValueListener implements OrderEntryValueListener {
    private final OrderEditorModel model;
    private final CashOrderFieldData cashOrderFieldData;

    public ProspectiveCostValueListener(OrderEditorModel model, CashOrderFieldData cashOrderFieldData) {
        this.model = model;
        this.cashOrderFieldData = cashOrderFieldData;
    }

    @Override
    public void valueUpdated(long newValue) {
        model.getOrderEditorListener().prospectiveCostChanged(cashOrderFieldData);
    }

    @Override
    public void errorUpdated(ValidationInfo validationInfo) {
        //DO NOTHING
    }
}
