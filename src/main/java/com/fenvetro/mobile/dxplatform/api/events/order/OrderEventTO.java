/*
 * Carries one order event: the order itself, an error and a position code, on top of the fields
 * EventTO handles. writeTo and readFrom call the superclass first and then move the three fields
 * in one fixed order, so the two methods must change together. mergeFrom and copyTo likewise let
 * EventTO act before touching these fields, and copy builds a fresh instance through copyTo.
 * makeReadOnly freezes the nested error and order only when the superclass call reports true, and
 * the shared DEFAULT is frozen that way when the class loads.
 */
package com.fenvetro.mobile.dxplatform.api.events.order;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.mobile.dxplatform.api.events.EventTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;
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
 * An event of an order (placed, filled, cancelled, rejected).
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class OrderEventTO extends EventTO {

    /**
     * Shared template instance, made read-only by the static block below as soon as the class
     * loads.
     */
    public static final OrderEventTO DEFAULT = new OrderEventTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * Holds the ErrorTO.DEFAULT reference itself, not a copy, so every new instance points at the
     * same nested object until it is replaced.
     */
    public ErrorTO error = ErrorTO.DEFAULT;
    public OrderTO order = OrderTO.DEFAULT;
    public String positionCode = "";

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.write(error);
        out.write(order);
        out.writeString(positionCode);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        // Reads must follow writeTo's order exactly; an object of another type at this point in
        // the stream fails the cast with ClassCastException.
        error = (ErrorTO) in.readObject();
        order = (OrderTO) in.readObject();
        positionCode = in.readString();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        // The cast accepts only this class or a subclass, and runs after the superclass has
        // already merged its part.
        OrderEventTO that = (OrderEventTO) source;
        error = MergeUtils.mergeObject(that.error, error);
        order = MergeUtils.mergeObject(that.order, order);
        positionCode = MergeUtils.mergeString(that.positionCode, positionCode);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        OrderEventTO that = (OrderEventTO) source;
        OrderEventTO copy = (OrderEventTO) target;
        // With a null source the copy takes this instance's own values; otherwise each MergeUtils
        // call gets the source's value first and this instance's value second, and the target's
        // earlier values are never consulted.
        copy.error = that != null ? MergeUtils.copyObject(that.error, error) : error;
        copy.order = that != null ? MergeUtils.copyObject(that.order, order) : order;
        copy.positionCode = that != null ? MergeUtils.copyString(that.positionCode, positionCode) : positionCode;
    }

    @Override
    public boolean makeReadOnly() {
        // Nested objects are frozen only when the superclass call returns true; on false they are
        // skipped and false goes back to the caller. positionCode is a String and needs no
        // freezing.
        if (super.makeReadOnly()) {
            if (error != null) {
                error.makeReadOnly();
            }
            if (order != null) {
                order.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    /**
     * Lombok's generated equals asks the other object's canEqual, so an object that is not an
     * OrderEventTO or a subclass never compares equal.
     */
    public boolean canEqual(Object other) {
        return other instanceof OrderEventTO;
    }

    @Override
    public OrderEventTO copy(TransferObject source) {
        // prepareCopy runs before the new instance exists; the result gets its fields only through
        // copyTo.
        prepareCopy();
        OrderEventTO result = new OrderEventTO();
        copyTo(source, result);
        return result;
    }

    public void setError(ErrorTO error) {
        // checkWritable runs before the assignment, so a rejection leaves the field unchanged; the
        // new value also passes through checkNotNull.
        checkWritable();
        this.error = checkNotNull(error);
    }

    public void setOrder(OrderTO order) {
        checkWritable();
        this.order = checkNotNull(order);
    }

    public void setPositionCode(String positionCode) {
        checkWritable();
        this.positionCode = checkNotNull(positionCode);
    }
}
