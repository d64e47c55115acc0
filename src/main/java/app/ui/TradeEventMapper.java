/*
 * Turns transport events into domain event data by checking the event's runtime type in a fixed
 * order. Partial fills, margin calls, alerts and prop account liquidations each go to a dedicated
 * mapper. Other order events are built here into an OrderEventData, with the formatter supplying
 * display text. Anything else becomes a generic summary.
 */
package app.ui;

import com.fenvetro.dxmarket.client.transport.events.BaseEventData;
import com.fenvetro.dxmarket.client.transport.events.OrderEventData;
import com.fenvetro.dxmarket.client.transport.events.PropAccountLiquidationMapperKt;
import com.fenvetro.dxmarket.client.transport.events.EventType;
import com.fenvetro.dxmarket.client.transport.orders.OrderConverter;
import com.fenvetro.mobile.dxplatform.api.events.EventTO;
import com.fenvetro.mobile.dxplatform.api.events.EventTypeEnum;
import com.fenvetro.mobile.dxplatform.api.events.alert.AlertEventTO;
import com.fenvetro.mobile.dxplatform.api.events.margincall.MarginCallEventTO;
import com.fenvetro.mobile.dxplatform.api.events.order.OrderEventTO;
import com.fenvetro.mobile.dxplatform.api.events.order.OrderPartiallyFilledEventTO;
import com.fenvetro.mobile.dxplatform.api.events.prop.PropAccountLiquidationEventTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;
import com.fenvetro.pipestone.api.util.ErrorTO;

import kotlin.jvm.internal.Intrinsics;

public final class TradeEventMapper {
    public final OrderTextFormatter provider;

    public TradeEventMapper(OrderTextFormatter provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        this.provider = provider;
    }

    /**
     * The order of the checks matters: the first matching type wins, so a class that fits several
     * branches is handled by the earliest one.
     */
    public BaseEventData toDomainEvent(EventTO eventTO) {
        Intrinsics.checkNotNullParameter(eventTO, "eventTO");
        if (eventTO instanceof OrderPartiallyFilledEventTO) {
            return EventMappers.toFilledEvent((OrderPartiallyFilledEventTO) eventTO);
        } else if (eventTO instanceof MarginCallEventTO) {
            return MarginCallEventMapper.toEventData((MarginCallEventTO) eventTO);
        } else if (eventTO instanceof AlertEventTO) {
            return AlertEventMapper.toEventData((AlertEventTO) eventTO);
        } else if (eventTO instanceof PropAccountLiquidationEventTO) {
            return PropAccountLiquidationMapperKt.toEventData((PropAccountLiquidationEventTO) eventTO);
        } else {
            if (eventTO instanceof OrderEventTO) {
                OrderEventTO orderEventTO = (OrderEventTO) eventTO;
                // The event type is used twice: it is mapped to a domain EventType here and turned
                // into display text by the formatter below.
                EventTypeEnum eventTypeEnum = orderEventTO.getEventType();
                Intrinsics.checkNotNullExpressionValue(eventTypeEnum, "getEventType(...)");
                EventType eventType = EventMappers.toEventType(eventTypeEnum);
                long time = orderEventTO.getTime();
                OrderTO order = orderEventTO.getOrder();
                Intrinsics.checkNotNullExpressionValue(order, "getOrder(...)");
                // The raw order is converted into an OrderModel, and the formatter separately
                // renders its order type text.
                OrderModel orderData = OrderConverter.toOrderData(order);
                String positionCode = orderEventTO.getPositionCode();
                Intrinsics.checkNotNullExpressionValue(positionCode, "getPositionCode(...)");
                CharSequence formatEventType = this.provider.getEventType(orderEventTO.getEventType());
                Intrinsics.checkNotNullExpressionValue(formatEventType, "getEventType(...)");
                CharSequence formatOrder = this.provider.getOrderType(orderEventTO.getOrder());
                Intrinsics.checkNotNullExpressionValue(formatOrder, "getOrderType(...)");
                OrderErrorData.Companion companion = OrderErrorData.Companion;
                // A null error, order, position code or formatter result fails the Kotlin null
                // checks with a NullPointerException instead of producing partial data.
                ErrorTO error = orderEventTO.getError();
                Intrinsics.checkNotNullExpressionValue(error, "getError(...)");
                OrderErrorData fromErrorTo = companion.fromErrorTo(error);
                // The currency text comes from the order's account key, so an order with a null
                // account key fails here with NullPointerException.
                CharSequence currency = this.provider.getCurrency(orderEventTO.getOrder().getAccountKey().getCurrency());
                Intrinsics.checkNotNullExpressionValue(currency, "getCurrency(...)");
                return new OrderEventData(eventType, time, orderData, positionCode, formatEventType, formatOrder, fromErrorTo, currency);
            }
            // Any event not matched above, including events that are not order events, falls back
            // to a generic summary.
            return EventMappers.toEventSummary(eventTO);
        }
    }
}
