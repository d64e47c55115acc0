/*
 * Carries a query for one order's history, made of an order id and a time window, which is written
 * to and read from the app stream codec only for protocol formats 18 and above. A shared DEFAULT
 * instance is made read-only when the class loads. mergeFrom and copyTo combine field values
 * through MergeUtils, and copy builds a fresh instance by calling prepareCopy and then copyTo.
 * equals, hashCode and toString cover the three fields plus the base class state.
 */
package com.fenvetro.mobile.dxplatform.api.order.history;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.io.InvalidObjectException;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.MergeUtils;
import com.fenvetro.pipestone.common.api.TransferObject;

public class OrderHistoryRequest extends BaseTransferObject {
    public static final OrderHistoryRequest DEFAULT = new OrderHistoryRequest();
    /**
     * The constructor sets this to "" rather than null. readFrom, mergeFrom or copyTo can later
     * store whatever value they produce, and equals and hashCode also accept null.
     */
    public String orderId;
    public long timeFrom;
    public long timeTo;

    /**
     * checkWritable runs before the store, so the read-only state set on DEFAULT is consulted
     * before the field changes.
     */
    public void setTimeTo(long timeTo) {
        this.checkWritable();
        this.timeTo = timeTo;
    }

    public void setTimeFrom(long timeFrom) {
        this.checkWritable();
        this.timeFrom = timeFrom;
    }

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        // Base fields go first, then orderId, timeFrom and timeTo in that fixed order, which
        // readFrom must read back identically. A format below 18 throws only after the base class
        // has already written its part.
        super.writeTo(out);
        int format = out.getFormat();
        if (format < 18) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + format);
        } else {
            out.writeString(this.orderId);
            out.writeLong(this.timeFrom);
            out.writeLong(this.timeTo);
        }
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        // Reads in exactly the order writeTo writes. Reordering either side would misalign the
        // string and the two longs in the stream.
        super.readFrom(in);
        int format = in.getFormat();
        if (format < 18) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + format);
        } else {
            this.orderId = in.readString();
            this.timeFrom = in.readLong();
            this.timeTo = in.readLong();
        }
    }

    @Override
    public void mergeFrom(BaseTransferObject base) {
        // The cast throws ClassCastException if base is another transfer type. For each field the
        // delta's value goes first and the current value second, and the result MergeUtils returns
        // replaces the field.
        super.mergeFrom(base);
        OrderHistoryRequest delta = (OrderHistoryRequest)base;
        this.orderId = MergeUtils.mergeString(delta.orderId, this.orderId);
        this.timeFrom = MergeUtils.mergeLong(delta.timeFrom, this.timeFrom);
        this.timeTo = MergeUtils.mergeLong(delta.timeTo, this.timeTo);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        // With a null source the target receives this object's values. Otherwise each field comes
        // from the MergeUtils copy helper, which gets the source value first and this object's
        // value second.
        super.copyTo(source, target);
        OrderHistoryRequest targetTO = (OrderHistoryRequest)target;
        OrderHistoryRequest sourceTO = (OrderHistoryRequest)source;
        targetTO.orderId = sourceTO != null ? MergeUtils.copyString(sourceTO.orderId, this.orderId) : this.orderId;
        targetTO.timeFrom = sourceTO != null ? MergeUtils.copyLong(sourceTO.timeFrom, this.timeFrom) : this.timeFrom;
        targetTO.timeTo = sourceTO != null ? MergeUtils.copyLong(sourceTO.timeTo, this.timeTo) : this.timeTo;
    }

    @Override
    public OrderHistoryRequest copy(TransferObject source) {
        // prepareCopy runs before the new instance exists. copyTo then fills that instance from
        // source, or from this object when source is null.
        this.prepareCopy();
        OrderHistoryRequest transferObject = new OrderHistoryRequest();
        this.copyTo(source, transferObject);
        return transferObject;
    }

    public OrderHistoryRequest() {
        this.orderId = "";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof OrderHistoryRequest)) {
            return false;
        } else {
            OrderHistoryRequest other = (OrderHistoryRequest)o;
            // Asking other.canEqual(this) keeps equality symmetric when a subclass overrides
            // canEqual to reject plain OrderHistoryRequest instances.
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else if (this.timeFrom != other.timeFrom) {
                return false;
            } else if (this.timeTo != other.timeTo) {
                return false;
            } else {
                Object this$orderId = this.orderId;
                Object other$orderId = other.orderId;
                if (this$orderId == null) {
                    if (other$orderId != null) {
                        return false;
                    }
                } else if (!this$orderId.equals(other$orderId)) {
                    return false;
                }

                return true;
            }
        }
    }

    public boolean canEqual(Object other) {
        return other instanceof OrderHistoryRequest;
    }

    @Override
    public int hashCode() {
        // Each long is folded into an int by xoring its high and low halves, then mixed in with
        // the multiplier 59. For example, timeFrom = 4294967297 has high half 1 and low half 1, so
        // it folds to 0 and contributes exactly what timeFrom = 0 would.
        int result = 59 + super.hashCode();
        long $timeFrom = this.timeFrom;
        int result1 = result * 59 + (int)($timeFrom ^ $timeFrom >>> 32);
        long $timeTo = this.timeTo;
        result1 = result1 * 59 + (int)($timeTo ^ $timeTo >>> 32);
        Object $orderId = this.orderId;
        result = result1 * 59 + ($orderId == null ? 0 : $orderId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "OrderHistoryRequest(super=" + super.toString() + ", timeFrom=" + this.timeFrom + ", timeTo=" + this.timeTo + ", orderId=" + this.orderId + ")";
    }

    static {
        // Runs once DEFAULT is constructed and freezes the shared instance, so later setter calls
        // on it go through checkWritable against a read-only object.
        DEFAULT.makeReadOnly();
    }
}
