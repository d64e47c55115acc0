/*
 * Holds an instrument's fundamentals as a ListValuesMapTO together with a list of currency
 * strings. Merge, copy and the stream handle currencies first and data second, while equals and
 * hashCode look at data first. Only the stream order matters for compatibility, since readFrom
 * must decode the two objects in the order writeTo produced them. No format check is made, and
 * both fields start from shared defaults rather than null.
 */
package com.fenvetro.mobile.dxplatform.api.instrument.fundamentals;

import com.fenvetro.mobile.dxplatform.api.util.ListValuesMapTO;
import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import com.fenvetro.pipestone.common.api.TransferObject;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.MergeUtils;
import lombok.ToString;

@ToString(callSuper = true)
public class InstrumentDataTO extends BaseTransferObject {

    public static final InstrumentDataTO DEFAULT = new InstrumentDataTO();

    /**
     * Both fields start from shared default objects, which DEFAULT's makeReadOnly also passes to
     * when the class initialises.
     */
    public ListValuesMapTO data = ListValuesMapTO.getDefault();

    public ListTO<String> currencies = ListTO.empty();


    static { DEFAULT.makeReadOnly(); }

    public boolean canEqual(Object other) {
        return other instanceof InstrumentDataTO;
    }

    @Override
    public void mergeFrom(BaseTransferObject to) {
            super.mergeFrom(to);
            // The cast throws ClassCastException for another transfer object type; currencies are
            // then merged before data.
            InstrumentDataTO other = (InstrumentDataTO) to;
            currencies = MergeUtils.mergeObject(other.currencies, currencies);
            data = MergeUtils.mergeObject(other.data, data);

    }

    @Override
    public void copyTo(TransferObject from, TransferObject to) {
            super.copyTo(from, to);
            InstrumentDataTO thisTo = (InstrumentDataTO) to;
            InstrumentDataTO thatTo = (InstrumentDataTO) from;
            // With a null source each target field takes this object's reference; otherwise
            // MergeUtils picks per field.
            thisTo.currencies = (thatTo != null) ? MergeUtils.copyObject(thatTo.currencies, currencies) : currencies;
            thisTo.data = (thatTo != null) ? MergeUtils.copyObject(thatTo.data, data) : data;

    }

    @Override
    public void writeTo(StreamEncoder stream) throws IOException {
            super.writeTo(stream);
            // Currencies go out before data; readFrom reads them in this order, so swapping either
            // side breaks decoding.
            stream.write(this.currencies);
            stream.write(this.data);

    }


    @Override
    public InstrumentDataTO copy(TransferObject from) {
        prepareCopy();
        InstrumentDataTO to = new InstrumentDataTO();
        copyTo(from, to);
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
        // Data is compared before currencies; the order only affects which mismatch is found
        // first, not the result.
        if (data == null ? other.data != null : !data.equals(other.data)) {
            return false;
        }
        return currencies == null ? other.currencies == null : currencies.equals(other.currencies);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() + 59;
        // Example: with super.hashCode() returning 0 and both fields null, the result is 59 * 59 *
        // 59 = 205379.
        result = result * 59 + (data == null ? 0 : data.hashCode());
        return result * 59 + (currencies == null ? 0 : currencies.hashCode());
    }

    @Override
    public boolean makeReadOnly() {
        if (super.makeReadOnly()) {
            // Both nested objects get q(), each only if non-null and only after super.makeReadOnly() returns
            // true.
            if (Objects.nonNull(this.currencies))
            this.currencies.makeReadOnly();
            if (Objects.nonNull(this.data))
            this.data.makeReadOnly();
            return true;
        }
        return false;
    }

    @Override
    public void readFrom(StreamDecoder stream) throws IOException {
            super.readFrom(stream);
            // This cast checks only the ListTO type, not that the elements are strings; the data
            // cast that follows fails with ClassCastException on any other type.
            this.currencies = (ListTO<String>) stream.readObject();
            this.data = (ListValuesMapTO) stream.readObject();
    }
}
