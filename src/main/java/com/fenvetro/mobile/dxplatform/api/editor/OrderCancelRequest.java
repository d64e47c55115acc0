/*
 * Holds a cancel request that names one order id or sets a cancel-all flag, and encodes it as a
 * boolean followed by a string. readFrom and writeTo must keep that same field order, because the
 * stream carries only the values and not their names. The shared INSTANCE is sealed with
 * makeReadOnly in the static block, so it can serve as a default, and every setter calls
 * checkWritable before it changes a field.
 */
package com.fenvetro.mobile.dxplatform.api.editor;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;

import com.fenvetro.pipestone.common.api.MergeUtils;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.TransferObject;

public class OrderCancelRequest extends BaseTransferObject {
    public static final OrderCancelRequest INSTANCE = new OrderCancelRequest();
    public boolean cancelAll;
    public String cancelOrderId = "";

    static {
        INSTANCE.makeReadOnly();
    }

    @Override
    public void mergeFrom(BaseTransferObject bt) {
        super.mergeFrom(bt);
        OrderCancelRequest that = (OrderCancelRequest) bt;
        this.cancelOrderId = MergeUtils.mergeString(that.cancelOrderId, this.cancelOrderId);
    }

    public boolean canEqual(Object other) {
        return other instanceof OrderCancelRequest;
    }

    @Override
    public void readFrom(StreamDecoder decoder) throws IOException {
        super.readFrom(decoder);
        // Reads in the order writeTo writes, flag first and then id; swapping the two would
        // misread every encoded request.
        this.cancelAll = decoder.readBoolean();
        this.cancelOrderId = decoder.readString();
    }

    @Override
    public OrderCancelRequest copy(TransferObject copier) {
        // prepareCopy runs before the new object is built, and copyTo then fills that object from
        // this one.
        prepareCopy();
        OrderCancelRequest object = new OrderCancelRequest();
        copyTo(copier, object);
        return object;
    }

    @Override
    public void copyTo(TransferObject copier, TransferObject object) {
        super.copyTo(copier, object);
        OrderCancelRequest copy = (OrderCancelRequest) object;
        @SuppressWarnings("CastToConcreteClass")
        OrderCancelRequest cpr = (OrderCancelRequest)copier;
        copy.cancelAll = this.cancelAll;
        // With a copier, the id comes from MergeUtils.copyString, given the copier's value and
        // then this one; with a null copier the copy shares this object's string.
        copy.cancelOrderId = (cpr != null) ? MergeUtils.copyString(cpr.cancelOrderId, this.cancelOrderId) : this.cancelOrderId;
    }

    public void setCancelOrderId(String id) {
        checkWritable();
        this.cancelOrderId = checkNotNull(id);
        // Setting an id clears cancelAll, and makeReadOnly then seals the object, so any later
        // setter call reaches checkWritable on a read-only object.
        this.cancelAll = false;
        this.makeReadOnly();
    }

    /**
     * Sets only the cancelOrderId field, leaving cancelAll unchanged.
     * @param id - order id to set
     */
    public void setCancelOrderIdOnly(String id) {
        checkWritable();
        // Unlike setCancelOrderId, this does not seal the object, so it can be called again while
        // the object stays writable.
        this.cancelOrderId = checkNotNull(id);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OrderCancelRequest)) {
            return false;
        }
        OrderCancelRequest other = (OrderCancelRequest) o;
        // Asking the other side's canEqual keeps equality symmetric when a subclass narrows
        // canEqual.
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        String cancelOrderId = this.cancelOrderId;
        String otherCancelOrderId = other.cancelOrderId;
        if (cancelOrderId == null ? otherCancelOrderId != null : !cancelOrderId.equals(otherCancelOrderId)) {
            return false;
        }
        return this.cancelAll == other.cancelAll;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() + 59;
        String cancelOrderId = this.cancelOrderId;
        // Example: with super.hashCode() = 0, an empty id and cancelAll true, the result is ((0 +
        // 59) * 59 + 0) * 59 + 79 = 205458.
        return (result * 59 + (cancelOrderId == null ? 0 : cancelOrderId.hashCode())) * 59 + (this.cancelAll ? 79 : 97);
    }

    @Override
    public String toString() {
        return "OrderCancelRequest(super=" + super.toString() + ", cancelOrderId=" + this.cancelOrderId + ", cancelAll=" + this.cancelAll + ")";
    }

    @Override
    public void writeTo(StreamEncoder encoder) throws IOException {
        super.writeTo(encoder);
        // This order must mirror readFrom: boolean first, then string.
        encoder.writeBoolean(this.cancelAll);
        encoder.writeString(this.cancelOrderId);
    }

}
