package com.fenvetro.mobile.dxplatform.api.chart;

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
 * Bars of an instrument's chart.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class ChartTO extends BaseTransferObject {

    public static final ChartTO DEFAULT = new ChartTO();

    static {
        DEFAULT.makeReadOnly();
    }

    public ChartAggregationPeriodEnum aggregationPeriod = ChartAggregationPeriodEnum.AUTO;
    public ListTO candles = ListTO.empty();

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.write(aggregationPeriod);
        out.write(candles);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        aggregationPeriod = (ChartAggregationPeriodEnum) in.readObject();
        candles = (ListTO) in.readObject();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        ChartTO that = (ChartTO) source;
        aggregationPeriod = (ChartAggregationPeriodEnum) MergeUtils.mergeObject(that.aggregationPeriod, aggregationPeriod);
        candles = (ListTO) MergeUtils.mergeObject(that.candles, candles);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        ChartTO that = (ChartTO) source;
        ChartTO copy = (ChartTO) target;
        copy.aggregationPeriod = that != null ? (ChartAggregationPeriodEnum) MergeUtils.copyObject(that.aggregationPeriod, aggregationPeriod) : aggregationPeriod;
        copy.candles = that != null ? (ListTO) MergeUtils.copyObject(that.candles, candles) : candles;
    }

    @Override
    public boolean makeReadOnly() {
        if (super.makeReadOnly()) {
            if (aggregationPeriod != null) {
                aggregationPeriod.makeReadOnly();
            }
            if (candles != null) {
                candles.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    public boolean canEqual(Object other) {
        return other instanceof ChartTO;
    }

    @Override
    public ChartTO copy(TransferObject source) {
        prepareCopy();
        ChartTO result = new ChartTO();
        copyTo(source, result);
        return result;
    }

    public void setAggregationPeriod(ChartAggregationPeriodEnum aggregationPeriod) {
        checkWritable();
        this.aggregationPeriod = checkNotNull(aggregationPeriod);
    }

    public void setCandles(ListTO candles) {
        checkWritable();
        this.candles = checkNotNull(candles);
    }
}
