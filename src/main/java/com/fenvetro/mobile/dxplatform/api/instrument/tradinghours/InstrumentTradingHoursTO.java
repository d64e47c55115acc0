/*
 * Groups a time zone string with a ListTO of trading hours for one instrument, with streaming,
 * merging, copying and read-only support. The string is written with writeString and the list as a
 * whole object, in that order, and readFrom reads them back the same way. makeReadOnly is
 * overridden so the nested list is made read-only together with its owner.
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
 * Trading hours of an instrument by day of the week.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class InstrumentTradingHoursTO extends BaseTransferObject {

    /**
     * Shared instance; makeReadOnly on it also reaches its empty list.
     */
    public static final InstrumentTradingHoursTO DEFAULT = new InstrumentTradingHoursTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * Starts as the empty string; setTimeZone passes new values through checkNotNull.
     */
    public String timeZone = "";
    public ListTO tradingHours = ListTO.empty();

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.writeString(timeZone);
        out.write(tradingHours);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        timeZone = in.readString();
        // The object read here is cast to ListTO, so a different type at this position throws
        // ClassCastException.
        tradingHours = (ListTO) in.readObject();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        InstrumentTradingHoursTO that = (InstrumentTradingHoursTO) source;
        timeZone = MergeUtils.mergeString(that.timeZone, timeZone);
        tradingHours = MergeUtils.mergeObject(that.tradingHours, tradingHours);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        InstrumentTradingHoursTO that = (InstrumentTradingHoursTO) source;
        InstrumentTradingHoursTO copy = (InstrumentTradingHoursTO) target;
        copy.timeZone = that != null ? MergeUtils.copyString(that.timeZone, timeZone) : timeZone;
        // With a null source, target shares this object's tradingHours reference. With a source,
        // MergeUtils.copyObject chooses between the two lists.
        copy.tradingHours = that != null ? MergeUtils.copyObject(that.tradingHours, tradingHours) : tradingHours;
    }

    @Override
    public boolean makeReadOnly() {
        // The list is made read-only only after the base call returns true, and the boolean from
        // the base call is passed back. The null check covers a null put directly into the public
        // field.
        if (super.makeReadOnly()) {
            if (tradingHours != null) {
                tradingHours.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    public boolean canEqual(Object other) {
        return other instanceof InstrumentTradingHoursTO;
    }

    @Override
    public InstrumentTradingHoursTO copy(TransferObject source) {
        prepareCopy();
        InstrumentTradingHoursTO result = new InstrumentTradingHoursTO();
        copyTo(source, result);
        return result;
    }

    public void setTimeZone(String timeZone) {
        checkWritable();
        this.timeZone = checkNotNull(timeZone);
    }

    public void setTradingHours(ListTO tradingHours) {
        checkWritable();
        this.tradingHours = checkNotNull(tradingHours);
    }
}
