/*
 * Applies a preset side, buy or sell, to a price order and optionally a preset quantity.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.configuraion;

import com.fenvetro.dxmarket.client.model.order.base.PriceOrder;

public class SideOrderConfigStrategy implements OrderConfigStrategy<PriceOrder> {

    private final boolean isBuy;
    private final String quantity;

    public SideOrderConfigStrategy(boolean isBuy) {
        this(isBuy, null);
    }

    public SideOrderConfigStrategy(boolean isBuy, String quantity) {
        this.isBuy = isBuy;
        this.quantity = quantity;
    }

    @Override
    public void configure(PriceOrder order) {
        order.setBuy(isBuy);
        // A null quantity keeps whatever quantity the order already has; only the side is always
        // overwritten.
        if (quantity != null) {
            order.setQuantity(quantity);
        }
    }
}
