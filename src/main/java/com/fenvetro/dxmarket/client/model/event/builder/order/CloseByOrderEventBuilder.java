/*
 * Writes the message for close-by order events, reusing the default builder's pieces in a
 * different order. The order id follows the event type, and the price is written every time. The
 * text ends with the close-position prefix and the event's position code instead of the order
 * type, order key and reject reason.
 */
package com.fenvetro.dxmarket.client.model.event.builder.order;

import com.fenvetro.dxmarket.client.model.event.builder.EventStringProvider;
import com.fenvetro.dxmarket.client.util.CharSequenceBuilder;
import com.fenvetro.mobile.dxplatform.api.events.order.OrderEventTO;
import com.fenvetro.mobile.dxplatform.api.util.DecimalFormatter;

/**
 * Builds charSequence for close by orders in events
 *
 */
public class CloseByOrderEventBuilder extends DefaultOrderEventBuilder {

    public CloseByOrderEventBuilder(OrderEventTO event, EventStringProvider provider, DecimalFormatter
        decimalFormatter) {
        super(event, provider, decimalFormatter);
    }

    /**
     * Creates: {@link DefaultOrderEventBuilder#writeEventType} order id {@link
     * DefaultOrderEventBuilder#writeDirection} {@link DefaultOrderEventBuilder#writeQuantity} {@link
     * DefaultOrderEventBuilder#writeBetSign} {@link DefaultOrderEventBuilder#writeSymbol} {@link
     * DefaultOrderEventBuilder#writePrice} {@link EventStringProvider#getClosePositionPrefix} position code
     */
    @Override
    protected void writeDefault(CharSequenceBuilder builder) {
        writeEventType(builder);
        space(builder);
        // The order id comes straight after the event type here, while the parent writes it last
        // as the order key.
        builder.append(event.getOrder().getOrderId());
        space(builder);

        writeDirection(builder);
        space(builder);
        writeQuantity(builder);
        // For quantity-in-currency instruments the " / ... of " bet sign follows the quantity
        // directly.
        if (event.getOrder().getInstrument().isQtyInCurrency()) {
            writeBetSign(builder);
        }
        space(builder);
        writeSymbol(builder);
        // Unlike the parent, the price is written for every close-by event, market orders and
        // rejected events included.
        at(builder);
        writePrice(builder);
        space(builder);

        writeClosePositionPrefix(builder);
        space(builder);
        builder.append(event.getPositionCode());
    }

    /**
     * Protected, so a subclass can replace just the prefix text.
     */
    protected void writeClosePositionPrefix(CharSequenceBuilder builder) {
        builder.append(provider.getClosePositionPrefix());
    }
}
