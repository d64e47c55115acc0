/*
 * Writes the message for an order event by appending pieces to a CharSequenceBuilder in a fixed
 * order. Labels and currency come from the string provider, and prices and multipliers from the
 * decimal formatter. Each protected writer appends one piece and can be overridden. writeDefault
 * decides which optional pieces appear from the order type, event type and error. No title text is
 * produced.
 */
package com.fenvetro.dxmarket.client.model.event.builder.order;

import com.fenvetro.dxmarket.client.model.event.builder.EventMessageBuilder;
import com.fenvetro.dxmarket.client.model.event.builder.EventStringProvider;
import com.fenvetro.dxmarket.client.model.order.SizeFormatter;
import com.fenvetro.dxmarket.client.util.CharSequenceBuilder;
import com.fenvetro.mobile.dxplatform.api.events.EventTypeEnum;
import com.fenvetro.mobile.dxplatform.api.events.order.OrderEventTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderTypeEnum;
import com.fenvetro.mobile.dxplatform.api.util.DecimalFormatter;
import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.common.api.Decimal;

/**
 * Builds default order event message.
 */
public class DefaultOrderEventBuilder implements EventMessageBuilder {

    protected final OrderEventTO event;
    protected final EventStringProvider provider;
    /**
     * Private, so subclasses reach it through getDecimalFormatter.
     */
    private final DecimalFormatter decimalFormatter;


    public DefaultOrderEventBuilder(OrderEventTO event, EventStringProvider provider, DecimalFormatter
        decimalFormatter) {
        this.event = event;
        this.provider = provider;
        this.decimalFormatter = decimalFormatter;
    }

    @Override
    public void writeMessage(CharSequenceBuilder builder) {
        writeDefault(builder);
    }

    /**
     * Creates: {@link #writeEventType} {@link #space} {@link #writeDirection} {@link #space} {@link #writeQuantity}
     * {@link #space} {@link #writeSymbol} {@link #at} {@link #writePrice} {@link #space} {@link #writeOrderType}
     * {@link #colon} {@link #writeOrderKey} and, for rejected orders, {@link #writeRejectReason}
     */
    protected void writeDefault(CharSequenceBuilder builder) {
        writeEventType(builder);
        space(builder);

        writeDirection(builder);
        space(builder);
        writeQuantity(builder);
        // The bet sign is appended right after the quantity with no separator of its own beyond
        // its leading " / ".
        if (event.getOrder().getInstrument().isQtyInCurrency()) {
            writeBetSign(builder);
        }
        space(builder);
        writeSymbol(builder);

        // Because && binds tighter than ||, the price shows for non-market orders unless the event
        // is rejected, and for every filled event. A filled market order shows it; a placed market
        // order or a rejected limit order does not.
        if (!event.getOrder().getType().equals(OrderTypeEnum.MARKET) && !event.getEventType().equals
            (EventTypeEnum.REJECTED_ORDER_EVENT) || event.getEventType().equals(EventTypeEnum.FILLED_ORDER_EVENT)) {
            at(builder);
            writePrice(builder);
        }

        // This space is written whether or not the price was, so the order type always follows a
        // space.
        space(builder);

        writeOrderType(builder);
        colon(builder);
        writeOrderKey(builder);
        // The reject reason goes on a new line only for rejected events whose error differs from
        // ErrorTO.DEFAULT.
        if (event.getEventType().equals(EventTypeEnum.REJECTED_ORDER_EVENT) && !event.getError().equals(ErrorTO.DEFAULT)) {
            line(builder);
            writeRejectReason(builder);
        }
    }
    private void line(CharSequenceBuilder builder) {
        builder.append("\n");
    }

    protected void space(CharSequenceBuilder builder) {
        builder.append(" ");
    }

    protected void colon(CharSequenceBuilder builder) {
        builder.append(": ");
    }

    protected void at(CharSequenceBuilder builder) {
        builder.append(" @ ");
    }

    protected void writeOrderKey(CharSequenceBuilder builder) {
        builder.append(event.getOrder().getOrderId());
    }

    protected void writeDirection(CharSequenceBuilder builder) {
        // A zero or negative size counts as a sell.
        builder.append((event.getOrder().getSize() > 0) ? provider.getOrderBuy() : provider.getOrderSell());
    }

    protected void writeQuantity(CharSequenceBuilder builder) {
        // The currency is looked up by the order's account id and turned into a String before
        // SizeFormatter formats the size.
        builder.append(
                SizeFormatter.formatSize(event.getOrder().getSize(),
                        provider.getCurrency(event.getOrder().getAccountKey().getId()).toString(),
                        event.getOrder().getInstrument())
        );
    }

    protected void writeBetSign(CharSequenceBuilder builder) {
        final double multiplier = event.getOrder().getInstrument().getMultiplier();
        final int precision = event.getOrder().getInstrument().getPrecision();
        builder.append(" / ");
        // Takes the inverse of the multiplier, for example 0.1 for a multiplier of 10, and
        // composes it into the long decimal form that formatLongDecimal reads, at the instrument's
        // precision.
        long balanceMultiplier = Decimal.compose(1 / multiplier, precision, precision);
        builder.append(decimalFormatter.formatLongDecimal(balanceMultiplier));
        builder.append(" of ");
    }

    protected void writePrice(CharSequenceBuilder builder) {
        // The price is already held as a long decimal, so it goes to the formatter unchanged.
        builder.append(
                decimalFormatter.formatLongDecimal(event.getOrder().getPrice())
        );
    }

    protected void writeOrderType(CharSequenceBuilder builder) {
        // The provider gets the whole order, not just its type, to choose the label.
        builder.append(provider.getOrderType(event.getOrder()));
    }

    protected void writeSymbol(CharSequenceBuilder builder) {
        builder.append(event.getOrder().getInstrument().getSymbol());
    }

    protected void writeEventType(CharSequenceBuilder builder) {
        builder.append(provider.getEventType(event.getEventType()));
    }

    protected void writeRejectReason(CharSequenceBuilder builder) {
        builder.append(provider.getRejectReason(event.getError()));
    }

    /**
     * Lets subclasses format numbers with the same formatter.
     */
    protected DecimalFormatter getDecimalFormatter() {
        return decimalFormatter;
    }

    @Override
    public void writeTitle(CharSequenceBuilder builder) {
        // Nothing to do
    }

}
