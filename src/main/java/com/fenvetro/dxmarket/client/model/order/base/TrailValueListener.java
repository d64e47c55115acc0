/*
 * Reports changes of a stop order's trailing offset to the editor listener. It looks up that
 * listener through the order's model on every call.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.client.model.order.base.value.OrderEntryValueListener;
import com.fenvetro.dxmarket.client.model.order.base.value.ValidationInfo;

class TrailValueListener implements OrderEntryValueListener {

    private StopOrder stopOrder;

    public TrailValueListener(StopOrder stopOrder) {
        this.stopOrder = stopOrder;
    }

    @Override
    public void valueUpdated(long newValue) {
        stopOrder.getModel().getOrderEditorListener().trailValueChanged(stopOrder);
    }

    @Override
    public void errorUpdated(ValidationInfo validationInfo) {
        // The listener receives the order rather than the ValidationInfo, and reads the error back
        // through the order.
        stopOrder.getModel().getOrderEditorListener().trailValueErrorChanged(stopOrder);
    }
}
