package com.fenvetro.dxmarket.client.model.event.builder;

import com.fenvetro.mobile.dxplatform.api.events.EventTypeEnum;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;
import com.fenvetro.pipestone.api.util.ErrorTO;

/**
 * Provides resource Strings for messages build
 *
 */
@SuppressWarnings("unused")
public interface EventStringProvider {
    /**
     * Provides current currency for specified account
     *
     * @param accountId account id to get currency
     * @return currency sign, e.g. $
     */
    CharSequence getCurrency(int accountId);

    /**
     * in case of positive size of order
     */
    CharSequence getOrderBuy();

    /**
     * in case of non-positive size of order
     */
    CharSequence getOrderSell();

    /**
     * Provdes printable type of order
     *
     * @param order order to get type
     * @return UI description of order type
     */
    CharSequence getOrderType(OrderTO order);

    /**
     * Creates printable format for reject reason in orders
     *
     * @param error error of the rejected order
     * @return printable reject reason
     */
    CharSequence getRejectReason(ErrorTO error);

    /**
     * Provides printable event type
     *
     * @param type event type
     * @return printable description of the event type
     */
    CharSequence getEventType(EventTypeEnum type);

    /**
     * Text written before the position code in close by order messages
     */
    CharSequence getClosePositionPrefix();
}
