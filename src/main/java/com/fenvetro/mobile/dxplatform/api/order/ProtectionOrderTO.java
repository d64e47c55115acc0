package com.fenvetro.mobile.dxplatform.api.order;

import com.fenvetro.pipestone.common.api.BaseTransferObject;
import com.fenvetro.pipestone.common.api.Decimal;

import java.io.IOException;

import app.StreamDecoder;
import app.ui.StreamEncoder;
import app.TransferObject;
import app.ValueMerger;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
public class ProtectionOrderTO extends BaseTransferObject {

    public static final ProtectionOrderTO DEFAULT = new ProtectionOrderTO();

    static {
        DEFAULT.validate();
    }

    public String orderId = "";

    public String orderGroupId = "";

    // Decimal-encoded
    public long price;

    // Decimal-encoded
    public long offset;

    public long createTime;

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
        stream.writeLong(createTime);
        stream.writeLong(offset);
        stream.writeString(orderGroupId);
        stream.writeString(orderId);
        stream.writeLong(price);
    }

    @Override
    public void mergeFrom(BaseTransferObject baseTO) {
        super.mergeFrom(baseTO);
        ProtectionOrderTO protectionOrderTO = (ProtectionOrderTO) baseTO;
        createTime = ValueMerger.mergeLong(protectionOrderTO.createTime, createTime);
        offset = ValueMerger.mergeLong(protectionOrderTO.offset, offset);
        orderGroupId = ValueMerger.mergeString(protectionOrderTO.orderGroupId, orderGroupId);
        orderId = ValueMerger.mergeString(protectionOrderTO.orderId, orderId);
        price = ValueMerger.mergeLong(protectionOrderTO.price, price);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject destination) {
        super.copyTo(source, destination);
        ProtectionOrderTO protectionOrderTO = (ProtectionOrderTO) destination;
        ProtectionOrderTO sourceProtectionOrderTO = (ProtectionOrderTO) source;
        protectionOrderTO.createTime = sourceProtectionOrderTO != null
                ? ValueMerger.copyLong(sourceProtectionOrderTO.createTime, createTime) : createTime;
        protectionOrderTO.offset = sourceProtectionOrderTO != null
                ? ValueMerger.copyLong(sourceProtectionOrderTO.offset, offset) : offset;
        protectionOrderTO.orderGroupId = sourceProtectionOrderTO != null
                ? ValueMerger.copyString(sourceProtectionOrderTO.orderGroupId, orderGroupId) : orderGroupId;
        protectionOrderTO.orderId = sourceProtectionOrderTO != null
                ? ValueMerger.copyString(sourceProtectionOrderTO.orderId, orderId) : orderId;
        protectionOrderTO.price = sourceProtectionOrderTO != null
                ? ValueMerger.copyLong(sourceProtectionOrderTO.price, price) : price;
    }

    @Override
    public ProtectionOrderTO createCopy(TransferObject source) {
        checkState();
        ProtectionOrderTO protectionOrderTO = new ProtectionOrderTO();
        copyTo(source, protectionOrderTO);
        return protectionOrderTO;
    }

    @Override
    public String toString() {
        return "ProtectionOrderTO(super=" + super.toString() + ", orderId=" + orderId + ", orderGroupId="
                + orderGroupId + ", price=" + formatPrice() + ", offset=" + formatOffset() + ", createTime="
                + createTime + ")";
    }

    @Override
    public void readFrom(StreamDecoder stream) throws IOException {
        super.readFrom(stream);
        createTime = stream.readLong();
        offset = stream.readLong();
        orderGroupId = stream.readString();
        orderId = stream.readString();
        price = stream.readLong();
    }
}
