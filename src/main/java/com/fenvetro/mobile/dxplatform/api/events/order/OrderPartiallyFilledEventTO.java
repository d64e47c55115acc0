/*
 * Describes a partial fill of an order: identifiers, side and type, several prices and a set of
 * size figures, all on top of EventTO's own fields. writeTo and readFrom move the thirteen fields
 * in one fixed order after the superclass, while mergeFrom and copyTo handle them one by one
 * through MergeUtils, and copy builds a fresh instance by way of copyTo. makeReadOnly freezes the
 * two enum fields once the superclass reports true, and the shared DEFAULT is frozen at class
 * load. Setters guarded by checkWritable cover the first nine fields; the four size fields are
 * changed only directly, by the constructor, or by decoding, merging and copying.
 */
package com.fenvetro.mobile.dxplatform.api.events.order;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.mobile.dxplatform.api.events.EventTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderOperationEnum;
import com.fenvetro.mobile.dxplatform.api.order.OrderTypeEnum;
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
 * A part of an order was filled.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class OrderPartiallyFilledEventTO extends EventTO {

    /**
     * Shared template instance, frozen by the static block right after construction.
     */
    public static final OrderPartiallyFilledEventTO DEFAULT = new OrderPartiallyFilledEventTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * Prices and sizes are plain longs; this class does no scaling or conversion on them.
     */
    public long executionPrice = 0;
    public long filledQuantity = 0;
    public String orderID = "";
    public long orderPrice = 0;
    /**
     * Defaults to BUY rather than null, so writeTo and makeReadOnly find an object even when no
     * side was ever set.
     */
    public OrderOperationEnum sideEnum = OrderOperationEnum.BUY;
    public long slPrice = 0;
    public String symbol = "";
    public long tpPrice = 0;
    /**
     * The only field with no initializer, so it is null in a new instance until assigned;
     * makeReadOnly guards against that, while setTypeEnum passes its argument through
     * checkNotNull.
     */
    public OrderTypeEnum typeEnum;

    /**
     * Declared last, so these four also come last among the all-args constructor's parameters,
     * since Lombok follows declaration order; they get getters but no setter here.
     */
    public long initialSize = 0;
    public long filledSize = 0;
    public long fillPrice = 0;
    public long remainingSize = 0;

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        // The order of these writes is the wire format: readFrom reads the same thirteen values in
        // the same sequence, and adding a field to only one of the two methods shifts every value
        // after it.
        super.writeTo(out);
        out.writeLong(executionPrice);
        out.writeLong(filledQuantity);
        out.writeString(orderID);
        out.writeLong(orderPrice);
        out.write(sideEnum);
        out.writeLong(slPrice);
        out.writeString(symbol);
        out.writeLong(tpPrice);
        // typeEnum can still be null here; how a null is encoded is up to StreamEncoder.
        out.write(typeEnum);
        out.writeLong(initialSize);
        out.writeLong(filledSize);
        out.writeLong(fillPrice);
        out.writeLong(remainingSize);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        executionPrice = in.readLong();
        filledQuantity = in.readLong();
        orderID = in.readString();
        orderPrice = in.readLong();
        // Enums come back as objects and are cast; an object of another type raises
        // ClassCastException.
        sideEnum = (OrderOperationEnum) in.readObject();
        slPrice = in.readLong();
        symbol = in.readString();
        tpPrice = in.readLong();
        typeEnum = (OrderTypeEnum) in.readObject();
        initialSize = in.readLong();
        filledSize = in.readLong();
        fillPrice = in.readLong();
        remainingSize = in.readLong();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        // Only a source of this class or a subclass passes the cast, and it is read after the
        // superclass has merged its own fields.
        OrderPartiallyFilledEventTO that = (OrderPartiallyFilledEventTO) source;
        executionPrice = MergeUtils.mergeLong(that.executionPrice, executionPrice);
        filledQuantity = MergeUtils.mergeLong(that.filledQuantity, filledQuantity);
        orderID = MergeUtils.mergeString(that.orderID, orderID);
        orderPrice = MergeUtils.mergeLong(that.orderPrice, orderPrice);
        sideEnum = MergeUtils.mergeObject(that.sideEnum, sideEnum);
        slPrice = MergeUtils.mergeLong(that.slPrice, slPrice);
        symbol = MergeUtils.mergeString(that.symbol, symbol);
        tpPrice = MergeUtils.mergeLong(that.tpPrice, tpPrice);
        typeEnum = MergeUtils.mergeObject(that.typeEnum, typeEnum);
        initialSize = MergeUtils.mergeLong(that.initialSize, initialSize);
        filledSize = MergeUtils.mergeLong(that.filledSize, filledSize);
        fillPrice = MergeUtils.mergeLong(that.fillPrice, fillPrice);
        remainingSize = MergeUtils.mergeLong(that.remainingSize, remainingSize);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        OrderPartiallyFilledEventTO that = (OrderPartiallyFilledEventTO) source;
        OrderPartiallyFilledEventTO copy = (OrderPartiallyFilledEventTO) target;
        // Example: with a null source every field of the copy equals this instance's field; with a
        // source, each call is given the source's value first and this instance's value second.
        copy.executionPrice = that != null ? MergeUtils.copyLong(that.executionPrice, executionPrice) : executionPrice;
        copy.filledQuantity = that != null ? MergeUtils.copyLong(that.filledQuantity, filledQuantity) : filledQuantity;
        copy.orderID = that != null ? MergeUtils.copyString(that.orderID, orderID) : orderID;
        copy.orderPrice = that != null ? MergeUtils.copyLong(that.orderPrice, orderPrice) : orderPrice;
        copy.sideEnum = that != null ? MergeUtils.copyObject(that.sideEnum, sideEnum) : sideEnum;
        copy.slPrice = that != null ? MergeUtils.copyLong(that.slPrice, slPrice) : slPrice;
        copy.symbol = that != null ? MergeUtils.copyString(that.symbol, symbol) : symbol;
        copy.tpPrice = that != null ? MergeUtils.copyLong(that.tpPrice, tpPrice) : tpPrice;
        copy.typeEnum = that != null ? MergeUtils.copyObject(that.typeEnum, typeEnum) : typeEnum;
        copy.initialSize = that != null ? MergeUtils.copyLong(that.initialSize, initialSize) : initialSize;
        copy.filledSize = that != null ? MergeUtils.copyLong(that.filledSize, filledSize) : filledSize;
        copy.fillPrice = that != null ? MergeUtils.copyLong(that.fillPrice, fillPrice) : fillPrice;
        copy.remainingSize = that != null ? MergeUtils.copyLong(that.remainingSize, remainingSize) : remainingSize;
    }

    @Override
    public boolean makeReadOnly() {
        // Both enums are frozen only after the superclass reports true; the null check on typeEnum
        // matters because it has no default.
        if (super.makeReadOnly()) {
            if (sideEnum != null) {
                sideEnum.makeReadOnly();
            }
            if (typeEnum != null) {
                typeEnum.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    /**
     * Lombok's equals consults the other object's canEqual, so only instances of this class or its
     * subclasses can be equal.
     */
    public boolean canEqual(Object other) {
        return other instanceof OrderPartiallyFilledEventTO;
    }

    @Override
    public OrderPartiallyFilledEventTO copy(TransferObject source) {
        // prepareCopy comes first, and the new instance is filled entirely by copyTo.
        prepareCopy();
        OrderPartiallyFilledEventTO result = new OrderPartiallyFilledEventTO();
        copyTo(source, result);
        return result;
    }

    public void setExecutionPrice(long executionPrice) {
        // The long setters have no null check; checkWritable is their only guard and runs before
        // the field changes.
        checkWritable();
        this.executionPrice = executionPrice;
    }

    public void setFilledQuantity(long filledQuantity) {
        checkWritable();
        this.filledQuantity = filledQuantity;
    }

    public void setOrderID(String orderID) {
        // checkWritable runs before the assignment, and the string also passes through
        // checkNotNull.
        checkWritable();
        this.orderID = checkNotNull(orderID);
    }

    public void setOrderPrice(long orderPrice) {
        checkWritable();
        this.orderPrice = orderPrice;
    }

    public void setSideEnum(OrderOperationEnum sideEnum) {
        checkWritable();
        this.sideEnum = checkNotNull(sideEnum);
    }

    public void setSlPrice(long slPrice) {
        checkWritable();
        this.slPrice = slPrice;
    }

    public void setSymbol(String symbol) {
        checkWritable();
        this.symbol = checkNotNull(symbol);
    }

    public void setTpPrice(long tpPrice) {
        checkWritable();
        this.tpPrice = tpPrice;
    }

    public void setTypeEnum(OrderTypeEnum typeEnum) {
        checkWritable();
        this.typeEnum = checkNotNull(typeEnum);
    }
}
