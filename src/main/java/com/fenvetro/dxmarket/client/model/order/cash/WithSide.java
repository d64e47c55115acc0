/*
 * Reads and sets whether an order is on the buy side.
 */
package com.fenvetro.dxmarket.client.model.order.cash;

public interface WithSide {

    boolean isBuy();

    void setBuy(boolean buy);
}
