/*
 * Keeps the buy/sell direction of one cash order and tells the editor model's listener when that
 * direction flips.
 */
package com.fenvetro.dxmarket.client.model.order.cash;

import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.base.AbstractCashOrder;

public class CashOrderEntryBuySellFieldImpl implements OrderEntryBuySellField {

    OrderEditorModel model;
    AbstractCashOrder order;
    boolean isBuy;

    public CashOrderEntryBuySellFieldImpl(OrderEditorModel model, AbstractCashOrder order, boolean isBuy) {
        this.model = model;
        this.order = order;
        this.isBuy = isBuy;
    }

    @Override
    public void setBuy(boolean buy) {
        // Only a real change notifies cashDirectionChanged, so setting the same side again fires
        // nothing. The flag is stored before the call, so the listener reads the new side.
        if (buy != isBuy) {
            isBuy = buy;
            model.getOrderEditorListener().cashDirectionChanged(order);
        }
    }

    @Override
    public boolean getBuy() {
        return isBuy;
    }
}
