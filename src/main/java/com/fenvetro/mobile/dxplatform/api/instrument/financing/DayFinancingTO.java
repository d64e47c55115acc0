/*
 * Holds one day's financing figures (a day number plus short and long values kept as longs) and
 * moves them between instances and over a versioned stream. Merging, copying and stream I/O each
 * handle the same three fields. writeTo and readFrom must keep the same order (day, long value,
 * short value), and both refuse protocol formats below 29. DEFAULT is built once and frozen by the
 * static block, so callers should copy it rather than change it.
 */
package com.fenvetro.mobile.dxplatform.api.instrument.financing;

import com.fenvetro.pipestone.common.api.BaseTransferObject;
import com.fenvetro.pipestone.common.api.Decimal;

import java.io.IOException;
import java.io.InvalidObjectException;

import com.fenvetro.pipestone.common.api.TransferObject;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.MergeUtils;
import lombok.EqualsAndHashCode;
import lombok.Getter;

@EqualsAndHashCode(callSuper = true)
@Getter
public class DayFinancingTO extends BaseTransferObject {

    public static final DayFinancingTO DEFAULT = new DayFinancingTO();

    public int day;

    public long financingValueShort;

    public long financingValueLong;


    /**
     * Both text getters pass the raw long to Decimal.toString, and toString prints through them,
     * so the printed values go through the same conversion.
     */
    public final String getFinancingValueLongText() {
        return Decimal.toString(financingValueLong);
    }

    public final String getFinancingValueShortText() {
        return Decimal.toString(financingValueShort);
    }

    static { DEFAULT.makeReadOnly(); }

    public boolean canEqual(Object other) {
        return other instanceof DayFinancingTO;
    }

    @Override
    public void mergeFrom(BaseTransferObject to) {
            super.mergeFrom(to);
            // The cast throws ClassCastException if the argument is another transfer object type;
            // after that, MergeUtils decides each field from the other object's value and this
            // one's.
            DayFinancingTO other = (DayFinancingTO) to;
            day = MergeUtils.mergeInt(other.day, day);
            financingValueLong = MergeUtils.mergeLong(other.financingValueLong, financingValueLong);
            financingValueShort = MergeUtils.mergeLong(other.financingValueShort, financingValueShort);

    }

    @Override
    public void copyTo(TransferObject from, TransferObject to) {
            super.copyTo(from, to);
            DayFinancingTO thisTo = (DayFinancingTO) to;
            DayFinancingTO thatTo = (DayFinancingTO) from;
            // When from is null, every field of the target takes this object's value; otherwise
            // MergeUtils chooses between from's value and this object's. So copy(null) yields a
            // field-for-field copy of this instance.
            thisTo.day = (thatTo != null) ? MergeUtils.copyInt(thatTo.day, day) : day;
            thisTo.financingValueLong = (thatTo != null) ? MergeUtils.copyLong(thatTo.financingValueLong, financingValueLong) : financingValueLong;
            thisTo.financingValueShort = (thatTo != null) ? MergeUtils.copyLong(thatTo.financingValueShort, financingValueShort) : financingValueShort;

    }

    @Override
    public void writeTo(StreamEncoder stream) throws IOException {
            super.writeTo(stream);
            final int format = stream.getFormat();
            // Formats 0 to 28 fail before any field of this class is written, though super.writeTo
            // has already run by then.
            if (format < 29) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + format);
            stream.writeInt(this.day);
            // The long value goes out before the short one, the reverse of the field declarations;
            // readFrom reads in this same order, so the two methods must change together.
            stream.writeLong(this.financingValueLong);
            stream.writeLong(this.financingValueShort);

    }


    @Override
    public DayFinancingTO copy(TransferObject from) {
        // prepareCopy runs before the new instance is filled; copyTo then reads from 'from',
        // falling back to this object's fields when it is null.
        prepareCopy();
        DayFinancingTO to = new DayFinancingTO();
        copyTo(from, to);
        return to;
    }

    @Override
    public String toString() {
        return "DayFinancingTO(super=" + super.toString() + ", day=" + day + ", financingValueShort=" + getFinancingValueShortText()
                + ", financingValueLong=" + getFinancingValueLongText() + ")";
    }

    @Override
    public void readFrom(StreamDecoder stream) throws IOException {
            super.readFrom(stream);
            final int format = stream.getFormat();
            // The same format-29 floor as writeTo applies, so a stream that one side can write is
            // one the other side can read.
            if (format < 29) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + format);
            this.day = stream.readInt();
            this.financingValueLong = stream.readLong();
            this.financingValueShort = stream.readLong();
    }
}
