package com.fenvetro.dxmarket.client.model.order.cash;

/**
 * A field holding the buy or sell side of an order.
 */
public interface OrderEntryBuySellField {
    /**
     * Sets boolean value of buy field
     *
     * @param newBuy - new value
     */
    void setBuy(boolean newBuy);

    /**
     * Gets buy field
     *
     * @return boolean value of buy field
     */
    boolean getBuy();
}
