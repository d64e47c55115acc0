package com.fenvetro.mobile.dxplatform.api.instrument.fundamentals;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import app.ui.Copyable;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import app.ui.ValueMerger;
import lombok.ToString;

/**
 * Response wrapping the fundamentals data for one instrument.
 */
@ToString(callSuper = true)
public class FundamentalsDataResponseTO extends BaseTransferObject {

    public static final FundamentalsDataResponseTO DEFAULT_INSTANCE = new FundamentalsDataResponseTO();

    /**
     * Defaults to the shared InstrumentDataTO instance, so the field is non-null until it is
     * decoded or merged.
     */
    public InstrumentDataTO data = InstrumentDataTO.DEFAULT_INSTANCE;


    static { DEFAULT_INSTANCE.q(); }

    public boolean canEqual(Object other) {
        return other instanceof FundamentalsDataResponseTO;
    }

    @Override
    public void F(BaseTransferObject to) {
            super.F(to);
            FundamentalsDataResponseTO other = (FundamentalsDataResponseTO) to;
            // mergeObject returns Object, so the cast back to InstrumentDataTO is needed.
            data = (InstrumentDataTO) ValueMerger.mergeObject(other.data, data);

    }

    @Override
    public void I(Copyable from, Copyable to) {
            super.I(from, to);
            FundamentalsDataResponseTO thisTo = (FundamentalsDataResponseTO) to;
            FundamentalsDataResponseTO thatTo = (FundamentalsDataResponseTO) from;
            // A null from leaves data as this object's own value.
            thisTo.data = (InstrumentDataTO) ((thatTo != null) ? ValueMerger.copyObject(thatTo.data, data) : data);

    }

    @Override
    public void C(StreamEncoder stream) throws IOException {
            super.C(stream);
            // The single field written here must match the single readObject call in x.
            stream.write(this.data);

    }


    @Override
    public FundamentalsDataResponseTO o(Copyable from) {
        J();
        FundamentalsDataResponseTO to = new FundamentalsDataResponseTO();
        I(from, to);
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
        // Two null data fields compare as equal.
        return data == null ? other.data == null : data.equals(other.data);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() + 59;
        return result * 59 + (data == null ? 0 : data.hashCode());
    }

    @Override
    public boolean q() {
        // q() on the nested data runs only when super.q() returns true.
        if (super.q()) {
            if (Objects.nonNull(this.data))
            this.data.q();
            return true;
        }
        return false;
    }

    @Override
    public void x(StreamDecoder stream) throws IOException {
            super.x(stream);
            this.data = (InstrumentDataTO) stream.readObject();
    }
}
