/*
 * Connects the quantity value to its order. A new value first runs the order's onQuantityChanged,
 * which in priced orders refreshes the price, and then notifies the editor listener; error changes
 * go straight to the listener.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.client.model.order.base.value.OrderEntryValueListener;
import com.fenvetro.dxmarket.client.model.order.base.value.ValidationInfo;

class QuantityValueListener implements OrderEntryValueListener {
    private final AbstractOrder abstractOrder;

    public QuantityValueListener(AbstractOrder abstractOrder) {
        this.abstractOrder = abstractOrder;
    }

    @Override
    public void valueUpdated(long newValue) {
        // The order is updated before the listener is notified, so listeners read values that
        // already reflect the new quantity.
        abstractOrder.onQuantityChanged();
        abstractOrder.getModel().getOrderEditorListener().quantityChanged(abstractOrder);
    }

    @Override
    public void errorUpdated(ValidationInfo validationInfo) {
        abstractOrder.getModel().getOrderEditorListener().quantityErrorChanged(abstractOrder);
    }
}
