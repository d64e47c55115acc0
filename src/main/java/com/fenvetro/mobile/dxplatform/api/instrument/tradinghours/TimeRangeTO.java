/*
 * Holds one time range as two longs, end and start, that can be streamed, merged, copied and made
 * read-only. The fields are declared, written and read with end first, then start.
 * @AllArgsConstructor follows the declaration order, so new TimeRangeTO(a, b) sets end to a and
 * start to b.
 */
package com.fenvetro.mobile.dxplatform.api.instrument.tradinghours;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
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
 * A time range (ms from the start of the day).
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class TimeRangeTO extends BaseTransferObject {

    /**
     * Shared instance with both bounds at 0, passed to makeReadOnly when the class loads.
     */
    public static final TimeRangeTO DEFAULT = new TimeRangeTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * Declaring end before start fixes both the constructor order and the stream order below.
     */
    public long end = 0;
    public long start = 0;

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        // end goes out before start, and readFrom reads end first. If only one method were
        // reordered, a range written as end 9000, start 3000 would read back as end 3000, start
        // 9000.
        out.writeLong(end);
        out.writeLong(start);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        end = in.readLong();
        start = in.readLong();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        TimeRangeTO that = (TimeRangeTO) source;
        end = MergeUtils.mergeLong(that.end, end);
        start = MergeUtils.mergeLong(that.start, start);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        TimeRangeTO that = (TimeRangeTO) source;
        TimeRangeTO copy = (TimeRangeTO) target;
        // A null source copies this object's bounds into target. Otherwise MergeUtils picks each
        // bound from the source's value and this object's.
        copy.end = that != null ? MergeUtils.copyLong(that.end, end) : end;
        copy.start = that != null ? MergeUtils.copyLong(that.start, start) : start;
    }

    public boolean canEqual(Object other) {
        return other instanceof TimeRangeTO;
    }

    @Override
    public TimeRangeTO copy(TransferObject source) {
        // prepareCopy runs before copyTo fills the fresh instance.
        prepareCopy();
        TimeRangeTO result = new TimeRangeTO();
        copyTo(source, result);
        return result;
    }

    public void setEnd(long end) {
        checkWritable();
        this.end = end;
    }

    public void setStart(long start) {
        checkWritable();
        this.start = start;
    }
}
