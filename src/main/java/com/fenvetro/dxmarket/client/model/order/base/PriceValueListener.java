/*
 * Forwards price value events to its order. A new value first reruns the order's price-update step
 * and then tells the editor listener the price changed; an error change reports a price error
 * change.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.client.model.order.base.value.OrderEntryValueListener;
import com.fenvetro.dxmarket.client.model.order.base.value.ValidationInfo;

class PriceValueListener implements OrderEntryValueListener {
    private PriceOrder priceOrder;

    public PriceValueListener(PriceOrder priceOrder) {
        this.priceOrder = priceOrder;
    }

    @Override
    public void valueUpdated(long newValue) {
        priceOrder.onPriceUpdated();
        priceOrder.getModel().getOrderEditorListener().priceChanged(priceOrder);
    }

    @Override
    public void errorUpdated(ValidationInfo validationInfo) {
        priceOrder.getModel().getOrderEditorListener().priceErrorChanged(priceOrder);
    }
}
