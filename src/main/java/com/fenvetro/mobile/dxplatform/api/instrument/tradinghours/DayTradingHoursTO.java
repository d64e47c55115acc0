/*
 * Describes one day's trading as an int day number plus a ListTO of time ranges. The ListTO is a
 * nested object. writeTo and readFrom pass it as a whole object after the int, and mergeFrom and
 * copyTo hand it to the object variants of MergeUtils. makeReadOnly is overridden so the call
 * reaches the list as well as this object.
 */
package com.fenvetro.mobile.dxplatform.api.instrument.tradinghours;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;
import com.fenvetro.pipestone.common.api.MergeUtils;
import com.fenvetro.pipestone.common.api.TransferObject;
import java.io.IOException;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Trading ranges of one day of the week.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class DayTradingHoursTO extends BaseTransferObject {

    /**
     * Shared instance; its makeReadOnly call also reaches its empty list through the override
     * below.
     */
    public static final DayTradingHoursTO DEFAULT = new DayTradingHoursTO();

    static {
        DEFAULT.makeReadOnly();
    }

    public int dayOfWeek = 0;
    /**
     * Starts as ListTO.empty() rather than null. setTimeRanges passes new values through
     * checkNotNull, but the public field can still be assigned directly.
     */
    public ListTO timeRanges = ListTO.empty();

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.writeInt(dayOfWeek);
        out.write(timeRanges);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        dayOfWeek = in.readInt();
        // The object read at this position is cast to ListTO, so any other type there throws
        // ClassCastException.
        timeRanges = (ListTO) in.readObject();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        DayTradingHoursTO that = (DayTradingHoursTO) source;
        dayOfWeek = MergeUtils.mergeInt(that.dayOfWeek, dayOfWeek);
        timeRanges = MergeUtils.mergeObject(that.timeRanges, timeRanges);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        DayTradingHoursTO that = (DayTradingHoursTO) source;
        DayTradingHoursTO copy = (DayTradingHoursTO) target;
        copy.dayOfWeek = that != null ? MergeUtils.copyInt(that.dayOfWeek, dayOfWeek) : dayOfWeek;
        // With a null source, target shares this object's list reference as is. Otherwise
        // MergeUtils.copyObject chooses between the two lists.
        copy.timeRanges = that != null ? MergeUtils.copyObject(that.timeRanges, timeRanges) : timeRanges;
    }

    @Override
    public boolean makeReadOnly() {
        // The list is made read-only only when the base call returns true, and that result is
        // returned unchanged. The null check covers a null assigned straight to the public field.
        if (super.makeReadOnly()) {
            if (timeRanges != null) {
                timeRanges.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    public boolean canEqual(Object other) {
        return other instanceof DayTradingHoursTO;
    }

    @Override
    public DayTradingHoursTO copy(TransferObject source) {
        prepareCopy();
        DayTradingHoursTO result = new DayTradingHoursTO();
        copyTo(source, result);
        return result;
    }

    public void setDayOfWeek(int dayOfWeek) {
        checkWritable();
        this.dayOfWeek = dayOfWeek;
    }

    public void setTimeRanges(ListTO timeRanges) {
        checkWritable();
        this.timeRanges = checkNotNull(timeRanges);
    }
}
