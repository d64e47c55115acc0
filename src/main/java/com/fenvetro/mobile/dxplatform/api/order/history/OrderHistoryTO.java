/*
 * Describes one order, with its prices, quantities, status, instrument and rejection details, as a
 * transfer object that can be serialized, merged, copied and frozen. writeTo and readFrom handle
 * the base data and then seventeen fields in one fixed stream order that is not the declaration
 * order, so both methods must change together. mergeFrom and copyTo go through the same fields
 * with the long, int, string or object helper of MergeUtils, chosen by the field's type.
 * makeReadOnly freezes the instrument, the reject reason and the three enums after the base call
 * succeeds, and each setter calls checkWritable first.
 */
package com.fenvetro.mobile.dxplatform.api.order.history;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderOperationEnum;
import com.fenvetro.mobile.dxplatform.api.order.OrderTypeEnum;
import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;
import com.fenvetro.pipestone.common.api.MergeUtils;
import com.fenvetro.pipestone.common.api.TransferObject;
import java.io.IOException;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * An order of the history; numbers are Decimal longs, times epoch ms.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class OrderHistoryTO extends BaseTransferObject {

    /**
     * Shared default, frozen in the static block. Its instrument and rejectReason point at
     * InstrumentTO.DEFAULT and ErrorTO.DEFAULT, so freezing it also calls makeReadOnly on those
     * shared objects.
     */
    public static final OrderHistoryTO DEFAULT = new OrderHistoryTO();

    static {
        DEFAULT.makeReadOnly();
    }

    public long closePL = 0;
    /**
     * Lombok's all-args constructor takes its parameters in declaration order, so fillPrice comes
     * before filledQuantity there, while writeTo and readFrom put filledQuantity first.
     */
    public long fillPrice = 0;
    public long filledQuantity = 0;
    public String id = "";
    /**
     * New orders share the InstrumentTO.DEFAULT and ErrorTO.DEFAULT objects by reference until a
     * setter replaces them.
     */
    public InstrumentTO instrument = InstrumentTO.DEFAULT;
    public long lastStatusChange = 0;
    public String liquidationMessage = "";
    public int orderChainId = 0;
    public long price = 0;
    public long quantity = 0;
    public long quantityInLots = 0;
    public ErrorTO rejectReason = ErrorTO.DEFAULT;
    public OrderOperationEnum side = OrderOperationEnum.BUY;
    /**
     * status and type have no initializer and start null, unlike the other object fields.
     * makeReadOnly checks them for null, while their setters pass values through checkNotNull.
     */
    public OrderHistoryStatusEnum status;
    public long stopLossPrice = 0;
    public long takeProfitPrice = 0;
    public OrderTypeEnum type;

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.writeLong(closePL);
        // filledQuantity is written before fillPrice, the reverse of their declaration order.
        // readFrom reads them in this same order; swapping them in only one of the two methods
        // would put each value into the other field.
        out.writeLong(filledQuantity);
        out.writeLong(fillPrice);
        out.writeString(id);
        out.write(instrument);
        out.writeLong(lastStatusChange);
        out.writeString(liquidationMessage);
        // orderChainId is the only int field and goes through writeInt, so readFrom must use
        // readInt at this position; every other number here is a long.
        out.writeInt(orderChainId);
        out.writeLong(price);
        out.writeLong(quantity);
        out.writeLong(quantityInLots);
        out.write(rejectReason);
        out.write(side);
        out.write(status);
        out.writeLong(stopLossPrice);
        out.writeLong(takeProfitPrice);
        out.write(type);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        // The reads follow exactly the sequence of writeTo, and the base data comes first because
        // super.writeTo wrote it first.
        closePL = in.readLong();
        filledQuantity = in.readLong();
        fillPrice = in.readLong();
        id = in.readString();
        // Object fields are read through readObject and cast, so a non-null object of the wrong
        // type at any of these positions fails with ClassCastException.
        instrument = (InstrumentTO) in.readObject();
        lastStatusChange = in.readLong();
        liquidationMessage = in.readString();
        orderChainId = in.readInt();
        price = in.readLong();
        quantity = in.readLong();
        quantityInLots = in.readLong();
        rejectReason = (ErrorTO) in.readObject();
        side = (OrderOperationEnum) in.readObject();
        status = (OrderHistoryStatusEnum) in.readObject();
        stopLossPrice = in.readLong();
        takeProfitPrice = in.readLong();
        type = (OrderTypeEnum) in.readObject();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        // The cast requires an OrderHistoryTO source. Each field then takes the result of
        // MergeUtils, with the source value first and this order's value second; the nine longs go
        // through mergeLong.
        OrderHistoryTO that = (OrderHistoryTO) source;
        closePL = MergeUtils.mergeLong(that.closePL, closePL);
        filledQuantity = MergeUtils.mergeLong(that.filledQuantity, filledQuantity);
        fillPrice = MergeUtils.mergeLong(that.fillPrice, fillPrice);
        id = MergeUtils.mergeString(that.id, id);
        instrument = MergeUtils.mergeObject(that.instrument, instrument);
        lastStatusChange = MergeUtils.mergeLong(that.lastStatusChange, lastStatusChange);
        liquidationMessage = MergeUtils.mergeString(that.liquidationMessage, liquidationMessage);
        orderChainId = MergeUtils.mergeInt(that.orderChainId, orderChainId);
        price = MergeUtils.mergeLong(that.price, price);
        quantity = MergeUtils.mergeLong(that.quantity, quantity);
        quantityInLots = MergeUtils.mergeLong(that.quantityInLots, quantityInLots);
        rejectReason = MergeUtils.mergeObject(that.rejectReason, rejectReason);
        side = MergeUtils.mergeObject(that.side, side);
        status = MergeUtils.mergeObject(that.status, status);
        stopLossPrice = MergeUtils.mergeLong(that.stopLossPrice, stopLossPrice);
        takeProfitPrice = MergeUtils.mergeLong(that.takeProfitPrice, takeProfitPrice);
        type = MergeUtils.mergeObject(that.type, type);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        OrderHistoryTO that = (OrderHistoryTO) source;
        OrderHistoryTO copy = (OrderHistoryTO) target;
        // When source is null, every field of the target takes this order's value, so the target
        // shares the instrument and rejectReason objects. Otherwise MergeUtils chooses each value,
        // with the source value first.
        copy.closePL = that != null ? MergeUtils.copyLong(that.closePL, closePL) : closePL;
        copy.filledQuantity = that != null ? MergeUtils.copyLong(that.filledQuantity, filledQuantity) : filledQuantity;
        copy.fillPrice = that != null ? MergeUtils.copyLong(that.fillPrice, fillPrice) : fillPrice;
        copy.id = that != null ? MergeUtils.copyString(that.id, id) : id;
        copy.instrument = that != null ? MergeUtils.copyObject(that.instrument, instrument) : instrument;
        copy.lastStatusChange = that != null ? MergeUtils.copyLong(that.lastStatusChange, lastStatusChange) : lastStatusChange;
        copy.liquidationMessage = that != null ? MergeUtils.copyString(that.liquidationMessage, liquidationMessage) : liquidationMessage;
        copy.orderChainId = that != null ? MergeUtils.copyInt(that.orderChainId, orderChainId) : orderChainId;
        copy.price = that != null ? MergeUtils.copyLong(that.price, price) : price;
        copy.quantity = that != null ? MergeUtils.copyLong(that.quantity, quantity) : quantity;
        copy.quantityInLots = that != null ? MergeUtils.copyLong(that.quantityInLots, quantityInLots) : quantityInLots;
        copy.rejectReason = that != null ? MergeUtils.copyObject(that.rejectReason, rejectReason) : rejectReason;
        copy.side = that != null ? MergeUtils.copyObject(that.side, side) : side;
        copy.status = that != null ? MergeUtils.copyObject(that.status, status) : status;
        copy.stopLossPrice = that != null ? MergeUtils.copyLong(that.stopLossPrice, stopLossPrice) : stopLossPrice;
        copy.takeProfitPrice = that != null ? MergeUtils.copyLong(that.takeProfitPrice, takeProfitPrice) : takeProfitPrice;
        copy.type = that != null ? MergeUtils.copyObject(that.type, type) : type;
    }

    @Override
    public boolean makeReadOnly() {
        // The nested objects are frozen only when the base call returns true, and that same result
        // is what this method returns.
        if (super.makeReadOnly()) {
            if (instrument != null) {
                instrument.makeReadOnly();
            }
            if (rejectReason != null) {
                rejectReason.makeReadOnly();
            }
            if (side != null) {
                side.makeReadOnly();
            }
            if (status != null) {
                // status and type start null, so these checks keep the freezing of a fresh order
                // from throwing NullPointerException.
                status.makeReadOnly();
            }
            if (type != null) {
                type.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    public boolean canEqual(Object other) {
        return other instanceof OrderHistoryTO;
    }

    @Override
    public OrderHistoryTO copy(TransferObject source) {
        // copyTo is called on this order, so with a null source the result takes this order's
        // values and shares its nested objects.
        prepareCopy();
        OrderHistoryTO result = new OrderHistoryTO();
        copyTo(source, result);
        return result;
    }

    public void setClosePL(long closePL) {
        // The primitive setters only call checkWritable, and any value, negative ones included, is
        // stored as given.
        checkWritable();
        this.closePL = closePL;
    }

    public void setFillPrice(long fillPrice) {
        checkWritable();
        this.fillPrice = fillPrice;
    }

    public void setFilledQuantity(long filledQuantity) {
        checkWritable();
        this.filledQuantity = filledQuantity;
    }

    public void setId(String id) {
        checkWritable();
        // checkWritable comes before checkNotNull here, and in the other string and object setters
        // as well.
        this.id = checkNotNull(id);
    }

    public void setInstrument(InstrumentTO instrument) {
        checkWritable();
        this.instrument = checkNotNull(instrument);
    }

    public void setLastStatusChange(long lastStatusChange) {
        checkWritable();
        this.lastStatusChange = lastStatusChange;
    }

    public void setLiquidationMessage(String liquidationMessage) {
        checkWritable();
        this.liquidationMessage = checkNotNull(liquidationMessage);
    }

    public void setOrderChainId(int orderChainId) {
        checkWritable();
        this.orderChainId = orderChainId;
    }

    public void setPrice(long price) {
        checkWritable();
        this.price = price;
    }

    public void setQuantity(long quantity) {
        checkWritable();
        this.quantity = quantity;
    }

    public void setQuantityInLots(long quantityInLots) {
        checkWritable();
        this.quantityInLots = quantityInLots;
    }

    public void setRejectReason(ErrorTO rejectReason) {
        checkWritable();
        this.rejectReason = checkNotNull(rejectReason);
    }

    public void setSide(OrderOperationEnum side) {
        checkWritable();
        this.side = checkNotNull(side);
    }

    public void setStatus(OrderHistoryStatusEnum status) {
        // A value set here goes through checkNotNull, even though a fresh order starts with status
        // null.
        checkWritable();
        this.status = checkNotNull(status);
    }

    public void setStopLossPrice(long stopLossPrice) {
        checkWritable();
        this.stopLossPrice = stopLossPrice;
    }

    public void setTakeProfitPrice(long takeProfitPrice) {
        checkWritable();
        this.takeProfitPrice = takeProfitPrice;
    }

    public void setType(OrderTypeEnum type) {
        checkWritable();
        this.type = checkNotNull(type);
    }
}
