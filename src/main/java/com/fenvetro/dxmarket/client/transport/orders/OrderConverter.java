/*
 * Builds a client-side OrderModel from a platform OrderTO. It converts the numeric fields to
 * ClientDecimal through ClientDecimalUtils and maps the instrument through InstrumentDataMapper.
 * The type, expiration and status enums are translated through the companions of OrderType,
 * OrderExpirationType and OrderStatus. The single static method holds no state between calls.
 */
package com.fenvetro.dxmarket.client.transport.orders;

import app.ui.ClientDecimalUtils;
import app.ui.InstrumentDataMapper;
import app.ui.OrderModel;

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;
import com.fenvetro.dxmarket.client.transport.base.InstrumentData;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderExpirationEnum;
import com.fenvetro.mobile.dxplatform.api.order.OrderStatusEnum;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderTypeEnum;

public abstract class OrderConverter {
    public static final OrderModel toOrderData(OrderTO orderTO) {
        Object unused = OrderModel.Companion;

        String orderId = orderTO.getOrderId();

        String orderChainId = orderTO.getOrderChainId();

        InstrumentTO instrument = orderTO.getInstrument();
        InstrumentData instrumentData = InstrumentDataMapper.toInstrumentData(instrument);

        ClientDecimal size = ClientDecimalUtils.toClientDecimal(orderTO.getSize());
        ClientDecimal remainingSize = ClientDecimalUtils.toClientDecimal(orderTO.getRemainingSize());

        // The account must be present, because its id is read without a null check; an order with
        // no account throws NullPointerException.
        int accountId = orderTO.getAccount().getId();

        String orderGroupId = orderTO.getOrderGroupId();

        ClientDecimal price = ClientDecimalUtils.toClientDecimal(orderTO.getPrice());

        OrderType.Companion typeCompanion = OrderType.Companion;
        OrderTypeEnum orderTypeEnum = orderTO.getType();
        OrderType orderType = typeCompanion.fromEnum(orderTypeEnum);

        OrderExpirationType.Companion expirationCompanion = OrderExpirationType.Companion;
        OrderExpirationEnum expirationEnum = orderTO.getExpirationEnum();
        OrderExpirationType expirationType = expirationCompanion.fromEnum(expirationEnum);

        OrderStatus.Companion statusCompanion = OrderStatus.Companion;
        OrderStatusEnum statusEnum = orderTO.getStatus();
        OrderStatus status = statusCompanion.fromEnum(statusEnum);

        // The stop loss and take profit objects are read first and then their prices, so both
        // objects must be present on every OrderTO passed in.
        ClientDecimal stopLoss = ClientDecimalUtils.toClientDecimal(orderTO.getStopLoss().getPrice());
        ClientDecimal takeProfit = ClientDecimalUtils.toClientDecimal(orderTO.getTakeProfit().getPrice());

        long changedTime = orderTO.getChangedTime();

        // Arguments are positional, so this order must match the OrderModel constructor. Swapping
        // size and remainingSize, or price and stopLoss, would still compile because each pair
        // shares a type.
        return new OrderModel(
                orderId,
                orderChainId,
                instrumentData,
                size,
                remainingSize,
                accountId,
                orderGroupId,
                price,
                orderType,
                expirationType,
                status,
                stopLoss,
                takeProfit,
                changedTime
        );
    }
}
