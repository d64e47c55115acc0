package com.fenvetro.mobile.dxplatform.api.chart;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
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
 * Bars of a chart as columns.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class OptimizedChartTO extends BaseTransferObject {

    public static final OptimizedChartTO DEFAULT = new OptimizedChartTO();

    static {
        DEFAULT.makeReadOnly();
    }

    public ChartAggregationPeriodEnum aggregationPeriod = ChartAggregationPeriodEnum.AUTO;
    public LongListTO close = new LongListTO();
    public LongListTO high = new LongListTO();
    public LongListTO low = new LongListTO();
    public LongListTO open = new LongListTO();
    public LongListTO timestamp = new LongListTO();
    public LongListTO volume = new LongListTO();

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.write(aggregationPeriod);
        out.write(close);
        out.write(high);
        out.write(low);
        out.write(open);
        out.write(timestamp);
        out.write(volume);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        aggregationPeriod = (ChartAggregationPeriodEnum) in.readObject();
        close = (LongListTO) in.readObject();
        high = (LongListTO) in.readObject();
        low = (LongListTO) in.readObject();
        open = (LongListTO) in.readObject();
        timestamp = (LongListTO) in.readObject();
        volume = (LongListTO) in.readObject();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        OptimizedChartTO that = (OptimizedChartTO) source;
        aggregationPeriod = (ChartAggregationPeriodEnum) MergeUtils.mergeObject(that.aggregationPeriod, aggregationPeriod);
        close = (LongListTO) MergeUtils.mergeObject(that.close, close);
        high = (LongListTO) MergeUtils.mergeObject(that.high, high);
        low = (LongListTO) MergeUtils.mergeObject(that.low, low);
        open = (LongListTO) MergeUtils.mergeObject(that.open, open);
        timestamp = (LongListTO) MergeUtils.mergeObject(that.timestamp, timestamp);
        volume = (LongListTO) MergeUtils.mergeObject(that.volume, volume);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        OptimizedChartTO that = (OptimizedChartTO) source;
        OptimizedChartTO copy = (OptimizedChartTO) target;
        copy.aggregationPeriod = that != null ? (ChartAggregationPeriodEnum) MergeUtils.copyObject(that.aggregationPeriod, aggregationPeriod) : aggregationPeriod;
        copy.close = that != null ? (LongListTO) MergeUtils.copyObject(that.close, close) : close;
        copy.high = that != null ? (LongListTO) MergeUtils.copyObject(that.high, high) : high;
        copy.low = that != null ? (LongListTO) MergeUtils.copyObject(that.low, low) : low;
        copy.open = that != null ? (LongListTO) MergeUtils.copyObject(that.open, open) : open;
        copy.timestamp = that != null ? (LongListTO) MergeUtils.copyObject(that.timestamp, timestamp) : timestamp;
        copy.volume = that != null ? (LongListTO) MergeUtils.copyObject(that.volume, volume) : volume;
    }

    @Override
    public boolean makeReadOnly() {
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
            if (low != null) {
                low.makeReadOnly();
            }
            if (open != null) {
                open.makeReadOnly();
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

    public boolean canEqual(Object other) {
        return other instanceof OptimizedChartTO;
    }

    @Override
    public OptimizedChartTO copy(TransferObject source) {
        prepareCopy();
        OptimizedChartTO result = new OptimizedChartTO();
        copyTo(source, result);
        return result;
    }

    public void setAggregationPeriod(ChartAggregationPeriodEnum aggregationPeriod) {
        checkWritable();
        this.aggregationPeriod = checkNotNull(aggregationPeriod);
    }

    public void setClose(LongListTO close) {
        checkWritable();
        this.close = checkNotNull(close);
    }

    public void setHigh(LongListTO high) {
        checkWritable();
        this.high = checkNotNull(high);
    }

    public void setLow(LongListTO low) {
        checkWritable();
        this.low = checkNotNull(low);
    }

    public void setOpen(LongListTO open) {
        checkWritable();
        this.open = checkNotNull(open);
    }

    public void setTimestamp(LongListTO timestamp) {
        checkWritable();
        this.timestamp = checkNotNull(timestamp);
    }

    public void setVolume(LongListTO volume) {
        checkWritable();
        this.volume = checkNotNull(volume);
    }
}
