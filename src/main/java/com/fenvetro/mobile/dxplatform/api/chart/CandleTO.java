/*
 * Holds one chart bar as six long fields and carries them through the BaseTransferObject cycle.
 * The fields are streamed after the superclass data, merged or copied one by one through
 * MergeUtils, and duplicated by copy. They are primitives, so the setters only check writability
 * and never handle null.
 */
package com.fenvetro.mobile.dxplatform.api.chart;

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
 * One bar of a chart; prices are Decimal longs.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class CandleTO extends BaseTransferObject {

    public static final CandleTO DEFAULT = new CandleTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * Every field starts at 0, so the frozen DEFAULT is a bar of zeros.
     */
    public long close = 0;
    public long high = 0;
    public long low = 0;
    public long open = 0;
    public long timestamp = 0;
    public long volume = 0;

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        // Written in alphabetical order of field name, not open-high-low-close order; readFrom
        // reads in the same order, and a change to one needs the same change to the other.
        out.writeLong(close);
        out.writeLong(high);
        out.writeLong(low);
        out.writeLong(open);
        out.writeLong(timestamp);
        out.writeLong(volume);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        close = in.readLong();
        high = in.readLong();
        low = in.readLong();
        open = in.readLong();
        timestamp = in.readLong();
        volume = in.readLong();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        // source must be a non-null CandleTO; the cast rejects any other type.
        CandleTO that = (CandleTO) source;
        // The incoming long comes first and the current one second, and MergeUtils.mergeLong
        // decides which value is kept.
        close = MergeUtils.mergeLong(that.close, close);
        high = MergeUtils.mergeLong(that.high, high);
        low = MergeUtils.mergeLong(that.low, low);
        open = MergeUtils.mergeLong(that.open, open);
        timestamp = MergeUtils.mergeLong(that.timestamp, timestamp);
        volume = MergeUtils.mergeLong(that.volume, volume);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        CandleTO that = (CandleTO) source;
        CandleTO copy = (CandleTO) target;
        // With no source, the target takes this bar's six values unchanged.
        copy.close = that != null ? MergeUtils.copyLong(that.close, close) : close;
        copy.high = that != null ? MergeUtils.copyLong(that.high, high) : high;
        copy.low = that != null ? MergeUtils.copyLong(that.low, low) : low;
        copy.open = that != null ? MergeUtils.copyLong(that.open, open) : open;
        copy.timestamp = that != null ? MergeUtils.copyLong(that.timestamp, timestamp) : timestamp;
        copy.volume = that != null ? MergeUtils.copyLong(that.volume, volume) : volume;
    }

    public boolean canEqual(Object other) {
        return other instanceof CandleTO;
    }

    @Override
    public CandleTO copy(TransferObject source) {
        // prepareCopy runs first, and then copyTo fills a new CandleTO from source, or from this
        // bar if source is null.
        prepareCopy();
        CandleTO result = new CandleTO();
        copyTo(source, result);
        return result;
    }

    public void setClose(long close) {
        // Every setter follows this pattern: checkWritable first, then a plain assignment with no
        // range check, so zero or negative values are stored as given.
        checkWritable();
        this.close = close;
    }

    public void setHigh(long high) {
        checkWritable();
        this.high = high;
    }

    public void setLow(long low) {
        checkWritable();
        this.low = low;
    }

    public void setOpen(long open) {
        checkWritable();
        this.open = open;
    }

    public void setTimestamp(long timestamp) {
        checkWritable();
        this.timestamp = timestamp;
    }

    public void setVolume(long volume) {
        checkWritable();
        this.volume = volume;
    }
}
