/*
 * Pairs one QuoteTO with one OptimizedChartTO, and both start as their types' DEFAULT instances.
 * writeTo and readFrom place chart before quote, while equals and hashCode take quote first; only
 * the stream order must match between its two methods. makeReadOnly passes the read-only state on
 * to both parts, skipping any that is null. copy without a reuse object shares both instances with
 * the original.
 */
package com.fenvetro.mobile.dxplatform.api.quote;

import com.fenvetro.mobile.dxplatform.api.chart.OptimizedChartTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import com.fenvetro.pipestone.common.api.MergeUtils;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.TransferObject;
import lombok.Getter;
import lombok.ToString;

@ToString(callSuper = true)
@Getter
public class MiniChartTO extends BaseTransferObject {

  public static final MiniChartTO DEFAULT = new MiniChartTO();

  static {
    DEFAULT.makeReadOnly();
  }

  public QuoteTO quote = QuoteTO.DEFAULT;
  public OptimizedChartTO chart = OptimizedChartTO.DEFAULT;

  @SuppressWarnings("AccessorInsteadOfDirectFieldUse")
  @Override
  public void writeTo(StreamEncoder stream) throws IOException {
    super.writeTo(stream);
    // The order is chart then quote; readFrom must decode in this same order, or each value lands
    // in the wrong field and fails its cast.
    stream.write(chart);
    stream.write(quote);
  }

  @Override
  public void mergeFrom(BaseTransferObject to) {
    super.mergeFrom(to);
    MiniChartTO object = (MiniChartTO) to;
    // Each part goes to MergeUtils with the incoming value first and the current value second.
    chart = MergeUtils.mergeObject(object.chart, chart);
    quote = MergeUtils.mergeObject(object.quote, quote);
  }

  @Override
  public MiniChartTO copy(TransferObject reuse) {
    prepareCopy();
    MiniChartTO object = new MiniChartTO();
    copyTo(reuse, object);
    return object;
  }

  @Override
  public void copyTo(TransferObject reuse, TransferObject to) {
    super.copyTo(reuse, to);
    MiniChartTO object = (MiniChartTO) to;
    MiniChartTO _reuse = (MiniChartTO) reuse;
    // With no reuse object, both the chart and the quote instances are shared with this object.
    object.chart = (_reuse != null) ? MergeUtils.copyObject(_reuse.chart, chart) : chart;
    object.quote = (_reuse != null) ? MergeUtils.copyObject(_reuse.quote, quote) : quote;
  }

  @Override
  public void readFrom(StreamDecoder input) throws IOException {
    super.readFrom(input);
    // A decoded object of the wrong type makes either cast throw ClassCastException.
    chart = (OptimizedChartTO) input.readObject();
    quote = (QuoteTO) input.readObject();
  }

  @Override
  public boolean makeReadOnly() {
    // Both parts are made read-only only after the base call returns true, and each part is
    // checked for null first.
    if (super.makeReadOnly()) {
      if (Objects.nonNull(chart)) {
        chart.makeReadOnly();
      }
      if (Objects.nonNull(quote)) {
        quote.makeReadOnly();
      }
      return true;
    }
    return false;
  }

  public boolean canEqual(Object o) {
    return o instanceof MiniChartTO;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MiniChartTO)) {
      return false;
    }
    MiniChartTO other = (MiniChartTO) o;
    if (!other.canEqual(this)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    if (quote == null ? other.quote != null : !quote.equals(other.quote)) {
      return false;
    }
    if (chart == null ? other.chart != null : !chart.equals(other.chart)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode() + 59;
    // The quote is hashed before the chart, the same order that equals checks them; null parts
    // contribute 0.
    result = result * 59 + (quote == null ? 0 : quote.hashCode());
    result = result * 59 + (chart == null ? 0 : chart.hashCode());
    return result;
  }
}
