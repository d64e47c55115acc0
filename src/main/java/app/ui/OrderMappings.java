/*
 * Mapping definitions that turn server order transfer objects into app Order models. Each factory
 * method returns a TypePairMatcher that declares a source type and a target type and applies one
 * of the static map functions. Nested values are converted by calling the scope's map with a
 * source and target type token, never by calling these functions directly, so mapOrders and
 * mapOrder work only if the scope can resolve the OrderTO, InstrumentTO, OrderStatusEnum,
 * OrderTypeEnum and ProtectionOrderTO pairs they ask for.
 */
package app.ui;

import com.fenvetro.aurora.mobile.model.order.Order;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderResponseTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderStatusEnum;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderTypeEnum;
import com.fenvetro.mobile.dxplatform.api.order.ProtectionOrderTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class OrderMappings {

    /**
     * Builds the OrderResponseTO to List mapping. Whether a requested pair applies is decided by
     * TypePairMatcher.Matcher.matchesTypes, given this matcher and the candidate types.
     */
    public static final TypePairMatcher ordersMapping() {
        // The lambda casts the untyped scope and source before calling mapOrders, so a source of
        // any other type fails with ClassCastException.
        final ComposableContent mapper = (scope, from) -> mapOrders((MappingParamsProvider) scope, (OrderResponseTO) from);
        return new TypePairMatcher() {

            @Override
            public boolean matches(NamedValue from, NamedValue to) {
                return TypePairMatcher.Matcher.matchesTypes(this, from, to);
            }

            @Override
            public Object apply(MappingParamsProvider scope, Object from) {
                // Null scope or source is rejected before the cast and the mapping.
                Intrinsics.checkNotNullParameter(scope, "scope");
                Intrinsics.checkNotNullParameter(from, "from");
                return mapper.invoke(scope, from);
            }

            @Override
            public NamedValue getTo() {
                // The target token is the raw List class, so the element type is not part of the
                // matched pair.
                return Reflection.b(List.class);
            }

            @Override
            public NamedValue getFrom() {
                return Reflection.b(OrderResponseTO.class);
            }

            @Override
            public String toString() {
                return "Mapping(kFrom=" + Reflection.b(OrderResponseTO.class) + ", kTo=" + Reflection.b(List.class) + ")";
            }
        };
    }

    /**
     * Converts each order, in response order, into an Order by asking the scope for the OrderTO to
     * Order mapping. The result has one entry per source order, and an empty orders list gives an
     * empty list.
     */
    public static final List mapOrders(MappingParamsProvider $this$Mapping, OrderResponseTO it) {
        Intrinsics.checkNotNullParameter($this$Mapping, "$this$Mapping");
        Intrinsics.checkNotNullParameter(it, "it");
        Iterable orders = it.getOrders();
        // Throws if the response holds a null orders list.
        Intrinsics.checkNotNullExpressionValue(orders, "getOrders(...)");
        Collection destination = new ArrayList(CollectionUtils.sizeOrDefault(orders, 10));
        for (Object item : orders) {
            OrderTO order = (OrderTO) item;
            // An empty MappingParam array passes no extra parameters to the nested mapping.
            Object mapped = $this$Mapping.map(order, Reflection.b(OrderTO.class), Reflection.b(Order.class), ParametersHolder2.of(new MappingParam[0]));
            // The cast throws ClassCastException if the scope returns anything other than an
            // Order.
            destination.add((Order) mapped);
        }
        return (List) destination;
    }

    /**
     * Same shape as ordersMapping, but it maps a single OrderTO to an Order through mapOrder.
     */
    public static final TypePairMatcher orderMapping() {
        final ComposableContent mapper = (scope, from) -> mapOrder((MappingParamsProvider) scope, (OrderTO) from);
        return new TypePairMatcher() {

            @Override
            public boolean matches(NamedValue from, NamedValue to) {
                return TypePairMatcher.Matcher.matchesTypes(this, from, to);
            }

            @Override
            public Object apply(MappingParamsProvider scope, Object from) {
                Intrinsics.checkNotNullParameter(scope, "scope");
                Intrinsics.checkNotNullParameter(from, "from");
                return mapper.invoke(scope, from);
            }

            @Override
            public NamedValue getTo() {
                return Reflection.b(Order.class);
            }

            @Override
            public NamedValue getFrom() {
                return Reflection.b(OrderTO.class);
            }

            @Override
            public String toString() {
                return "Mapping(kFrom=" + Reflection.b(OrderTO.class) + ", kTo=" + Reflection.b(Order.class) + ")";
            }
        };
    }

    /**
     * Builds an Order field by field. The id and closed flag are copied, size and price go through
     * AmountConverter, and instrument, status, type and protection orders are converted through
     * the scope. A protection order equal to ProtectionOrderTO.DEFAULT becomes null.
     */
    public static final Order mapOrder(MappingParamsProvider $this$Mapping, OrderTO to) {
        Intrinsics.checkNotNullParameter($this$Mapping, "$this$Mapping");
        Intrinsics.checkNotNullParameter(to, "to");
        String orderId = to.getOrderId();
        // Throws if the order id is null.
        Intrinsics.checkNotNullExpressionValue(orderId, "getOrderId(...)");
        String orderGroupId = to.getOrderGroupId();
        // An empty group id is stored as null: "" becomes null, while "G1" stays "G1". The group
        // id must be non-null, because length() is called on it.
        String groupId = orderGroupId.length() == 0 ? null : orderGroupId;
        InstrumentTO instrumentTO = to.getInstrument();
        Intrinsics.checkNotNullExpressionValue(instrumentTO, "getInstrument(...)");
        // Needs a scope mapping from InstrumentTO to Instrument, and the result is cast to
        // Instrument.
        Object mappedInstrument = $this$Mapping.map(instrumentTO, Reflection.b(InstrumentTO.class), Reflection.b(Instrument.class), ParametersHolder2.of(new MappingParam[0]));
        Instrument instrument = (Instrument) mappedInstrument;
        boolean isClosed = to.isClosed();
        OrderStatusEnum statusEnum = to.getStatus();
        Intrinsics.checkNotNullExpressionValue(statusEnum, "getStatus(...)");
        // Status goes through the scope as well; with orderStatusMapping registered, this lands in
        // mapOrderStatus.
        Object mappedStatus = $this$Mapping.map(statusEnum, Reflection.b(OrderStatusEnum.class), Reflection.b(Order.Status.class), ParametersHolder2.of(new MappingParam[0]));
        Order.Status status = (Order.Status) mappedStatus;
        // Size and price are converted directly by AmountConverter, not through the scope.
        Amount size = AmountConverter.toAmount(to.getSize());
        Amount price = AmountConverter.toAmount(to.getPrice());
        OrderTypeEnum typeEnum = to.getType();
        Intrinsics.checkNotNullExpressionValue(typeEnum, "getType(...)");
        // Type goes through the scope; with orderTypeMapping registered, this lands in
        // mapOrderType.
        Object mappedType = $this$Mapping.map(typeEnum, Reflection.b(OrderTypeEnum.class), Reflection.b(Order.Type.class), ParametersHolder2.of(new MappingParam[0]));
        Order.Type type = (Order.Type) mappedType;
        ProtectionOrder stopLossOrder;
        // DEFAULT marks an absent stop loss, so it yields null instead of a ProtectionOrder.
        // areEqual compares with equals and handles null on either side.
        if (Intrinsics.areEqual(to.getStopLoss(), ProtectionOrderTO.DEFAULT)) {
            stopLossOrder = null;
        } else {
            ProtectionOrderTO stopLossTO = to.getStopLoss();
            Intrinsics.checkNotNullExpressionValue(stopLossTO, "getStopLoss(...)");
            Object mappedStopLoss = $this$Mapping.map(stopLossTO, Reflection.b(ProtectionOrderTO.class), Reflection.b(ProtectionOrder.class), ParametersHolder2.of(new MappingParam[0]));
            stopLossOrder = (ProtectionOrder) mappedStopLoss;
        }
        ProtectionOrder stopLoss = stopLossOrder;
        ProtectionOrder takeProfitOrder;
        // The same absent-marker rule applies to take profit: DEFAULT yields null.
        if (Intrinsics.areEqual(to.getTakeProfit(), ProtectionOrderTO.DEFAULT)) {
            takeProfitOrder = null;
        } else {
            ProtectionOrderTO takeProfitTO = to.getTakeProfit();
            Intrinsics.checkNotNullExpressionValue(takeProfitTO, "getTakeProfit(...)");
            Object mappedTakeProfit = $this$Mapping.map(takeProfitTO, Reflection.b(ProtectionOrderTO.class), Reflection.b(ProtectionOrder.class), ParametersHolder2.of(new MappingParam[0]));
            takeProfitOrder = (ProtectionOrder) mappedTakeProfit;
        }
        ProtectionOrder takeProfit = takeProfitOrder;
        return new Order(orderId, groupId, instrument, isClosed, status, size, price, type, stopLoss, takeProfit);
    }

    /**
     * Registers mapOrderStatus for the OrderStatusEnum to Order.Status pair, with the same cast
     * and null-check behaviour as the other mappings.
     */
    public static final TypePairMatcher orderStatusMapping() {
        final ComposableContent mapper = (scope, from) -> mapOrderStatus((MappingParamsProvider) scope, (OrderStatusEnum) from);
        return new TypePairMatcher() {

            @Override
            public boolean matches(NamedValue from, NamedValue to) {
                return TypePairMatcher.Matcher.matchesTypes(this, from, to);
            }

            @Override
            public Object apply(MappingParamsProvider scope, Object from) {
                Intrinsics.checkNotNullParameter(scope, "scope");
                Intrinsics.checkNotNullParameter(from, "from");
                return mapper.invoke(scope, from);
            }

            @Override
            public NamedValue getTo() {
                return Reflection.b(Order.Status.class);
            }

            @Override
            public NamedValue getFrom() {
                return Reflection.b(OrderStatusEnum.class);
            }

            @Override
            public String toString() {
                return "Mapping(kFrom=" + Reflection.b(OrderStatusEnum.class) + ", kTo=" + Reflection.b(Order.Status.class) + ")";
            }
        };
    }

    /**
     * Maps each listed server status to the app status of the same name, testing with equals in
     * order so the first match wins. EXECUTING maps to EXECUTING, and any value outside the nine
     * listed becomes UNDEFINED instead of throwing.
     */
    public static final Order.Status mapOrderStatus(MappingParamsProvider $this$Mapping, OrderStatusEnum it) {
        Intrinsics.checkNotNullParameter($this$Mapping, "$this$Mapping");
        Intrinsics.checkNotNullParameter(it, "it");
        if (Intrinsics.areEqual(it, OrderStatusEnum.SENDING)) {
            return Order.Status.SENDING;
        } else if (Intrinsics.areEqual(it, OrderStatusEnum.PENDING)) {
            return Order.Status.PENDING;
        } else if (Intrinsics.areEqual(it, OrderStatusEnum.WORKING)) {
            return Order.Status.WORKING;
        } else if (Intrinsics.areEqual(it, OrderStatusEnum.CANCELING)) {
            return Order.Status.CANCELING;
        } else if (Intrinsics.areEqual(it, OrderStatusEnum.CANCELED)) {
            return Order.Status.CANCELED;
        } else if (Intrinsics.areEqual(it, OrderStatusEnum.FILLED)) {
            return Order.Status.FILLED;
        } else if (Intrinsics.areEqual(it, OrderStatusEnum.REJECTED)) {
            return Order.Status.REJECTED;
        } else if (Intrinsics.areEqual(it, OrderStatusEnum.EXPIRED)) {
            return Order.Status.EXPIRED;
        } else {
            return Intrinsics.areEqual(it, OrderStatusEnum.EXECUTING) ? Order.Status.EXECUTING : Order.Status.UNDEFINED;
        }
    }

    /**
     * Registers mapOrderType for the OrderTypeEnum to Order.Type pair, with the same cast and
     * null-check behaviour as the other mappings.
     */
    public static final TypePairMatcher orderTypeMapping() {
        final ComposableContent mapper = (scope, from) -> mapOrderType((MappingParamsProvider) scope, (OrderTypeEnum) from);
        return new TypePairMatcher() {

            @Override
            public boolean matches(NamedValue from, NamedValue to) {
                return TypePairMatcher.Matcher.matchesTypes(this, from, to);
            }

            @Override
            public Object apply(MappingParamsProvider scope, Object from) {
                Intrinsics.checkNotNullParameter(scope, "scope");
                Intrinsics.checkNotNullParameter(from, "from");
                return mapper.invoke(scope, from);
            }

            @Override
            public NamedValue getTo() {
                return Reflection.b(Order.Type.class);
            }

            @Override
            public NamedValue getFrom() {
                return Reflection.b(OrderTypeEnum.class);
            }

            @Override
            public String toString() {
                return "Mapping(kFrom=" + Reflection.b(OrderTypeEnum.class) + ", kTo=" + Reflection.b(Order.Type.class) + ")";
            }
        };
    }

    /**
     * Maps each of the seven listed server order types to the app type of the same name. Any other
     * value becomes UNDEFINED; for example, TRAIL_STOP_LIMIT maps to TRAIL_STOP_LIMIT, while an
     * unlisted value yields UNDEFINED.
     */
    public static final Order.Type mapOrderType(MappingParamsProvider $this$Mapping, OrderTypeEnum it) {
        Intrinsics.checkNotNullParameter($this$Mapping, "$this$Mapping");
        Intrinsics.checkNotNullParameter(it, "it");
        if (Intrinsics.areEqual(it, OrderTypeEnum.CANCEL)) {
            return Order.Type.CANCEL;
        } else if (Intrinsics.areEqual(it, OrderTypeEnum.MARKET)) {
            return Order.Type.MARKET;
        } else if (Intrinsics.areEqual(it, OrderTypeEnum.LIMIT)) {
            return Order.Type.LIMIT;
        } else if (Intrinsics.areEqual(it, OrderTypeEnum.STOP)) {
            return Order.Type.STOP;
        } else if (Intrinsics.areEqual(it, OrderTypeEnum.STOP_LIMIT)) {
            return Order.Type.STOP_LIMIT;
        } else if (Intrinsics.areEqual(it, OrderTypeEnum.TRAIL_STOP)) {
            return Order.Type.TRAIL_STOP;
        } else {
            return Intrinsics.areEqual(it, OrderTypeEnum.TRAIL_STOP_LIMIT) ? Order.Type.TRAIL_STOP_LIMIT : Order.Type.UNDEFINED;
        }
    }


}
