/*
 * Wraps a single InstrumentTO as a fundamentals request and gives it merge, copy, equality,
 * read-only and stream behaviour. Unlike the financing types it makes no protocol format check:
 * writeTo and readFrom just pass the instrument after the base class's data. The instrument starts
 * as InstrumentTO.DEFAULT rather than null, and makeReadOnly passes the freeze on to it.
 */
package com.fenvetro.mobile.dxplatform.api.instrument.fundamentals;

import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import com.fenvetro.pipestone.common.api.TransferObject;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.MergeUtils;
import lombok.ToString;

@ToString(callSuper = true)
public class FundamentalsDataRequestTO extends BaseTransferObject {

    public static final FundamentalsDataRequestTO DEFAULT = new FundamentalsDataRequestTO();

    public InstrumentTO instrument = InstrumentTO.DEFAULT;


    static { DEFAULT.makeReadOnly(); }

    public boolean canEqual(Object other) {
        return other instanceof FundamentalsDataRequestTO;
    }

    @Override
    public void mergeFrom(BaseTransferObject to) {
            super.mergeFrom(to);
            FundamentalsDataRequestTO other = (FundamentalsDataRequestTO) to;
            // The cast fails with ClassCastException for any other transfer object type.
            instrument = MergeUtils.mergeObject(other.instrument, instrument);

    }

    @Override
    public void copyTo(TransferObject from, TransferObject to) {
            super.copyTo(from, to);
            FundamentalsDataRequestTO thisTo = (FundamentalsDataRequestTO) to;
            FundamentalsDataRequestTO thatTo = (FundamentalsDataRequestTO) from;
            // A null source leaves the target holding this object's instrument reference.
            thisTo.instrument = (thatTo != null) ? MergeUtils.copyObject(thatTo.instrument, instrument) : instrument;

    }

    @Override
    public void writeTo(StreamEncoder stream) throws IOException {
            super.writeTo(stream);
            // readFrom must read exactly one object after super.readFrom to stay in step with
            // this.
            stream.write(this.instrument);

    }


    @Override
    public FundamentalsDataRequestTO copy(TransferObject from) {
        prepareCopy();
        FundamentalsDataRequestTO to = new FundamentalsDataRequestTO();
        copyTo(from, to);
        return to;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FundamentalsDataRequestTO)) {
            return false;
        }
        FundamentalsDataRequestTO other = (FundamentalsDataRequestTO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        // Equality covers the base class state and the instrument; a null instrument equals only
        // another null.
        return instrument == null ? other.instrument == null : instrument.equals(other.instrument);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() + 59;
        // Example: with super.hashCode() returning 0 and a null instrument, the result is 59 * 59
        // = 3481.
        return result * 59 + (instrument == null ? 0 : instrument.hashCode());
    }

    @Override
    public boolean makeReadOnly() {
        // The nested instrument is passed to q() only when super.makeReadOnly() returns true.
        if (super.makeReadOnly()) {
            if (Objects.nonNull(this.instrument))
            this.instrument.makeReadOnly();
            return true;
        }
        return false;
    }

    @Override
    public void readFrom(StreamDecoder stream) throws IOException {
            super.readFrom(stream);
            // readObject's result is cast to InstrumentTO, so any other decoded type fails here
            // with ClassCastException.
            this.instrument = (InstrumentTO) stream.readObject();
    }
}
