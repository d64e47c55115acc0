/*
 * Wraps an InstrumentDataTO as the fundamentals response, mirroring the request type: one nested
 * object that is merged, copied, compared, frozen and streamed after the base class's data. It
 * makes no protocol format check. The field starts at InstrumentDataTO.DEFAULT, a shared instance
 * that its own class marks read-only, so code that wants different data should assign a new object
 * rather than edit that one.
 */
package com.fenvetro.mobile.dxplatform.api.instrument.fundamentals;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import com.fenvetro.pipestone.common.api.TransferObject;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.MergeUtils;
import lombok.ToString;

@ToString(callSuper = true)
public class FundamentalsDataResponseTO extends BaseTransferObject {

    public static final FundamentalsDataResponseTO DEFAULT = new FundamentalsDataResponseTO();

    public InstrumentDataTO data = InstrumentDataTO.DEFAULT;


    static { DEFAULT.makeReadOnly(); }

    public boolean canEqual(Object other) {
        return other instanceof FundamentalsDataResponseTO;
    }

    @Override
    public void mergeFrom(BaseTransferObject to) {
            super.mergeFrom(to);
            FundamentalsDataResponseTO other = (FundamentalsDataResponseTO) to;
            // The cast throws ClassCastException if a different transfer object type is passed in.
            data = MergeUtils.mergeObject(other.data, data);

    }

    @Override
    public void copyTo(TransferObject from, TransferObject to) {
            super.copyTo(from, to);
            FundamentalsDataResponseTO thisTo = (FundamentalsDataResponseTO) to;
            FundamentalsDataResponseTO thatTo = (FundamentalsDataResponseTO) from;
            // A null source gives the target this object's data reference.
            thisTo.data = (thatTo != null) ? MergeUtils.copyObject(thatTo.data, data) : data;

    }

    @Override
    public void writeTo(StreamEncoder stream) throws IOException {
            super.writeTo(stream);
            // This is the only field written after the base class's data; readFrom must read back
            // exactly one object.
            stream.write(this.data);

    }


    @Override
    public FundamentalsDataResponseTO copy(TransferObject from) {
        prepareCopy();
        FundamentalsDataResponseTO to = new FundamentalsDataResponseTO();
        copyTo(from, to);
        return to;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FundamentalsDataResponseTO)) {
            return false;
        }
        FundamentalsDataResponseTO other = (FundamentalsDataResponseTO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        // A null data field equals only another null, so null-safe comparison is kept for
        // instances whose field was cleared.
        return data == null ? other.data == null : data.equals(other.data);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() + 59;
        // Example: with super.hashCode() returning 0 and null data, the result is 3481 (59 * 59).
        return result * 59 + (data == null ? 0 : data.hashCode());
    }

    @Override
    public boolean makeReadOnly() {
        // q() on the nested data runs only when super.makeReadOnly() returns true.
        if (super.makeReadOnly()) {
            if (Objects.nonNull(this.data))
            this.data.makeReadOnly();
            return true;
        }
        return false;
    }

    @Override
    public void readFrom(StreamDecoder stream) throws IOException {
            super.readFrom(stream);
            // The decoded object must be an InstrumentDataTO or the cast throws
            // ClassCastException.
            this.data = (InstrumentDataTO) stream.readObject();
    }
}
