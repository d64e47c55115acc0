/*
 * Converts order history transfer objects from the platform API into the app's OrderHistoryData
 * model. toHistoryData drives the conversion: it reads each field and null-checks the
 * reference-typed ones. It then hands instrument and order-type mapping to other mappers, maps
 * status and side with the two helpers here, and turns raw long amounts into ClientDecimal values.
 * The helpers keep no state, so they can be called in any order.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.repos.history.model.OrderHistoryData;
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData;
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;
import com.fenvetro.dxmarket.client.transport.base.InstrumentData;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderOperationEnum;
import com.fenvetro.mobile.dxplatform.api.order.OrderTypeEnum;
import com.fenvetro.mobile.dxplatform.api.order.history.OrderHistoryStatusEnum;
import com.fenvetro.mobile.dxplatform.api.order.history.OrderHistoryTO;

import kotlin.jvm.internal.Intrinsics;

public abstract class OrderHistoryMapper {
    /**
     * Compares by equality rather than a switch. BUY and SELL map to the sides of the same name,
     * and any other operation constant falls through to UNDEFINED instead of failing.
     */
    public static final OrderHistoryData.Side toSide(OrderOperationEnum orderOperationEnum) {
        Intrinsics.checkNotNullParameter(orderOperationEnum, "<this>");
        return Intrinsics.areEqual(orderOperationEnum, OrderOperationEnum.BUY) ? OrderHistoryData.Side.BUY : Intrinsics.areEqual(orderOperationEnum, OrderOperationEnum.SELL) ? OrderHistoryData.Side.SELL : OrderHistoryData.Side.UNDEFINED;
    }

    /**
     * Translates each API history status to the model status with the same name. The chain is
     * tested in order and stops at the first match; for example, ORDER_PARTIALLY_FILLED maps to
     * ORDER_PARTIALLY_FILLED.
     */
    public static final OrderHistoryData.Status toStatus(OrderHistoryStatusEnum orderHistoryStatusEnum) {
        Intrinsics.checkNotNullParameter(orderHistoryStatusEnum, "<this>");
        // Any constant not listed, as well as UNDEFINED itself, yields Status.UNDEFINED. A status
        // missing from this chain therefore shows up as undefined rather than raising an error, so
        // each new API status needs its own branch here.
        return Intrinsics.areEqual(orderHistoryStatusEnum, OrderHistoryStatusEnum.UNDEFINED) ? OrderHistoryData.Status.UNDEFINED : Intrinsics.areEqual(orderHistoryStatusEnum, OrderHistoryStatusEnum.ORDER_PLACED) ? OrderHistoryData.Status.ORDER_PLACED : Intrinsics.areEqual(orderHistoryStatusEnum, OrderHistoryStatusEnum.ORDER_TRIGGERED) ? OrderHistoryData.Status.ORDER_TRIGGERED : Intrinsics.areEqual(orderHistoryStatusEnum, OrderHistoryStatusEnum.ORDER_WORKING) ? OrderHistoryData.Status.ORDER_WORKING : Intrinsics.areEqual(orderHistoryStatusEnum, OrderHistoryStatusEnum.ORDER_PENDING) ? OrderHistoryData.Status.ORDER_PENDING : Intrinsics.areEqual(orderHistoryStatusEnum, OrderHistoryStatusEnum.ORDER_MODIFIED) ? OrderHistoryData.Status.ORDER_MODIFIED : Intrinsics.areEqual(orderHistoryStatusEnum, OrderHistoryStatusEnum.ORDER_MODIFICATION_REJECTED) ? OrderHistoryData.Status.ORDER_MODIFICATION_REJECTED : Intrinsics.areEqual(orderHistoryStatusEnum, OrderHistoryStatusEnum.ORDER_REJECTED) ? OrderHistoryData.Status.ORDER_REJECTED : Intrinsics.areEqual(orderHistoryStatusEnum, OrderHistoryStatusEnum.ORDER_CANCELLED) ? OrderHistoryData.Status.ORDER_CANCELLED : Intrinsics.areEqual(orderHistoryStatusEnum, OrderHistoryStatusEnum.ORDER_EXPIRED) ? OrderHistoryData.Status.ORDER_EXPIRED : Intrinsics.areEqual(orderHistoryStatusEnum, OrderHistoryStatusEnum.ORDER_CANCELLATION_REJECTED) ? OrderHistoryData.Status.ORDER_CANCELLATION_REJECTED : Intrinsics.areEqual(orderHistoryStatusEnum, OrderHistoryStatusEnum.DIRECT_EXCHANGE_ORDER_FILLED) ? OrderHistoryData.Status.DIRECT_EXCHANGE_ORDER_FILLED : Intrinsics.areEqual(orderHistoryStatusEnum, OrderHistoryStatusEnum.ORDER_PARTIALLY_FILLED) ? OrderHistoryData.Status.ORDER_PARTIALLY_FILLED : Intrinsics.areEqual(orderHistoryStatusEnum, OrderHistoryStatusEnum.TAKE_PROFIT_MODIFIED) ? OrderHistoryData.Status.TAKE_PROFIT_MODIFIED : Intrinsics.areEqual(orderHistoryStatusEnum, OrderHistoryStatusEnum.STOP_LOSS_MODIFIED) ? OrderHistoryData.Status.STOP_LOSS_MODIFIED : Intrinsics.areEqual(orderHistoryStatusEnum, OrderHistoryStatusEnum.TAKE_PROFIT_ATTACHED) ? OrderHistoryData.Status.TAKE_PROFIT_ATTACHED : Intrinsics.areEqual(orderHistoryStatusEnum, OrderHistoryStatusEnum.STOP_LOSS_ATTACHED) ? OrderHistoryData.Status.STOP_LOSS_ATTACHED : Intrinsics.areEqual(orderHistoryStatusEnum, OrderHistoryStatusEnum.STOP_LOSS_REMOVED) ? OrderHistoryData.Status.STOP_LOSS_REMOVED : Intrinsics.areEqual(orderHistoryStatusEnum, OrderHistoryStatusEnum.STOP_LOSS_REMOVAL_REJECTED) ? OrderHistoryData.Status.STOP_LOSS_REMOVAL_REJECTED : Intrinsics.areEqual(orderHistoryStatusEnum, OrderHistoryStatusEnum.TAKE_PROFIT_REMOVED) ? OrderHistoryData.Status.TAKE_PROFIT_REMOVED : Intrinsics.areEqual(orderHistoryStatusEnum, OrderHistoryStatusEnum.TAKE_PROFIT_REMOVAL_REJECTED) ? OrderHistoryData.Status.TAKE_PROFIT_REMOVAL_REJECTED : Intrinsics.areEqual(orderHistoryStatusEnum, OrderHistoryStatusEnum.TAKE_PROFIT_TRIGGERED) ? OrderHistoryData.Status.TAKE_PROFIT_TRIGGERED : Intrinsics.areEqual(orderHistoryStatusEnum, OrderHistoryStatusEnum.STOP_LOSS_TRIGGERED) ? OrderHistoryData.Status.STOP_LOSS_TRIGGERED : Intrinsics.areEqual(orderHistoryStatusEnum, OrderHistoryStatusEnum.STOP_LOSS_PENDING) ? OrderHistoryData.Status.STOP_LOSS_PENDING : Intrinsics.areEqual(orderHistoryStatusEnum, OrderHistoryStatusEnum.TAKE_PROFIT_PENDING) ? OrderHistoryData.Status.TAKE_PROFIT_PENDING : Intrinsics.areEqual(orderHistoryStatusEnum, OrderHistoryStatusEnum.STOP_LOSS_REJECTED) ? OrderHistoryData.Status.STOP_LOSS_REJECTED : Intrinsics.areEqual(orderHistoryStatusEnum, OrderHistoryStatusEnum.TAKE_PROFIT_REJECTED) ? OrderHistoryData.Status.TAKE_PROFIT_REJECTED : Intrinsics.areEqual(orderHistoryStatusEnum, OrderHistoryStatusEnum.POSITION_OPENED) ? OrderHistoryData.Status.POSITION_OPENED : Intrinsics.areEqual(orderHistoryStatusEnum, OrderHistoryStatusEnum.POSITION_PARTIALLY_CLOSED) ? OrderHistoryData.Status.POSITION_PARTIALLY_CLOSED : Intrinsics.areEqual(orderHistoryStatusEnum, OrderHistoryStatusEnum.POSITION_CLOSED) ? OrderHistoryData.Status.POSITION_CLOSED : Intrinsics.areEqual(orderHistoryStatusEnum, OrderHistoryStatusEnum.POSITION_CLOSING_PENDING) ? OrderHistoryData.Status.POSITION_CLOSING_PENDING : Intrinsics.areEqual(orderHistoryStatusEnum, OrderHistoryStatusEnum.POSITION_CLOSING_REJECTED) ? OrderHistoryData.Status.POSITION_CLOSING_REJECTED : Intrinsics.areEqual(orderHistoryStatusEnum, OrderHistoryStatusEnum.POSITION_CLOSED_BY_TAKE_PROFIT) ? OrderHistoryData.Status.POSITION_CLOSED_BY_TAKE_PROFIT : Intrinsics.areEqual(orderHistoryStatusEnum, OrderHistoryStatusEnum.POSITION_CLOSED_BY_STOP_LOSS) ? OrderHistoryData.Status.POSITION_CLOSED_BY_STOP_LOSS : Intrinsics.areEqual(orderHistoryStatusEnum, OrderHistoryStatusEnum.POSITION_CLOSED_VIA_CLOSE_BY) ? OrderHistoryData.Status.POSITION_CLOSED_VIA_CLOSE_BY : Intrinsics.areEqual(orderHistoryStatusEnum, OrderHistoryStatusEnum.POSITION_PARTIALLY_CLOSED_VIA_CLOSE_BY) ? OrderHistoryData.Status.POSITION_PARTIALLY_CLOSED_VIA_CLOSE_BY : Intrinsics.areEqual(orderHistoryStatusEnum, OrderHistoryStatusEnum.POSITION_INCREASED) ? OrderHistoryData.Status.POSITION_INCREASED : Intrinsics.areEqual(orderHistoryStatusEnum, OrderHistoryStatusEnum.POSITION_DECREASED) ? OrderHistoryData.Status.POSITION_DECREASED : Intrinsics.areEqual(orderHistoryStatusEnum, OrderHistoryStatusEnum.POSITION_REVERTED) ? OrderHistoryData.Status.POSITION_REVERTED : Intrinsics.areEqual(orderHistoryStatusEnum, OrderHistoryStatusEnum.ORDER_PLACED_DUE_TO_LIQUIDATION) ? OrderHistoryData.Status.ORDER_PLACED_DUE_TO_LIQUIDATION : Intrinsics.areEqual(orderHistoryStatusEnum, OrderHistoryStatusEnum.POSITION_CLOSED_DUE_TO_LIQUIDATION) ? OrderHistoryData.Status.POSITION_CLOSED_DUE_TO_LIQUIDATION : Intrinsics.areEqual(orderHistoryStatusEnum, OrderHistoryStatusEnum.ORDER_CANCELLED_DUE_TO_LIQUIDATION) ? OrderHistoryData.Status.ORDER_CANCELLED_DUE_TO_LIQUIDATION : Intrinsics.areEqual(orderHistoryStatusEnum, OrderHistoryStatusEnum.ORDER_REJECTED_DUE_TO_LIQUIDATION) ? OrderHistoryData.Status.ORDER_REJECTED_DUE_TO_LIQUIDATION : Intrinsics.areEqual(orderHistoryStatusEnum, OrderHistoryStatusEnum.POSITION_CLOSING_REJECTED_DUE_TO_LIQUIDATION) ? OrderHistoryData.Status.POSITION_CLOSING_REJECTED_DUE_TO_LIQUIDATION : Intrinsics.areEqual(orderHistoryStatusEnum, OrderHistoryStatusEnum.STOP_LOSS_REJECTED_DUE_TO_LIQUIDATION) ? OrderHistoryData.Status.STOP_LOSS_REJECTED_DUE_TO_LIQUIDATION : Intrinsics.areEqual(orderHistoryStatusEnum, OrderHistoryStatusEnum.TAKE_PROFIT_REJECTED_DUE_TO_LIQUIDATION) ? OrderHistoryData.Status.TAKE_PROFIT_REJECTED_DUE_TO_LIQUIDATION : OrderHistoryData.Status.UNDEFINED;
    }

    /**
     * Builds one OrderHistoryData from one transfer object. Each null check throws with the
     * getter's name as soon as a required field is null, so a bad record fails here rather than
     * later inside the model.
     */
    public static final OrderHistoryData toHistoryData(OrderHistoryTO orderHistoryTO) {
        Intrinsics.checkNotNullParameter(orderHistoryTO, "<this>");
        String id = orderHistoryTO.getId();
        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
        // The long read here is passed unchanged as the constructor's second argument.
        long number = orderHistoryTO.a0();
        InstrumentTO instrument = orderHistoryTO.getInstrument();
        Intrinsics.checkNotNullExpressionValue(instrument, "getInstrument(...)");
        // Instrument conversion is delegated to InstrumentMapper; only status and side are mapped
        // in this class.
        InstrumentData mapInstrumentData = InstrumentMapper.toInstrumentData(instrument);
        OrderHistoryStatusEnum status = orderHistoryTO.getStatus();
        Intrinsics.checkNotNullExpressionValue(status, "getStatus(...)");
        OrderHistoryData.Status historyStatus = toStatus(status);
        OrderTypeEnum type = orderHistoryTO.getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        // OrderDataMapper supplies the model's order type from the API type enum.
        OrderData.Type orderType = OrderDataMapper.toType(type);
        OrderOperationEnum side = orderHistoryTO.getSide();
        Intrinsics.checkNotNullExpressionValue(side, "getSide(...)");
        OrderHistoryData.Side orderSide = toSide(side);
        // Each of the six amounts is read as a raw long and converted with fromLong. The variable
        // numbering follows read order, not constructor order.
        ClientDecimal fromLong = ClientDecimalUtils.fromLong(orderHistoryTO.d0());
        ClientDecimal fromLong2 = ClientDecimalUtils.fromLong(orderHistoryTO.U());
        ClientDecimal fromLong3 = ClientDecimalUtils.fromLong(orderHistoryTO.l0());
        ClientDecimal fromLong4 = ClientDecimalUtils.fromLong(orderHistoryTO.n0());
        ClientDecimal fromLong5 = ClientDecimalUtils.fromLong(orderHistoryTO.b0());
        ClientDecimal fromLong6 = ClientDecimalUtils.fromLong(orderHistoryTO.S());
        // The message text comes from the object that h0 returns and is null-checked before use.
        String message = orderHistoryTO.h0().getMessage();
        Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
        ClientDecimal fromLong7 = ClientDecimalUtils.fromLong(orderHistoryTO.f0());
        ClientDecimal fromLong8 = ClientDecimalUtils.fromLong(orderHistoryTO.P());
        // Unlike the amounts, this long is passed through without conversion. It sits between the
        // two extra decimals and the liquidation message in the constructor call.
        long liquidationTime = orderHistoryTO.Y();
        String liquidationMessage = orderHistoryTO.getLiquidationMessage();
        Intrinsics.checkNotNullExpressionValue(liquidationMessage, "getLiquidationMessage(...)");
        // The argument order differs from the read order: fromLong5 and fromLong6 come before
        // fromLong3 and fromLong4, giving the sequence d0, U, b0, S, l0, n0. Every one of these is
        // a ClientDecimal, so a swap would compile and silently put amounts into the wrong model
        // fields.
        return new OrderHistoryData(id, number, mapInstrumentData, historyStatus, orderType, orderSide, fromLong, fromLong2, fromLong5, fromLong6, fromLong3, fromLong4, message, fromLong7, fromLong8, liquidationTime, liquidationMessage);
    }
}
