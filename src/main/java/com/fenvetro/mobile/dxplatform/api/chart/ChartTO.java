/*
 * Holds one chart's data for an instrument and an aggregation period: LongListTO columns for
 * timestamps, the four prices and volume, plus lists of studies and their values. It goes through
 * the BaseTransferObject cycle, writing and reading its ten fields as objects in one fixed order
 * after the superclass data and merging and copying them through MergeUtils. makeReadOnly freezes
 * the nested objects together with the chart, and getDataLength counts bars from the timestamp
 * column.
 */
package com.fenvetro.mobile.dxplatform.api.chart;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.api.util.LongListTO;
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
 * Bars of an instrument's chart as columns: times (epoch ms) and prices and volumes as double bits (LongListTO.getDouble), with the studies computed on them and, for each study, its plots' values (one LongListTO of double bits per plot).
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class ChartTO extends BaseTransferObject {

    public static final ChartTO DEFAULT = new ChartTO();

    static {
        // Freezing DEFAULT also freezes its nested lists and InstrumentTO.DEFAULT, through the
        // override below, whenever super.makeReadOnly() returns true.
        DEFAULT.makeReadOnly();
    }

    /**
     * instrument starts as the shared InstrumentTO.DEFAULT, while each column gets its own new
     * LongListTO, so charts made by the no-arg constructor share the instrument object but not
     * their columns.
     */
    public InstrumentTO instrument = InstrumentTO.DEFAULT;
    public ChartAggregationPeriodEnum aggregationPeriod = ChartAggregationPeriodEnum.AUTO;
    public LongListTO timestamp = new LongListTO();
    public LongListTO open = new LongListTO();
    public LongListTO high = new LongListTO();
    public LongListTO low = new LongListTO();
    public LongListTO close = new LongListTO();
    public LongListTO volume = new LongListTO();
    public ListTO multiStudyValues = ListTO.empty();
    public ListTO studies = ListTO.empty();

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        // Written in alphabetical order of field name, not declaration order; readFrom reads in
        // the same order and must change with it.
        super.writeTo(out);
        out.write(aggregationPeriod);
        out.write(close);
        out.write(high);
        out.write(instrument);
        out.write(low);
        out.write(multiStudyValues);
        out.write(open);
        out.write(studies);
        out.write(timestamp);
        out.write(volume);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        // Each readObject result is cast to its field's type, so a reordered stream can fail a
        // cast or, between two LongListTO fields, silently swap columns.
        aggregationPeriod = (ChartAggregationPeriodEnum) in.readObject();
        close = (LongListTO) in.readObject();
        high = (LongListTO) in.readObject();
        instrument = (InstrumentTO) in.readObject();
        low = (LongListTO) in.readObject();
        multiStudyValues = (ListTO) in.readObject();
        open = (LongListTO) in.readObject();
        studies = (ListTO) in.readObject();
        timestamp = (LongListTO) in.readObject();
        volume = (LongListTO) in.readObject();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        ChartTO that = (ChartTO) source;
        // Each field goes to MergeUtils.mergeObject with the incoming value first and the current
        // one second; source must be a non-null ChartTO.
        aggregationPeriod = MergeUtils.mergeObject(that.aggregationPeriod, aggregationPeriod);
        close = MergeUtils.mergeObject(that.close, close);
        high = MergeUtils.mergeObject(that.high, high);
        instrument = MergeUtils.mergeObject(that.instrument, instrument);
        low = MergeUtils.mergeObject(that.low, low);
        multiStudyValues = MergeUtils.mergeObject(that.multiStudyValues, multiStudyValues);
        open = MergeUtils.mergeObject(that.open, open);
        studies = MergeUtils.mergeObject(that.studies, studies);
        timestamp = MergeUtils.mergeObject(that.timestamp, timestamp);
        volume = MergeUtils.mergeObject(that.volume, volume);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        ChartTO that = (ChartTO) source;
        ChartTO copy = (ChartTO) target;
        // With a null source the target receives this chart's own references; otherwise copyObject
        // gets the source field first and this chart's field second.
        copy.aggregationPeriod = that != null ? MergeUtils.copyObject(that.aggregationPeriod, aggregationPeriod) : aggregationPeriod;
        copy.close = that != null ? MergeUtils.copyObject(that.close, close) : close;
        copy.high = that != null ? MergeUtils.copyObject(that.high, high) : high;
        copy.instrument = that != null ? MergeUtils.copyObject(that.instrument, instrument) : instrument;
        copy.low = that != null ? MergeUtils.copyObject(that.low, low) : low;
        copy.multiStudyValues = that != null ? MergeUtils.copyObject(that.multiStudyValues, multiStudyValues) : multiStudyValues;
        copy.open = that != null ? MergeUtils.copyObject(that.open, open) : open;
        copy.studies = that != null ? MergeUtils.copyObject(that.studies, studies) : studies;
        copy.timestamp = that != null ? MergeUtils.copyObject(that.timestamp, timestamp) : timestamp;
        copy.volume = that != null ? MergeUtils.copyObject(that.volume, volume) : volume;
    }

    @Override
    public boolean makeReadOnly() {
        // Nested objects are frozen only when super.makeReadOnly() returns true; otherwise the
        // method returns false and leaves them alone. Each field is null-checked because the
        // public fields can be assigned null directly, even though they start non-null.
        if (super.makeReadOnly()) {
            if (aggregationPeriod != null) {
                aggregationPeriod.makeReadOnly();
            }
            if (close != null) {
                close.makeReadOnly();
            }
            if (high != null) {
                high.makeReadOnly();
            }
            if (instrument != null) {
                instrument.makeReadOnly();
            }
            if (low != null) {
                low.makeReadOnly();
            }
            if (multiStudyValues != null) {
                multiStudyValues.makeReadOnly();
            }
            if (open != null) {
                open.makeReadOnly();
            }
            if (studies != null) {
                studies.makeReadOnly();
            }
            if (timestamp != null) {
                timestamp.makeReadOnly();
            }
            if (volume != null) {
                volume.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    /**
     * Number of bars.
     */
    public int getDataLength() {
        // Reads only the timestamp column, so an empty chart gives 0 and the other columns are not
        // compared with it.
        return timestamp.size();
    }

    public boolean canEqual(Object other) {
        return other instanceof ChartTO;
    }

    @Override
    public ChartTO copy(TransferObject source) {
        // prepareCopy runs before the new ChartTO is made; copyTo then fills it from source, or
        // from this chart when source is null.
        prepareCopy();
        ChartTO result = new ChartTO();
        copyTo(source, result);
        return result;
    }

    public void setInstrument(InstrumentTO instrument) {
        // Each setter calls checkWritable before checkNotNull, so a frozen chart such as DEFAULT
        // is refused before its argument is looked at.
        checkWritable();
        this.instrument = checkNotNull(instrument);
    }

    public void setAggregationPeriod(ChartAggregationPeriodEnum aggregationPeriod) {
        checkWritable();
        this.aggregationPeriod = checkNotNull(aggregationPeriod);
    }

    public void setTimestamp(LongListTO timestamp) {
        checkWritable();
        this.timestamp = checkNotNull(timestamp);
    }

    public void setOpen(LongListTO open) {
        checkWritable();
        this.open = checkNotNull(open);
    }

    public void setHigh(LongListTO high) {
        checkWritable();
        this.high = checkNotNull(high);
    }

    public void setLow(LongListTO low) {
        checkWritable();
        this.low = checkNotNull(low);
    }

    public void setClose(LongListTO close) {
        checkWritable();
        this.close = checkNotNull(close);
    }

    public void setVolume(LongListTO volume) {
        checkWritable();
        this.volume = checkNotNull(volume);
    }

    public void setStudies(ListTO studies) {
        checkWritable();
        this.studies = checkNotNull(studies);
    }
}
