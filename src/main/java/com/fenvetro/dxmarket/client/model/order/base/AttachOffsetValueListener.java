/*
 * Forwards offset value and error changes from an attached order's entry field to the editor
 * listener, passing the attached order along.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.client.model.order.base.value.OrderEntryValueListener;
import com.fenvetro.dxmarket.client.model.order.base.value.ValidationInfo;

class AttachOffsetValueListener implements OrderEntryValueListener {
    private AttachedOrder attachedOrder;

    public AttachOffsetValueListener(AttachedOrder attachedOrder) {
        this.attachedOrder = attachedOrder;
    }

    @Override
    public void valueUpdated(long value) {
        // The new value is not passed on, since listeners read it back from the order.
        attachedOrder.getModel().getOrderEditorListener().attachOffsetChanged(attachedOrder);
    }

    @Override
    public void errorUpdated(ValidationInfo value) {
        attachedOrder.getModel().getOrderEditorListener().attachOffsetErrorChanged(attachedOrder);
    }
}
