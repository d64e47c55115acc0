/*
 * Carries an instrument's per-day financing as a list of DayFinancingTO entries together with the
 * financing mode, and supports merging, copying, equality and versioned stream I/O over those two
 * fields. The stream form needs format 29 or later. The mode is written and read only from format
 * 34, so at older formats a decoded object keeps the mode it held before readFrom, which is
 * SWAP_POINTS on a new instance. makeReadOnly freezes the list and the mode along with the object,
 * which is how the static block freezes DEFAULT.
 */
package com.fenvetro.mobile.dxplatform.api.instrument.financing;

import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Objects;

import com.fenvetro.pipestone.common.api.TransferObject;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.MergeUtils;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString(callSuper = true)
public class InstrumentDailyFinancingTO extends BaseTransferObject {

    public static final InstrumentDailyFinancingTO DEFAULT = new InstrumentDailyFinancingTO();

    /**
     * Starts as the empty list from ListTO.empty() rather than null.
     */
    public ListTO<DayFinancingTO> financingDays = ListTO.empty();

    /**
     * This is the mode an instance has when nothing is merged, copied or read into it, and the
     * value left in place by readFrom at formats 29 to 33.
     */
    public FinancingModeEnum financingMode = FinancingModeEnum.SWAP_POINTS;


    static { DEFAULT.makeReadOnly(); }

    public boolean canEqual(Object other) {
        return other instanceof InstrumentDailyFinancingTO;
    }

    @Override
    public void mergeFrom(BaseTransferObject to) {
            super.mergeFrom(to);
            // The cast throws ClassCastException for any other transfer object type; each of the
            // two fields is then settled by MergeUtils from the other object's value and this
            // one's.
            InstrumentDailyFinancingTO other = (InstrumentDailyFinancingTO) to;
            financingDays = MergeUtils.mergeObject(other.financingDays, financingDays);
            financingMode = MergeUtils.mergeObject(other.financingMode, financingMode);

    }

    @Override
    public void copyTo(TransferObject from, TransferObject to) {
            super.copyTo(from, to);
            InstrumentDailyFinancingTO thisTo = (InstrumentDailyFinancingTO) to;
            InstrumentDailyFinancingTO thatTo = (InstrumentDailyFinancingTO) from;
            // With a null source, both fields take this object's references; otherwise MergeUtils
            // chooses per field between the source and this object.
            thisTo.financingDays = (thatTo != null) ? MergeUtils.copyObject(thatTo.financingDays, financingDays) : financingDays;
            thisTo.financingMode = (thatTo != null) ? MergeUtils.copyObject(thatTo.financingMode, financingMode) : financingMode;

    }

    @Override
    public void writeTo(StreamEncoder stream) throws IOException {
            super.writeTo(stream);
            final int format = stream.getFormat();
            if (format < 29) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + format);
            // The day list goes through the generic stream.write as one object rather than day by
            // day, and readFrom takes it back with a single readObject.
            stream.write(this.financingDays);
            // the financing mode is only part of the stream from protocol version 34 on
            if (format >= 34) stream.write(this.financingMode);

    }


    @Override
    public InstrumentDailyFinancingTO copy(TransferObject from) {
        prepareCopy();
        InstrumentDailyFinancingTO to = new InstrumentDailyFinancingTO();
        copyTo(from, to);
        return to;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof InstrumentDailyFinancingTO)) {
            return false;
        }
        InstrumentDailyFinancingTO other = (InstrumentDailyFinancingTO) o;
        // Asking the other object's canEqual keeps equals symmetric when a subclass overrides
        // canEqual.
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        if (financingDays == null ? other.financingDays != null : !financingDays.equals(other.financingDays)) {
            return false;
        }
        return financingMode == null ? other.financingMode == null : financingMode.equals(other.financingMode);
    }

    @Override
    public int hashCode() {
        // Example: with super.hashCode() returning 0 and both fields null, the result is (0 + 59)
        // * 59 * 59 = 205379; larger values wrap in int arithmetic.
        int result = super.hashCode() + 59;
        result = result * 59 + (financingDays == null ? 0 : financingDays.hashCode());
        return result * 59 + (financingMode == null ? 0 : financingMode.hashCode());
    }

    @Override
    public boolean makeReadOnly() {
        // Children get q() only when super.makeReadOnly() returns true, and the result of super.makeReadOnly() is passed
        // on.
        if (super.makeReadOnly()) {
            if (Objects.nonNull(this.financingDays))
            this.financingDays.makeReadOnly();
            if (Objects.nonNull(this.financingMode))
            this.financingMode.makeReadOnly();
            return true;
        }
        return false;
    }

    @Override
    public void readFrom(StreamDecoder stream) throws IOException {
            super.readFrom(stream);
            final int format = stream.getFormat();
            if (format < 29) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + format);
            // The cast checks only that the decoded object is a ListTO; its element type is not
            // checked at this point.
            this.financingDays = (ListTO<DayFinancingTO>) stream.readObject();
            // Below format 34 nothing is read for the mode, so the field keeps its earlier value.
            if (format >= 34) this.financingMode = (FinancingModeEnum) stream.readObject();
    }
}
