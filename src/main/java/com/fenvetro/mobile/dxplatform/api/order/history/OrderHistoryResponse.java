/*
 * Carries the reply to an order-history query as a single ListTO field, encoded and decoded as a
 * generic object only for protocol formats 18 and above. Merging, copying, equality and hashing
 * follow the same field-by-field pattern as the request. makeReadOnly extends the base read-only
 * switch to the contained list, so freezing DEFAULT also freezes its list.
 */
package com.fenvetro.mobile.dxplatform.api.order.history;

import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Objects;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.MergeUtils;
import com.fenvetro.pipestone.common.api.TransferObject;

public class OrderHistoryResponse extends BaseTransferObject {
    public static final OrderHistoryResponse DEFAULT = new OrderHistoryResponse();
    public ListTO result;

    public ListTO getResult() {
        return this.result;
    }

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        // The list goes through the generic object writer, and readFrom reads it back with
        // readObject and a cast. The stream must therefore hold a ListTO or null at that point,
        // because any other type throws ClassCastException.
        super.writeTo(out);
        int format = out.getFormat();
        if (format < 18) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + format);
        } else {
            out.write(this.result);
        }
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        int format = in.getFormat();
        if (format < 18) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + format);
        } else {
            this.result = (ListTO)in.readObject();
        }
    }

    @Override
    public void mergeFrom(BaseTransferObject base) {
        super.mergeFrom(base);
        OrderHistoryResponse delta = (OrderHistoryResponse)base;
        // The delta's list is passed first and the current list second, and whatever
        // MergeUtils.mergeObject returns replaces the field.
        this.result = MergeUtils.mergeObject(delta.result, this.result);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        OrderHistoryResponse targetTO = (OrderHistoryResponse)target;
        OrderHistoryResponse sourceTO = (OrderHistoryResponse)source;
        // A null source leaves the target holding the same list reference as this object.
        // Otherwise MergeUtils.copyObject decides between the source list and this one.
        targetTO.result = sourceTO != null ? MergeUtils.copyObject(sourceTO.result, this.result) : this.result;
    }

    @Override
    public OrderHistoryResponse copy(TransferObject source) {
        // Same sequence as the request type: prepareCopy first, then a new instance filled by
        // copyTo.
        this.prepareCopy();
        OrderHistoryResponse transferObject = new OrderHistoryResponse();
        this.copyTo(source, transferObject);
        return transferObject;
    }

    public OrderHistoryResponse() {
        // result starts from ListTO.empty() rather than null.
        this.result = ListTO.empty();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof OrderHistoryResponse)) {
            return false;
        } else {
            OrderHistoryResponse other = (OrderHistoryResponse)o;
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else {
                Object this$result = this.result;
                Object other$result = other.result;
                // The comparison is null-safe: two responses whose lists are both null are equal
                // when their base state matches, and a null list never equals a non-null one.
                if (this$result == null) {
                    if (other$result != null) {
                        return false;
                    }
                } else if (!this$result.equals(other$result)) {
                    return false;
                }

                return true;
            }
        }
    }

    public boolean canEqual(Object other) {
        return other instanceof OrderHistoryResponse;
    }

    @Override
    public int hashCode() {
        // A null list adds 0, so in that case the hash is (59 + super.hashCode()) * 59.
        int result = 59 + super.hashCode();
        Object $result = this.result;
        result = result * 59 + ($result == null ? 0 : $result.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "OrderHistoryResponse(super=" + super.toString() + ", result=" + this.result + ")";
    }

    @Override
    public boolean makeReadOnly() {
        // If the base class reports false, the list is left untouched and false is returned. Only
        // when the base returns true is a non-null list also made read-only, and a null list is
        // skipped.
        boolean superResult = super.makeReadOnly();
        if (!superResult) {
            return false;
        } else {
        if (Objects.nonNull(this.result))
            this.result.makeReadOnly();
            return true;
        }
    }

    static {
        // This runs after DEFAULT is built, so q() sees the list set by the constructor.
        DEFAULT.makeReadOnly();
    }
}
