/*
 * Turns an event type, an integer and an order object into display text, each returned as a
 * CharSequence.
 */
package app.ui;

import com.fenvetro.mobile.dxplatform.api.events.EventTypeEnum;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;

public interface OrderTextFormatter {
    CharSequence formatEventType(EventTypeEnum eventTypeEnum);

    CharSequence formatNumber(int i);

    CharSequence formatOrder(OrderTO orderTO);
}
