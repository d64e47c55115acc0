/*
 * Converts transport-layer event objects from the platform API into client-side event data.
 * toEventType, toOrderType and toOrderOperationSide translate enum constants one by one, and
 * toFilledEvent and toEventSummary call them while copying the remaining fields. The mappers
 * handle unmatched input differently: event types fall back to UNKNOWN, while order types and
 * sides throw. Every method is static and keeps no state.
 */
package app.ui;

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;
import com.fenvetro.dxmarket.client.transport.events.EventType;
import com.fenvetro.dxmarket.client.transport.events.OrderOperationSide;
import com.fenvetro.dxmarket.client.transport.events.OrderPartiallyFilledEventData;
import com.fenvetro.dxmarket.client.transport.events.OrderType;
import com.fenvetro.dxmarket.client.transport.events.UnknownEventData;
import com.fenvetro.mobile.dxplatform.api.events.EventTO;
import com.fenvetro.mobile.dxplatform.api.events.EventTypeEnum;
import com.fenvetro.mobile.dxplatform.api.events.order.OrderPartiallyFilledEventTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderOperationEnum;
import com.fenvetro.mobile.dxplatform.api.order.OrderTypeEnum;

import kotlin.jvm.internal.Intrinsics;

public abstract class EventMappers {

    /**
     * Compares with Intrinsics.areEqual, which is null-safe, so a null entity or any constant
     * outside the ten listed returns EventType.UNKNOWN instead of throwing.
     */
    public static final EventType toEventType(EventTypeEnum entity) {
        if (Intrinsics.areEqual(entity, EventTypeEnum.CANCELLED_ORDER_EVENT)) {
            return EventType.CANCELLED_ORDER_EVENT;
        } else if (Intrinsics.areEqual(entity, EventTypeEnum.CANCELLED_CLOSE_BY_ORDER_EVENT)) {
            return EventType.CANCELLED_CLOSE_BY_ORDER_EVENT;
        } else if (Intrinsics.areEqual(entity, EventTypeEnum.FILLED_ORDER_EVENT)) {
            return EventType.FILLED_ORDER_EVENT;
        } else if (Intrinsics.areEqual(entity, EventTypeEnum.FILLED_CLOSE_BY_ORDER_EVENT)) {
            return EventType.FILLED_CLOSE_BY_ORDER_EVENT;
        } else if (Intrinsics.areEqual(entity, EventTypeEnum.PLACED_ORDER_EVENT)) {
            return EventType.PLACED_ORDER_EVENT;
        } else if (Intrinsics.areEqual(entity, EventTypeEnum.PLACED_CLOSE_BY_ORDER_EVENT)) {
            return EventType.PLACED_CLOSE_BY_ORDER_EVENT;
        } else if (Intrinsics.areEqual(entity, EventTypeEnum.REJECTED_ORDER_EVENT)) {
            return EventType.REJECTED_ORDER_EVENT;
        } else if (Intrinsics.areEqual(entity, EventTypeEnum.REJECTED_CLOSE_BY_ORDER_EVENT)) {
            return EventType.REJECTED_CLOSE_BY_ORDER_EVENT;
        } else if (Intrinsics.areEqual(entity, EventTypeEnum.MARGIN_CALL_EVENT)) {
            return EventType.MARGIN_CALL_EVENT;
        } else {
            // ALERT_EVENT is the last explicit match; everything left, including null, becomes
            // UNKNOWN.
            return !Intrinsics.areEqual(entity, EventTypeEnum.ALERT_EVENT) ? EventType.UNKNOWN : EventType.ALERT_EVENT;
        }
    }

    /**
     * Only BUY, SELL and UNDEFINED are mapped; any other constant, or null, reaches the
     * IllegalArgumentException.
     */
    public static final OrderOperationSide toOrderOperationSide(OrderOperationEnum entity) {
        if (Intrinsics.areEqual(entity, OrderOperationEnum.BUY)) {
            return OrderOperationSide.BUY;
        } else if (Intrinsics.areEqual(entity, OrderOperationEnum.SELL)) {
            return OrderOperationSide.SELL;
        } else if (Intrinsics.areEqual(entity, OrderOperationEnum.UNDEFINED)) {
            return OrderOperationSide.UNDEFINED;
        } else {
            throw new IllegalArgumentException("Type not supported yet");
        }
    }

    /**
     * Builds an OrderPartiallyFilledEventData field by field, in the order of its constructor. The
     * event type, order type and side are each checked for null before mapping, so a missing one
     * fails with the getter name in the message. Because the type goes through toEventType, an
     * unexpected type becomes UNKNOWN. An unsupported order type or side aborts the whole
     * conversion with IllegalArgumentException.
     */
    public static final OrderPartiallyFilledEventData toFilledEvent(OrderPartiallyFilledEventTO eventTo) {
        long time = eventTo.getTime();
        EventTypeEnum eventTypeEnum = eventTo.getEventType();

        Intrinsics.checkNotNullExpressionValue(eventTypeEnum, "getEventType(...)");

        EventType eventType = EventMappers.toEventType(eventTypeEnum);
        String orderId = eventTo.getOrderID();
        // The quantity and the four prices are converted from double by
        // ClientDecimalUtils.fromDouble; orderId and symbol are passed through without a null
        // check.
        ClientDecimal filledQuantity = ClientDecimalUtils.fromDouble(eventTo.getFilledQuantity());
        String symbol = eventTo.getSymbol();
        ClientDecimal orderPrice = ClientDecimalUtils.fromDouble(eventTo.getOrderPrice());
        ClientDecimal executionPrice = ClientDecimalUtils.fromDouble(eventTo.getExecutionPrice());
        ClientDecimal slPrice = ClientDecimalUtils.fromDouble(eventTo.getSlPrice());
        ClientDecimal tpPrice = ClientDecimalUtils.fromDouble(eventTo.getTpPrice());
        OrderTypeEnum typeEnum = eventTo.getTypeEnum();

        Intrinsics.checkNotNullExpressionValue(typeEnum, "getTypeEnum(...)");

        OrderType orderType = EventMappers.toOrderType(typeEnum);
        OrderOperationEnum sideEnum = eventTo.getSideEnum();

        Intrinsics.checkNotNullExpressionValue(sideEnum, "getSideEnum(...)");

        OrderOperationSide operationSide = EventMappers.toOrderOperationSide(sideEnum);

        return new OrderPartiallyFilledEventData(
                time,
                eventType,
                orderId,
                filledQuantity,
                symbol,
                orderPrice,
                executionPrice,
                slPrice,
                tpPrice,
                orderType,
                operationSide
        );
    }

    /**
     * Eight order types map to their same-named client constants; null or any other value throws
     * IllegalArgumentException.
     */
    public static final OrderType toOrderType(OrderTypeEnum entity) {
        if (Intrinsics.areEqual(entity, OrderTypeEnum.UNDEFINED)) {
            return OrderType.UNDEFINED;
        } else if (Intrinsics.areEqual(entity, OrderTypeEnum.MARKET)) {
            return OrderType.MARKET;
        } else if (Intrinsics.areEqual(entity, OrderTypeEnum.CANCEL)) {
            return OrderType.CANCEL;
        } else if (Intrinsics.areEqual(entity, OrderTypeEnum.LIMIT)) {
            return OrderType.LIMIT;
        } else if (Intrinsics.areEqual(entity, OrderTypeEnum.STOP)) {
            return OrderType.STOP;
        } else if (Intrinsics.areEqual(entity, OrderTypeEnum.STOP_LIMIT)) {
            return OrderType.STOP_LIMIT;
        } else if (Intrinsics.areEqual(entity, OrderTypeEnum.TRAIL_STOP)) {
            return OrderType.TRAIL_STOP;
        } else if (Intrinsics.areEqual(entity, OrderTypeEnum.TRAIL_STOP_LIMIT)) {
            return OrderType.TRAIL_STOP_LIMIT;
        } else {
            throw new IllegalArgumentException("Type not supported yet");
        }
    }

    /**
     * Keeps only the mapped event type and the time, dropping every other field of the EventTO.
     */
    public static final UnknownEventData toEventSummary(EventTO eventTo) {
        EventTypeEnum entity = eventTo.getEventType();
        Intrinsics.checkNotNullExpressionValue(entity, "getEventType(...)");

        return new UnknownEventData(EventMappers.toEventType(entity), eventTo.getTime());
    }
}
