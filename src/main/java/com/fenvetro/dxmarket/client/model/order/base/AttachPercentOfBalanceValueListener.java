/*
 * Relays percent-of-balance value and error changes for an attached order to the model's editor
 * listener.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.client.model.order.base.value.OrderEntryValueListener;
import com.fenvetro.dxmarket.client.model.order.base.value.ValidationInfo;

class AttachPercentOfBalanceValueListener implements OrderEntryValueListener {
    private AttachedOrder attachedOrder;

    public AttachPercentOfBalanceValueListener(AttachedOrder attachedOrder) {
        this.attachedOrder = attachedOrder;
    }

    @Override
    public void valueUpdated(long value) {
        // The value argument is dropped, so listeners read the current value from the attached
        // order.
        attachedOrder.getModel().getOrderEditorListener().percentOfBalanceChanged(attachedOrder);
    }

    @Override
    public void errorUpdated(ValidationInfo value) {
        attachedOrder.getModel().getOrderEditorListener().percentOfBalanceErrorChanged(attachedOrder);
    }
}
