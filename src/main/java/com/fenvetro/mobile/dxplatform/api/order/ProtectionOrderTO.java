/*
 * Holds a protection order of the kind OrderTO keeps as its stopLoss and takeProfit, with a frozen
 * DEFAULT as the blank value. writeTo and readFrom handle its five fields in alphabetical order
 * after the base fields, with no format checks. mergeFrom and copyTo pass each field through
 * MergeUtils with the other object's value first. copy fills a fresh instance through copyTo.
 */
package com.fenvetro.mobile.dxplatform.api.order;

import com.fenvetro.pipestone.common.api.BaseTransferObject;
import com.fenvetro.pipestone.common.api.Decimal;

import java.io.IOException;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.TransferObject;
import com.fenvetro.pipestone.common.api.MergeUtils;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
public class ProtectionOrderTO extends BaseTransferObject {

    /**
     * Constructed before the static block runs. Instance field initializers run inside the
     * constructor regardless of where they appear in the source, so DEFAULT still receives the
     * values declared below.
     */
    public static final ProtectionOrderTO DEFAULT = new ProtectionOrderTO();

    static {
        DEFAULT.makeReadOnly();
    }

    public String orderId = "";

    public String orderGroupId = "";

    // Decimal-encoded; NaN (the protocol's "no value") while no stop loss or take profit is set,
    // so DEFAULT stands for an absent protection order
    public long price = Decimal.NaN;

    // Decimal-encoded
    public long offset;

    /**
     * Passed through unconverted and printed as a raw long.
     */
    public long createTime;

    /**
     * Public and final, and used by toString together with the private formatPrice.
     */
    public final String formatOffset() {
        return Decimal.toString(offset);
    }

    private String formatPrice() {
        return Decimal.toString(price);
    }

    public long getOffset() {
        return offset;
    }

    public String getOrderId() {
        return orderId;
    }

    public long getPrice() {
        return price;
    }

    @Override
    public void writeTo(StreamEncoder stream) throws IOException {
        super.writeTo(stream);
        // The order here must match readFrom exactly. Unlike OrderTO, nothing in this method
        // depends on the stream format.
        stream.writeLong(createTime);
        stream.writeLong(offset);
        stream.writeString(orderGroupId);
        stream.writeString(orderId);
        stream.writeLong(price);
    }

    @Override
    public void mergeFrom(BaseTransferObject baseTO) {
        super.mergeFrom(baseTO);
        // Throws ClassCastException unless baseTO is a ProtectionOrderTO. Each merge passes the
        // incoming value first and the current value second.
        ProtectionOrderTO protectionOrderTO = (ProtectionOrderTO) baseTO;
        createTime = MergeUtils.mergeLong(protectionOrderTO.createTime, createTime);
        offset = MergeUtils.mergeLong(protectionOrderTO.offset, offset);
        orderGroupId = MergeUtils.mergeString(protectionOrderTO.orderGroupId, orderGroupId);
        orderId = MergeUtils.mergeString(protectionOrderTO.orderId, orderId);
        price = MergeUtils.mergeLong(protectionOrderTO.price, price);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject destination) {
        super.copyTo(source, destination);
        ProtectionOrderTO protectionOrderTO = (ProtectionOrderTO) destination;
        ProtectionOrderTO sourceProtectionOrderTO = (ProtectionOrderTO) source;
        // With a null source, every field takes this object's value. Otherwise each field comes
        // from MergeUtils, given the source's value first and this object's value second.
        protectionOrderTO.createTime = sourceProtectionOrderTO != null
                ? MergeUtils.copyLong(sourceProtectionOrderTO.createTime, createTime) : createTime;
        protectionOrderTO.offset = sourceProtectionOrderTO != null
                ? MergeUtils.copyLong(sourceProtectionOrderTO.offset, offset) : offset;
        protectionOrderTO.orderGroupId = sourceProtectionOrderTO != null
                ? MergeUtils.copyString(sourceProtectionOrderTO.orderGroupId, orderGroupId) : orderGroupId;
        protectionOrderTO.orderId = sourceProtectionOrderTO != null
                ? MergeUtils.copyString(sourceProtectionOrderTO.orderId, orderId) : orderId;
        protectionOrderTO.price = sourceProtectionOrderTO != null
                ? MergeUtils.copyLong(sourceProtectionOrderTO.price, price) : price;
    }

    @Override
    public ProtectionOrderTO copy(TransferObject source) {
        // copy(null) returns a new object holding this object's field values.
        prepareCopy();
        ProtectionOrderTO protectionOrderTO = new ProtectionOrderTO();
        copyTo(source, protectionOrderTO);
        return protectionOrderTO;
    }

    @Override
    public String toString() {
        // price and offset print through Decimal.toString rather than as raw longs, while
        // createTime prints as stored.
        return "ProtectionOrderTO(super=" + super.toString() + ", orderId=" + orderId + ", orderGroupId="
                + orderGroupId + ", price=" + formatPrice() + ", offset=" + formatOffset() + ", createTime="
                + createTime + ")";
    }

    @Override
    public void readFrom(StreamDecoder stream) throws IOException {
        super.readFrom(stream);
        // Reads createTime, offset, orderGroupId, orderId and price in that order, the same order
        // writeTo used.
        createTime = stream.readLong();
        offset = stream.readLong();
        orderGroupId = stream.readString();
        orderId = stream.readString();
        price = stream.readLong();
    }
}
