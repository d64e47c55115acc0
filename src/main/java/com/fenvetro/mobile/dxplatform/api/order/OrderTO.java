/*
 * Holds one trading order as a mutable transfer object that can be serialized field by field,
 * merged with another order and copied, with a frozen DEFAULT instance as the blank value. writeTo
 * and readFrom first delegate to the base class, then walk the same fields in the same
 * alphabetical order. Both skip orderChainId below stream format 22 and remainingSize below format
 * 38. mergeFrom and copyTo pass each field through MergeUtils, giving the other object's value
 * first and this object's value second, and copy fills a fresh instance through copyTo.
 * makeReadOnly freezes the nested transfer objects and enum values along with the order itself.
 */
package com.fenvetro.mobile.dxplatform.api.order;

import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;
import com.fenvetro.pipestone.common.api.Decimal;

import java.io.IOException;
import java.util.Objects;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.TransferObject;
import com.fenvetro.pipestone.common.api.MergeUtils;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Lombok builds equals and hashCode from the fields declared here plus the base class. toString is
 * written by hand so that Decimal-encoded longs and the double bits in quantity print as readable
 * numbers rather than raw longs.
 */
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
public class OrderTO extends BaseTransferObject {

    /**
     * The constructor runs every field initializer below, so this shared instance holds exactly
     * those initial values when the static block freezes it.
     */
    public static final OrderTO DEFAULT = new OrderTO();

    /**
     * Starts at UNDEFINED rather than null, as type, instrument, accountKey and the other object
     * fields start at their own defaults, so a freshly built order holds no null references.
     */
    public OrderStatusEnum status = OrderStatusEnum.UNDEFINED;

    public OrderTypeEnum type = OrderTypeEnum.UNDEFINED;

    public InstrumentTO instrument = InstrumentTO.DEFAULT;

    // Decimal-encoded
    public long size;

    // Bits of a double value
    public long quantity;

    // Decimal-encoded
    public long filledSize;

    // Decimal-encoded
    public long remainingSize;

    // Decimal-encoded
    public long price;

    // Decimal-encoded
    public long priceOffset;

    // Decimal-encoded
    public long filledPrice;

    public AccountKeyTO accountKey = AccountKeyTO.DEFAULT;

    /**
     * The string fields all start empty rather than null.
     */
    public String orderId = "";

    public String externalId = "";

    public String orderGroupId = "";

    public String orderChainId = "";

    public OrderExpirationEnum expirationEnum = OrderExpirationEnum.UNDEFINED;

    // Decimal-encoded
    public long trailingPips;

    public String positionCode = "";

    /**
     * The time fields pass through every method here unconverted, and toString prints them as raw
     * longs.
     */
    public long createdTime;

    public long changedTime;

    public long closedTime;

    /**
     * The four flags are written and read like any other field. copyTo always takes them from this
     * object, even when a source is given, and mergeFrom does not assign them.
     */
    public boolean closed;

    public boolean editable;

    public boolean canHaveAttachedOrders;

    public boolean offsetOrder;

    public long expireAt;

    public StopTypeEnum stopTypeEnum = StopTypeEnum.DEFAULT;

    public ProtectionOrderTO takeProfit = ProtectionOrderTO.DEFAULT;

    public ProtectionOrderTO stopLoss = ProtectionOrderTO.DEFAULT;
    static {
        // Runs once when the class loads, after DEFAULT has been fully constructed, so the frozen
        // instance keeps the initial values declared above.
        DEFAULT.makeReadOnly();
    }

    /**
     * The private format helpers are used only by toString, and each passes its Decimal-encoded
     * long to Decimal.toString.
     */
    private String formatFilledSize() {
        return Decimal.toString(filledSize);
    }

    private String formatPrice() {
        return Decimal.toString(price);
    }

    private String formatPriceOffset() {
        return Decimal.toString(priceOffset);
    }

    /**
     * quantity holds the raw bits of a double, so they are turned back into a double before
     * printing; for example, the bits 0x3FF8000000000000 become 1.5 and print as "1.5".
     */
    private String formatQuantity() {
        return Double.toString(Double.longBitsToDouble(quantity));
    }

    private String formatRemainingSize() {
        return Decimal.toString(remainingSize);
    }

    private String formatSize() {
        return Decimal.toString(size);
    }

    @Override
    public void writeTo(StreamEncoder stream) throws IOException {
        // The base fields go on the wire before this class's fields. readFrom must consume exactly
        // the same sequence, so a new field has to be inserted at the same position in both
        // methods.
        super.writeTo(stream);
        // The stream's format number decides which of the later-added fields are present. For
        // example, format 30 writes orderChainId but not remainingSize, while format 40 writes
        // both.
        int version = stream.getFormat();
        stream.write(accountKey);
        stream.writeBoolean(canHaveAttachedOrders);
        stream.writeLong(changedTime);
        stream.writeBoolean(closed);
        stream.writeLong(closedTime);
        stream.writeLong(createdTime);
        stream.writeBoolean(editable);
        stream.write(expirationEnum);
        stream.writeLong(expireAt);
        stream.writeString(externalId);
        stream.writeLong(filledPrice);
        stream.writeLong(filledSize);
        stream.write(instrument);
        stream.writeBoolean(offsetOrder);
        if (version >= 22) {
            stream.writeString(orderChainId);
        }
        stream.writeString(orderGroupId);
        stream.writeString(orderId);
        stream.writeString(positionCode);
        stream.writeLong(price);
        stream.writeLong(priceOffset);
        stream.writeLong(quantity);
        // Below format 38 the stream goes straight from quantity to size.
        if (version >= 38) {
            stream.writeLong(remainingSize);
        }
        stream.writeLong(size);
        stream.write(status);
        stream.write(stopLoss);
        stream.write(stopTypeEnum);
        stream.write(takeProfit);
        stream.writeLong(trailingPips);
        stream.write(type);
    }

    @Override
    public void mergeFrom(BaseTransferObject baseTO) {
        // The base class merges its own fields before this class handles the order's fields.
        super.mergeFrom(baseTO);
        // Throws ClassCastException unless baseTO is an OrderTO.
        OrderTO orderTO = (OrderTO) baseTO;
        // Each call passes the incoming order's value first and the current value second, and the
        // returned value replaces the field.
        accountKey = MergeUtils.mergeObject(orderTO.accountKey, accountKey);
        changedTime = MergeUtils.mergeLong(orderTO.changedTime, changedTime);
        closedTime = MergeUtils.mergeLong(orderTO.closedTime, closedTime);
        createdTime = MergeUtils.mergeLong(orderTO.createdTime, createdTime);
        expirationEnum = MergeUtils.mergeObject(orderTO.expirationEnum, expirationEnum);
        expireAt = MergeUtils.mergeLong(orderTO.expireAt, expireAt);
        externalId = MergeUtils.mergeString(orderTO.externalId, externalId);
        filledPrice = MergeUtils.mergeLong(orderTO.filledPrice, filledPrice);
        filledSize = MergeUtils.mergeLong(orderTO.filledSize, filledSize);
        instrument = MergeUtils.mergeObject(orderTO.instrument, instrument);
        orderChainId = MergeUtils.mergeString(orderTO.orderChainId, orderChainId);
        orderGroupId = MergeUtils.mergeString(orderTO.orderGroupId, orderGroupId);
        orderId = MergeUtils.mergeString(orderTO.orderId, orderId);
        positionCode = MergeUtils.mergeString(orderTO.positionCode, positionCode);
        price = MergeUtils.mergeLong(orderTO.price, price);
        priceOffset = MergeUtils.mergeLong(orderTO.priceOffset, priceOffset);
        quantity = MergeUtils.mergeLong(orderTO.quantity, quantity);
        remainingSize = MergeUtils.mergeLong(orderTO.remainingSize, remainingSize);
        size = MergeUtils.mergeLong(orderTO.size, size);
        status = MergeUtils.mergeObject(orderTO.status, status);
        stopLoss = MergeUtils.mergeObject(orderTO.stopLoss, stopLoss);
        stopTypeEnum = MergeUtils.mergeObject(orderTO.stopTypeEnum, stopTypeEnum);
        takeProfit = MergeUtils.mergeObject(orderTO.takeProfit, takeProfit);
        trailingPips = MergeUtils.mergeLong(orderTO.trailingPips, trailingPips);
        type = MergeUtils.mergeObject(orderTO.type, type);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject destination) {
        super.copyTo(source, destination);
        // destination must be an OrderTO, and source must be an OrderTO or null; otherwise these
        // casts throw ClassCastException.
        OrderTO orderTO = (OrderTO) destination;
        OrderTO sourceOrderTO = (OrderTO) source;
        // With a null source, each field takes this object's value directly. Otherwise
        // MergeUtils.copyObject, copyLong or copyString picks the value, given the source's value
        // first and this object's value second.
        orderTO.accountKey = sourceOrderTO != null
                ? MergeUtils.copyObject(sourceOrderTO.accountKey, accountKey) : accountKey;
        // Unlike the neighbouring fields, the boolean flags skip the source check and always come
        // from this object.
        orderTO.canHaveAttachedOrders = canHaveAttachedOrders;
        orderTO.changedTime = sourceOrderTO != null
                ? MergeUtils.copyLong(sourceOrderTO.changedTime, changedTime) : changedTime;
        orderTO.closed = closed;
        orderTO.closedTime = sourceOrderTO != null
                ? MergeUtils.copyLong(sourceOrderTO.closedTime, closedTime) : closedTime;
        orderTO.createdTime = sourceOrderTO != null
                ? MergeUtils.copyLong(sourceOrderTO.createdTime, createdTime) : createdTime;
        orderTO.editable = editable;
        orderTO.expirationEnum = sourceOrderTO != null
                ? MergeUtils.copyObject(sourceOrderTO.expirationEnum, expirationEnum) : expirationEnum;
        orderTO.expireAt = sourceOrderTO != null
                ? MergeUtils.copyLong(sourceOrderTO.expireAt, expireAt) : expireAt;
        orderTO.externalId = sourceOrderTO != null
                ? MergeUtils.copyString(sourceOrderTO.externalId, externalId) : externalId;
        orderTO.filledPrice = sourceOrderTO != null
                ? MergeUtils.copyLong(sourceOrderTO.filledPrice, filledPrice) : filledPrice;
        orderTO.filledSize = sourceOrderTO != null
                ? MergeUtils.copyLong(sourceOrderTO.filledSize, filledSize) : filledSize;
        orderTO.instrument = sourceOrderTO != null
                ? MergeUtils.copyObject(sourceOrderTO.instrument, instrument) : instrument;
        orderTO.offsetOrder = offsetOrder;
        orderTO.orderChainId = sourceOrderTO != null
                ? MergeUtils.copyString(sourceOrderTO.orderChainId, orderChainId) : orderChainId;
        orderTO.orderGroupId = sourceOrderTO != null
                ? MergeUtils.copyString(sourceOrderTO.orderGroupId, orderGroupId) : orderGroupId;
        orderTO.orderId = sourceOrderTO != null
                ? MergeUtils.copyString(sourceOrderTO.orderId, orderId) : orderId;
        orderTO.positionCode = sourceOrderTO != null
                ? MergeUtils.copyString(sourceOrderTO.positionCode, positionCode) : positionCode;
        orderTO.price = sourceOrderTO != null
                ? MergeUtils.copyLong(sourceOrderTO.price, price) : price;
        orderTO.priceOffset = sourceOrderTO != null
                ? MergeUtils.copyLong(sourceOrderTO.priceOffset, priceOffset) : priceOffset;
        orderTO.quantity = sourceOrderTO != null
                ? MergeUtils.copyLong(sourceOrderTO.quantity, quantity) : quantity;
        orderTO.remainingSize = sourceOrderTO != null
                ? MergeUtils.copyLong(sourceOrderTO.remainingSize, remainingSize) : remainingSize;
        orderTO.size = sourceOrderTO != null
                ? MergeUtils.copyLong(sourceOrderTO.size, size) : size;
        orderTO.status = sourceOrderTO != null
                ? MergeUtils.copyObject(sourceOrderTO.status, status) : status;
        orderTO.stopLoss = sourceOrderTO != null
                ? MergeUtils.copyObject(sourceOrderTO.stopLoss, stopLoss) : stopLoss;
        orderTO.stopTypeEnum = sourceOrderTO != null
                ? MergeUtils.copyObject(sourceOrderTO.stopTypeEnum, stopTypeEnum) : stopTypeEnum;
        orderTO.takeProfit = sourceOrderTO != null
                ? MergeUtils.copyObject(sourceOrderTO.takeProfit, takeProfit) : takeProfit;
        orderTO.trailingPips = sourceOrderTO != null
                ? MergeUtils.copyLong(sourceOrderTO.trailingPips, trailingPips) : trailingPips;
        orderTO.type = sourceOrderTO != null
                ? MergeUtils.copyObject(sourceOrderTO.type, type) : type;
    }

    @Override
    public OrderTO copy(TransferObject source) {
        // prepareCopy runs before the new instance exists, and copyTo then fills that instance, so
        // copy(null) returns a new order holding this order's field values.
        prepareCopy();
        OrderTO orderTO = new OrderTO();
        copyTo(source, orderTO);
        return orderTO;
    }

    public AccountKeyTO getAccountKey() {
        return accountKey;
    }

    public long getChangedTime() {
        return changedTime;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public OrderExpirationEnum getExpirationEnum() {
        return expirationEnum;
    }

    public long getExpireAt() {
        return expireAt;
    }

    /**
     * Public and final, unlike the private format helpers, and also used by toString.
     */
    public final String formatFilledPrice() {
        return Decimal.toString(filledPrice);
    }

    public long getFilledSize() {
        return filledSize;
    }

    public InstrumentTO getInstrument() {
        return instrument;
    }

    public String getOrderChainId() {
        return orderChainId;
    }

    public String getOrderGroupId() {
        return orderGroupId;
    }

    public String getOrderId() {
        return orderId;
    }

    public long getPrice() {
        return price;
    }

    public long getRemainingSize() {
        return remainingSize;
    }

    public long getSize() {
        return size;
    }

    public OrderStatusEnum getStatus() {
        return status;
    }

    public ProtectionOrderTO getStopLoss() {
        return stopLoss;
    }

    public ProtectionOrderTO getTakeProfit() {
        return takeProfit;
    }

    /**
     * Public and final, and used by toString to print trailingPips in Decimal form.
     */
    public final String formatTrailingPips() {
        return Decimal.toString(trailingPips);
    }

    public OrderTypeEnum getType() {
        return type;
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isEditable() {
        return editable;
    }

    @Override
    public boolean makeReadOnly() {
        // The nested objects are frozen only when the base call returns true, and that same result
        // is passed back. A false from the base returns false without touching any nested field.
        if (super.makeReadOnly()) {
            // Each nested reference is checked for null before it is frozen. The String and
            // primitive fields need no freezing, since Strings are immutable.
            if (Objects.nonNull(accountKey)) {
                accountKey.makeReadOnly();
            }
            if (Objects.nonNull(expirationEnum)) {
                expirationEnum.makeReadOnly();
            }
            if (Objects.nonNull(instrument)) {
                instrument.makeReadOnly();
            }
            if (Objects.nonNull(status)) {
                status.makeReadOnly();
            }
            if (Objects.nonNull(stopLoss)) {
                stopLoss.makeReadOnly();
            }
            if (Objects.nonNull(stopTypeEnum)) {
                stopTypeEnum.makeReadOnly();
            }
            if (Objects.nonNull(takeProfit)) {
                takeProfit.makeReadOnly();
            }
            if (Objects.nonNull(type)) {
                type.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        // Decimal-encoded fields print through Decimal.toString, quantity prints as a double, and
        // the times, flags and strings print as stored.
        return "OrderTO(super=" + super.toString() + ", status=" + status + ", type=" + type + ", instrument="
                + instrument + ", size=" + formatSize() + ", quantity=" + formatQuantity() + ", filledSize="
                + formatFilledSize() + ", remainingSize=" + formatRemainingSize() + ", price=" + formatPrice()
                + ", priceOffset=" + formatPriceOffset() + ", filledPrice=" + formatFilledPrice() + ", accountKey="
                + accountKey + ", orderId=" + orderId + ", externalId=" + externalId + ", orderGroupId="
                + orderGroupId + ", orderChainId=" + orderChainId + ", expirationEnum=" + expirationEnum
                + ", trailingPips=" + formatTrailingPips() + ", positionCode=" + positionCode + ", createdTime="
                + createdTime + ", changedTime=" + changedTime + ", closedTime=" + closedTime + ", closed=" + closed
                + ", editable=" + editable + ", canHaveAttachedOrders=" + canHaveAttachedOrders + ", offsetOrder="
                + offsetOrder + ", expireAt=" + expireAt + ", stopTypeEnum=" + stopTypeEnum + ", takeProfit="
                + takeProfit + ", stopLoss=" + stopLoss + ")";
    }

    @Override
    public void readFrom(StreamDecoder stream) throws IOException {
        // Must mirror writeTo field for field, because a single mismatch shifts every read that
        // follows it.
        super.readFrom(stream);
        // Below format 22 orderChainId keeps its current value, which is "" on a new order. Below
        // format 38 remainingSize keeps its current value, which is 0 on a new order.
        int version = stream.getFormat();
        // The result of readObject is typed by the assignment target, so a stream holding a
        // different type at this position fails with ClassCastException.
        accountKey = stream.readObject();
        canHaveAttachedOrders = stream.readBoolean();
        changedTime = stream.readLong();
        closed = stream.readBoolean();
        closedTime = stream.readLong();
        createdTime = stream.readLong();
        editable = stream.readBoolean();
        expirationEnum = stream.readObject();
        expireAt = stream.readLong();
        externalId = stream.readString();
        filledPrice = stream.readLong();
        filledSize = stream.readLong();
        instrument = stream.readObject();
        offsetOrder = stream.readBoolean();
        if (version >= 22) {
            orderChainId = stream.readString();
        }
        orderGroupId = stream.readString();
        orderId = stream.readString();
        positionCode = stream.readString();
        price = stream.readLong();
        priceOffset = stream.readLong();
        quantity = stream.readLong();
        if (version >= 38) {
            remainingSize = stream.readLong();
        }
        size = stream.readLong();
        status = stream.readObject();
        stopLoss = stream.readObject();
        stopTypeEnum = stream.readObject();
        takeProfit = stream.readObject();
        trailingPips = stream.readLong();
        type = stream.readObject();
    }
}
