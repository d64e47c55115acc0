/*
 * Carries the result of a cancel as a single ErrorTO, which defaults to ErrorTO.DEFAULT. The error
 * is written and read as one object through encoder.write and decoder.readObject, and it is merged
 * and copied through MergeUtils. Sealing cascades from this object to the nested error, and the
 * shared INSTANCE is sealed at class load.
 */
package com.fenvetro.mobile.dxplatform.api.editor;

import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import com.fenvetro.pipestone.common.api.MergeUtils;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.TransferObject;
import lombok.Getter;

public class OrderCancelResponse extends BaseTransferObject {
    public static final OrderCancelResponse INSTANCE = new OrderCancelResponse();

    static {
        INSTANCE.makeReadOnly();
    }

    @Getter
    public ErrorTO error = ErrorTO.DEFAULT;

//payload end

    @Override
    public void mergeFrom(BaseTransferObject bt) {
        super.mergeFrom(bt);
        OrderCancelResponse that = (OrderCancelResponse) bt;
        // MergeUtils.mergeObject takes the incoming value first and this object's value second,
        // the same argument order that every merge in these classes uses.
        this.error = MergeUtils.mergeObject(that.error, this.error);
    }

    public boolean canEqual(Object other) {
        return other instanceof OrderCancelResponse;
    }

    @Override
    public void readFrom(StreamDecoder decoder) throws IOException {
        super.readFrom(decoder);
        // The cast assumes the decoder yields an ErrorTO or null; any other type throws
        // ClassCastException.
        this.error = (ErrorTO) decoder.readObject();
    }

    @Override
    public OrderCancelResponse copy(TransferObject copier) {
        prepareCopy();
        OrderCancelResponse object = new OrderCancelResponse();
        this.copyTo(copier, (TransferObject)object);
        return object;
    }

    @Override
    public void copyTo(TransferObject copier, TransferObject object) {
        super.copyTo(copier, object);
        OrderCancelResponse copy = (OrderCancelResponse) object;
        @SuppressWarnings("CastToConcreteClass")
        OrderCancelResponse cpr = (OrderCancelResponse)copier;
        // With a null copier the copy shares this object's error reference; otherwise
        // MergeUtils.copyObject decides from the copier's error and this one.
        copy.error = (cpr != null) ? MergeUtils.copyObject(cpr.error, this.error) : this.error;
     }

    @Override
    public boolean makeReadOnly() {
        // The nested error is sealed only when super.makeReadOnly() returns true; otherwise this
        // returns false without touching error.
        if (super.makeReadOnly()) {
            // error is public and non-final, so it may have been set to null; the guard avoids
            // calling makeReadOnly on null.
            if (Objects.nonNull(error)) {
                error.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OrderCancelResponse)) {
            return false;
        }
        OrderCancelResponse other = (OrderCancelResponse) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ErrorTO error = this.error;
        ErrorTO otherError = other.error;
        if (error == null ? otherError != null : !error.equals(otherError)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() + 59;
        ErrorTO error = this.error;
        // Example: with super.hashCode() = 0 and a null error, the result is 59 * 59 + 0 = 3481.
        return result * 59 + (error == null ? 0 : error.hashCode());
    }

    @Override
    public String toString() {
        return "OrderCancelResponse(super=" + super.toString() + ", error=" + this.error + ")";
    }

    @Override
    public void writeTo(StreamEncoder encoder) throws IOException {
        super.writeTo(encoder);
        // Written as a whole object so that readFrom can rebuild it with readObject.
        encoder.write(this.error);
    }

}
