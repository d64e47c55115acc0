package com.fenvetro.dxmarket.client.ui.order.editor.configuraion;

import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum;

/**
 * Side and quantity are preset only for MARKET, LIMIT and STOP; every other entry type gets a
 * configurator that leaves the order unchanged.
 */
public class DefaultOrderConfigStrategyFactory implements OrderConfigStrategyFactory {

    private final boolean defaultOrderSide;
    private final String quantity;

    public DefaultOrderConfigStrategyFactory(boolean defaultOrderSide) {
        this(defaultOrderSide, null);
    }

    /**
     * @param defaultOrderSide {@code true} for "Buy" order side and {@code false} for "Sell" order side.
     * @param quantity order quantity to be set
     */
    public DefaultOrderConfigStrategyFactory(boolean defaultOrderSide, String quantity) {
        this.defaultOrderSide = defaultOrderSide;
        this.quantity = quantity;
    }

    @Override
    public OrderConfigStrategy createOrderConfigurator(OrderEntryTypeEnum orderType) {
        if (OrderEntryTypeEnum.MARKET.equals(orderType) ||
            OrderEntryTypeEnum.LIMIT.equals(orderType) ||
            OrderEntryTypeEnum.STOP.equals(orderType))
        {
            // The strategy is typed for PriceOrder, so the order passed to configure for these
            // types must be a PriceOrder.
            return new SideOrderConfigStrategy(defaultOrderSide, quantity);
        }
        return new EmptyOrderConfigStrategy();
    }
}
