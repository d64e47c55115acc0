/*
 * Carries the response to a symbol-details request: a chart, a quote, instrument details, the
 * candle price type, and the aggregation and range that apply. Unlike the params object, it has no
 * setters, so its fields are filled through the public fields, copyTo, mergeFrom or readFrom. The
 * encoded layout depends on the stream format: instrumentDetails exists only from format 29, and
 * writeTo and readFrom must visit the fields in the same order. equals and hashCode cover all six
 * fields after the base class check, and makeReadOnly cascades into each nested object.
 */
package com.fenvetro.mobile.dxplatform.api.quote;

import com.fenvetro.mobile.dxplatform.api.chart.ChartAggregationPeriodEnum;
import com.fenvetro.mobile.dxplatform.api.chart.ChartRangeEnum;
import com.fenvetro.mobile.dxplatform.api.chart.OptimizedChartTO;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentDetailsTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.TransferObject;
import com.fenvetro.pipestone.common.api.MergeUtils;

public class SymbolDetailsResultTO extends BaseTransferObject {

    /**
     * Template instance shared by all callers; it is frozen in the static block, so treat it as
     * read-only and copy it before filling in data.
     */
    public static final SymbolDetailsResultTO DEFAULT = new SymbolDetailsResultTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * A new instance starts out referencing each nested type's DEFAULT object rather than a fresh
     * one, so mutating one of these in place would affect every holder.
     */
    public OptimizedChartTO chart = OptimizedChartTO.DEFAULT;
    public QuoteTO quote = QuoteTO.DEFAULT;
    public InstrumentDetailsTO instrumentDetails = InstrumentDetailsTO.DEFAULT;
    public CandlePriceEnum candlePrice = CandlePriceEnum.LAST;
    public ChartAggregationPeriodEnum aggregation = ChartAggregationPeriodEnum.AUTO;
    public ChartRangeEnum range = ChartRangeEnum.AUTO;

    @Override
    public SymbolDetailsResultTO copy(TransferObject from) {
        // Same pattern as the params class: prepareCopy, build an empty result, then let copyTo
        // pull every field from the source.
        prepareCopy();
        SymbolDetailsResultTO result = new SymbolDetailsResultTO();
        copyTo(from, result);
        return result;
    }

    @Override
    public void mergeFrom(BaseTransferObject from) {
        super.mergeFrom(from);
        // A non-matching argument fails at this cast; each merge call gets the incoming value
        // first and the current value second, in alphabetical field order.
        SymbolDetailsResultTO other = (SymbolDetailsResultTO) from;
        aggregation = MergeUtils.mergeObject(other.aggregation, aggregation);
        candlePrice = MergeUtils.mergeObject(other.candlePrice, candlePrice);
        chart = MergeUtils.mergeObject(other.chart, chart);
        instrumentDetails = MergeUtils.mergeObject(other.instrumentDetails, instrumentDetails);
        quote = MergeUtils.mergeObject(other.quote, quote);
        range = MergeUtils.mergeObject(other.range, range);
    }

    @Override
    public void copyTo(TransferObject from, TransferObject to) {
        super.copyTo(from, to);
        SymbolDetailsResultTO f = (SymbolDetailsResultTO) from;
        SymbolDetailsResultTO t = (SymbolDetailsResultTO) to;
        // With a null source, every target field is set to this object's value, so copy(null)
        // yields a field-by-field clone of the receiver.
        t.aggregation = (f != null) ? MergeUtils.copyObject(f.aggregation, aggregation) : aggregation;
        t.candlePrice = (f != null) ? MergeUtils.copyObject(f.candlePrice, candlePrice) : candlePrice;
        t.chart = (f != null) ? MergeUtils.copyObject(f.chart, chart) : chart;
        t.instrumentDetails = (f != null) ? MergeUtils.copyObject(f.instrumentDetails, instrumentDetails) : instrumentDetails;
        t.quote = (f != null) ? MergeUtils.copyObject(f.quote, quote) : quote;
        t.range = (f != null) ? MergeUtils.copyObject(f.range, range) : range;
    }

    /**
     * Part of the two-way equality check; a subclass that overrides this can refuse to equal a
     * plain SymbolDetailsResultTO.
     */
    public boolean canEqual(final Object other) {
        return other instanceof SymbolDetailsResultTO;
    }

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        // Field order here is the wire layout: aggregation, candlePrice, chart, instrumentDetails
        // (format 29 or later), quote, range.
        int format = out.getFormat();
        out.write(aggregation);
        out.write(candlePrice);
        out.write(chart);
        // Older streams omit instrumentDetails entirely; writing it to a format 28 stream would
        // shift quote and range out of place for the reader.
        if (format >= 29) {
            out.write(instrumentDetails);
        }
        out.write(quote);
        out.write(range);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        int version = in.getFormat();
        aggregation = (ChartAggregationPeriodEnum) in.readObject();
        candlePrice = (CandlePriceEnum) in.readObject();
        chart = (OptimizedChartTO) in.readObject();
        // Mirrors the writer: below format 29, instrumentDetails is left as it was, which is
        // InstrumentDetailsTO.DEFAULT for a fresh instance.
        if (version >= 29) {
            instrumentDetails = (InstrumentDetailsTO) in.readObject();
        }
        quote = (QuoteTO) in.readObject();
        range = (ChartRangeEnum) in.readObject();
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SymbolDetailsResultTO)) return false;
        final SymbolDetailsResultTO other = (SymbolDetailsResultTO) o;
        // Calling canEqual on the other object keeps equality symmetric when a subclass narrows
        // it; the base class state is compared before any field.
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        final Object this$chart = this.getChart();
        final Object other$chart = other.getChart();
        // Nested objects are compared with their own equals, so the result is only as deep as
        // those implementations.
        if (this$chart == null ? other$chart != null : !this$chart.equals(other$chart)) return false;
        final Object this$quote = this.getQuote();
        final Object other$quote = other.getQuote();
        if (this$quote == null ? other$quote != null : !this$quote.equals(other$quote)) return false;
        final Object this$instrumentDetails = this.getInstrumentDetails();
        final Object other$instrumentDetails = other.getInstrumentDetails();
        if (this$instrumentDetails == null ? other$instrumentDetails != null : !this$instrumentDetails.equals(other$instrumentDetails))
            return false;
        final Object this$candlePrice = this.getCandlePrice();
        final Object other$candlePrice = other.getCandlePrice();
        if (this$candlePrice == null ? other$candlePrice != null : !this$candlePrice.equals(other$candlePrice))
            return false;
        final Object this$aggregation = this.getAggregation();
        final Object other$aggregation = other.getAggregation();
        if (this$aggregation == null ? other$aggregation != null : !this$aggregation.equals(other$aggregation))
            return false;
        final Object this$range = this.getRange();
        final Object other$range = other.getRange();
        if (this$range == null ? other$range != null : !this$range.equals(other$range)) return false;
        // All six fields matched, so the objects are equal regardless of the order they were
        // written on the wire.
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // The running total is multiplied by 59 before each field, so changing the order of these
        // steps changes every hash value even though equality is unaffected.
        int result = PRIME + super.hashCode();
        final Object $chart = this.getChart();
        result = result * PRIME + ($chart == null ? 0 : $chart.hashCode());
        final Object $quote = this.getQuote();
        result = result * PRIME + ($quote == null ? 0 : $quote.hashCode());
        final Object $instrumentDetails = this.getInstrumentDetails();
        result = result * PRIME + ($instrumentDetails == null ? 0 : $instrumentDetails.hashCode());
        final Object $candlePrice = this.getCandlePrice();
        result = result * PRIME + ($candlePrice == null ? 0 : $candlePrice.hashCode());
        final Object $aggregation = this.getAggregation();
        result = result * PRIME + ($aggregation == null ? 0 : $aggregation.hashCode());
        final Object $range = this.getRange();
        result = result * PRIME + ($range == null ? 0 : $range.hashCode());
        return result;
    }

    @Override
    public boolean makeReadOnly() {

        // The cascade runs only on the first successful freeze; nested objects that are shared
        // DEFAULT instances get makeReadOnly called again here.
        if (super.makeReadOnly()) {
            if (Objects.nonNull(aggregation)) aggregation.makeReadOnly();
            if (Objects.nonNull(candlePrice)) candlePrice.makeReadOnly();
            if (Objects.nonNull(chart)) chart.makeReadOnly();
            if (Objects.nonNull(instrumentDetails)) instrumentDetails.makeReadOnly();
            if (Objects.nonNull(quote)) quote.makeReadOnly();
            if (Objects.nonNull(range)) range.makeReadOnly();
            return true;
        } else return false;
    }

    /**
     * Plain accessors with no setters to match: changes go through the public fields, merge, copy
     * or stream reads.
     */
    public ChartAggregationPeriodEnum getAggregation() {
        return aggregation;
    }

    public CandlePriceEnum getCandlePrice() {
        return candlePrice;
    }

    public OptimizedChartTO getChart() {
        return chart;
    }

    public InstrumentDetailsTO getInstrumentDetails() {
        return instrumentDetails;
    }

    public QuoteTO getQuote() {
        return quote;
    }

    public ChartRangeEnum getRange() {
        return range;
    }

    @Override
    public String toString() {
        // Nested objects print through their own toString, so the output can be long when a chart
        // is present.
        return "SymbolDetailsResultTO(super=" + super.toString() + ", chart=" + chart + ", quote=" + quote
                + ", instrumentDetails=" + instrumentDetails + ", candlePrice=" + candlePrice
                + ", aggregation=" + aggregation + ", range=" + range + ")";
    }

}
