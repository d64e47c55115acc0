/*
 * Turns P/L field value and error updates into editor-listener notifications for the owning
 * attached order.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.client.model.order.base.value.OrderEntryValueListener;
import com.fenvetro.dxmarket.client.model.order.base.value.ValidationInfo;

class AttachPlValueListener implements OrderEntryValueListener {
    private AttachedOrder attachedOrder;

    public AttachPlValueListener(AttachedOrder attachedOrder) {
        this.attachedOrder = attachedOrder;
    }

    @Override
    public void valueUpdated(long value) {
        // Only the order is passed, so the listener reads the value back from it.
        attachedOrder.getModel().getOrderEditorListener().plChanged(attachedOrder);
    }

    @Override
    public void errorUpdated(ValidationInfo value) {
        attachedOrder.getModel().getOrderEditorListener().plErrorChanged(attachedOrder);
    }

}
