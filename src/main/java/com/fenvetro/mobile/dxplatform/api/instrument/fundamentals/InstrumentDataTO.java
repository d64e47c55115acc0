package com.fenvetro.mobile.dxplatform.api.instrument.fundamentals;

import com.fenvetro.mobile.dxplatform.api.util.ListValuesMapTO;
import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import app.ui.Copyable;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import app.ui.ValueMerger;
import lombok.ToString;

/**
 * Fundamentals values with a list of currency strings alongside them.
 */
@ToString(callSuper = true)
public class InstrumentDataTO extends BaseTransferObject {

    public static final InstrumentDataTO DEFAULT_INSTANCE = new InstrumentDataTO();

    /**
     * Starts from ListValuesMapTO.getDefault(), and currencies starts from the empty ListTO.
     */
    public ListValuesMapTO data = ListValuesMapTO.getDefault();

    public ListTO<String> currencies = ListTO.a0();


    static { DEFAULT_INSTANCE.q(); }

    public boolean canEqual(Object other) {
        return other instanceof InstrumentDataTO;
    }

    @Override
    public void F(BaseTransferObject to) {
            super.F(to);
            InstrumentDataTO other = (InstrumentDataTO) to;
            // The merge handles currencies before data, the same order used on the wire.
            currencies = (ListTO<String>) ValueMerger.mergeObject(other.currencies, currencies);
            data = (ListValuesMapTO) ValueMerger.mergeObject(other.data, data);

    }

    @Override
    public void I(Copyable from, Copyable to) {
            super.I(from, to);
            InstrumentDataTO thisTo = (InstrumentDataTO) to;
            InstrumentDataTO thatTo = (InstrumentDataTO) from;
            thisTo.currencies = (ListTO<String>) ((thatTo != null) ? ValueMerger.copyObject(thatTo.currencies, currencies) : currencies);
            thisTo.data = (ListValuesMapTO) ((thatTo != null) ? ValueMerger.copyObject(thatTo.data, data) : data);

    }

    @Override
    public void C(StreamEncoder stream) throws IOException {
            super.C(stream);
            // Wire order is currencies, then data; x reads in exactly this order, so reordering
            // either side breaks decoding.
            stream.write(this.currencies);
            stream.write(this.data);

    }


    @Override
    public InstrumentDataTO o(Copyable from) {
        J();
        InstrumentDataTO to = new InstrumentDataTO();
        I(from, to);
        return to;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof InstrumentDataTO)) {
            return false;
        }
        InstrumentDataTO other = (InstrumentDataTO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        // equals compares data first, then currencies; the order has no effect on the result.
        if (data == null ? other.data != null : !data.equals(other.data)) {
            return false;
        }
        return currencies == null ? other.currencies == null : currencies.equals(other.currencies);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() + 59;
        // The hash uses data then currencies, consistent with the fields compared by equals.
        result = result * 59 + (data == null ? 0 : data.hashCode());
        return result * 59 + (currencies == null ? 0 : currencies.hashCode());
    }

    @Override
    public boolean q() {
        if (super.q()) {
            // Both nested objects get q(), each only if non-null and only after super.q() returns
            // true.
            if (Objects.nonNull(this.currencies))
            this.currencies.q();
            if (Objects.nonNull(this.data))
            this.data.q();
            return true;
        }
        return false;
    }

    @Override
    public void x(StreamDecoder stream) throws IOException {
            super.x(stream);
            this.currencies = (ListTO<String>) stream.readObject();
            this.data = (ListValuesMapTO) stream.readObject();
    }
}
