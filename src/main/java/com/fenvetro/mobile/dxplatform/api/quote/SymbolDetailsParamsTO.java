/*
 * Describes the request for a symbol's details: a symbol, a chart range, an aggregation period, a
 * list of studies and a quantity size, with defaults that apply until a setter or a merge changes
 * them. The wire format depends on the stream's format number, and writeTo and readFrom must
 * handle the fields in the same order. copy, copyTo and mergeFrom carry all five fields between
 * instances, while equals and hashCode compare them alongside the base class state. The shared
 * DEFAULT instance is frozen at class load through makeReadOnly.
 */
package com.fenvetro.mobile.dxplatform.api.quote;

import com.fenvetro.mobile.dxplatform.api.chart.ChartAggregationPeriodEnum;
import com.fenvetro.mobile.dxplatform.api.chart.ChartRangeEnum;
import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;
import com.fenvetro.pipestone.common.api.Decimal;

import java.io.IOException;
import java.util.Objects;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.TransferObject;
import com.fenvetro.pipestone.common.api.MergeUtils;

public class SymbolDetailsParamsTO extends BaseTransferObject {
    /**
     * Shared template instance; the static block below freezes it, so callers should copy it
     * rather than call setters on it.
     */
    public static final SymbolDetailsParamsTO DEFAULT = new SymbolDetailsParamsTO();

    static {
        DEFAULT.makeReadOnly();
    }

    public String symbol = "";
    public ChartRangeEnum range = ChartRangeEnum.AUTO;
    public ChartAggregationPeriodEnum period = ChartAggregationPeriodEnum.AUTO;
    public ListTO studies = ListTO.empty();
    /**
     * Holds the long produced by Decimal.compose in setQtySize, not the raw double; getQtySize
     * turns it back into a String.
     */
    public long qtySize;

    @Override
    public SymbolDetailsParamsTO copy(TransferObject from) {
        // prepareCopy runs before the new instance is built; copyTo then fills the result from the
        // given source.
        prepareCopy();
        SymbolDetailsParamsTO result = new SymbolDetailsParamsTO();
        copyTo(from, result);
        return result;
    }

    @Override
    public void mergeFrom(BaseTransferObject from) {
        super.mergeFrom(from);
        // The cast throws ClassCastException if from is another transfer object type; for each
        // field, the other object's value is passed first and this object's current value second.
        SymbolDetailsParamsTO other = (SymbolDetailsParamsTO) from;
        period = MergeUtils.mergeObject(other.period, period);
        qtySize = MergeUtils.mergeLong(other.qtySize, qtySize);
        range = MergeUtils.mergeObject(other.range, range);
        studies = MergeUtils.mergeObject(other.studies, studies);
        symbol = MergeUtils.mergeString(other.symbol, symbol);
    }

    @Override
    public void copyTo(TransferObject from, TransferObject to) {
        super.copyTo(from, to);
        SymbolDetailsParamsTO f = (SymbolDetailsParamsTO) from;
        SymbolDetailsParamsTO t = (SymbolDetailsParamsTO) to;
        // When the source is null, every field of the target falls back to this object's own
        // value, so copy(null) clones the receiver.
        t.period = (f != null) ? MergeUtils.copyObject(f.period, period) : period;
        t.qtySize = (f != null) ? MergeUtils.copyLong(f.qtySize, qtySize) : qtySize;
        t.range = (f != null) ? MergeUtils.copyObject(f.range, range) : range;
        t.studies = (f != null) ? MergeUtils.copyObject(f.studies, studies) : studies;
        t.symbol = (f != null) ? MergeUtils.copyString(f.symbol, symbol) : symbol;
    }

    /**
     * Lets equals reject subclasses that narrow equality, because both sides must accept each
     * other.
     */
    public boolean canEqual(final Object other) {
        return other instanceof SymbolDetailsParamsTO;
    }

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        int format = out.getFormat();
        out.write(period);
        // qtySize is only on the wire from format 28 onward; a format 27 stream carries period,
        // range, studies, symbol and nothing else.
        if (format >= 28) {
            out.writeLong(qtySize);
        }
        out.write(range);
        out.write(studies);
        out.writeString(symbol);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        int version = in.getFormat();
        period = (ChartAggregationPeriodEnum) in.readObject();
        // Must mirror the gate in writeTo: on an older stream qtySize is not read and keeps
        // whatever value the object already had, which is 0 for a fresh instance.
        if (version >= 28) {
            qtySize = in.readLong();
        }
        range = (ChartRangeEnum) in.readObject();
        studies = (ListTO) in.readObject();
        symbol = in.readString();
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SymbolDetailsParamsTO)) return false;
        final SymbolDetailsParamsTO other = (SymbolDetailsParamsTO) o;
        // Checked in both directions, with canEqual called on the other object, so equality stays
        // symmetric when a subclass overrides canEqual.
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        final Object this$symbol = this.getSymbol();
        final Object other$symbol = other.getSymbol();
        if (this$symbol == null ? other$symbol != null : !this$symbol.equals(other$symbol)) return false;
        final Object this$range = this.getRange();
        final Object other$range = other.getRange();
        if (this$range == null ? other$range != null : !this$range.equals(other$range)) return false;
        final Object this$period = this.getPeriod();
        final Object other$period = other.getPeriod();
        if (this$period == null ? other$period != null : !this$period.equals(other$period)) return false;
        final Object this$studies = this.studies;
        final Object other$studies = other.studies;
        if (this$studies == null ? other$studies != null : !this$studies.equals(other$studies)) return false;
        // Compares the raw composed long, so two quantities are equal only if Decimal.compose
        // produced the same bits.
        return this.qtySize == other.qtySize;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = PRIME + super.hashCode();
        final Object $symbol = this.getSymbol();
        result = result * PRIME + ($symbol == null ? 0 : $symbol.hashCode());
        final Object $range = this.getRange();
        result = result * PRIME + ($range == null ? 0 : $range.hashCode());
        final Object $period = this.getPeriod();
        result = result * PRIME + ($period == null ? 0 : $period.hashCode());
        final Object $studies = this.studies;
        result = result * PRIME + ($studies == null ? 0 : $studies.hashCode());
        final long $qtySize = this.qtySize;
        // Folds the 64-bit value into an int by XOR with its upper half; for qtySize = 1L << 32
        // this gives 0x100000001, which casts to 1.
        result = result * PRIME + (int) ($qtySize ^ ($qtySize >>> 32));
        return result;
    }

    @Override
    public boolean makeReadOnly() {

        // Nested values are frozen only when the base call reports a change to read-only; a repeat
        // call returns false and touches nothing.
        if (super.makeReadOnly()) {
            if (Objects.nonNull(period)) period.makeReadOnly();
            if (Objects.nonNull(range)) range.makeReadOnly();
            if (Objects.nonNull(studies)) studies.makeReadOnly();
            return true;
        } else return false;
    }

    public ChartAggregationPeriodEnum getPeriod() {
        return period;
    }

    public ChartRangeEnum getRange() {
        return range;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setPeriod(ChartAggregationPeriodEnum period) {
        checkWritable();
        // Setters reject null, but the public fields can still be assigned null directly, which is
        // why equals, hashCode and makeReadOnly all guard against null.
        this.period = BaseTransferObject.checkNotNull(period);
    }

    public void setQtySize(double qtySize) {
        checkWritable();
        // Takes a double but stores the composed long form, so what the getter returns comes from
        // Decimal.toString rather than the original double.
        this.qtySize = Decimal.compose(qtySize);
    }

    public void setRange(ChartRangeEnum range) {
        checkWritable();
        this.range = BaseTransferObject.checkNotNull(range);
    }

    public void setStudies(ListTO studies) {
        checkWritable();
        this.studies = BaseTransferObject.checkNotNull(studies);
    }

    public void setSymbol(String symbol) {
        checkWritable();
        this.symbol = BaseTransferObject.checkNotNull(symbol);
    }

    /**
     * Returns text rather than the stored long, so a caller that needs the number must read the
     * public qtySize field.
     */
    public final String getQtySize() {
        return Decimal.toString(qtySize);
    }

    @Override
    public String toString() {
        // Prints qtySize through getQtySize, so the log shows the decimal text rather than the
        // internal long.
        return "SymbolDetailsParamsTO(super=" + super.toString() + ", symbol=" + symbol + ", range=" + range
                + ", period=" + period + ", studies=" + studies + ", qtySize=" + getQtySize() + ")";
    }
}
