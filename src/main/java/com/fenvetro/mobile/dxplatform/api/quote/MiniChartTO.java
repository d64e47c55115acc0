package com.fenvetro.mobile.dxplatform.api.quote;

import com.fenvetro.mobile.dxplatform.api.chart.OptimizedChartTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import app.ui.DiffUtils;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import app.ui.TransferObject;
import lombok.Getter;
import lombok.ToString;

/**
 * Pairs a quote with its chart for one mini chart entry.
 */
@ToString(callSuper = true)
@Getter
public class MiniChartTO extends BaseTransferObject {

  /**
   * Shared read-only default; its nested defaults are frozen along with it.
   */
  public static final MiniChartTO DEFAULT = new MiniChartTO();

  static {
    DEFAULT.setReadOnly();
  }

  public QuoteTO quote = QuoteTO.DEFAULT;
  public OptimizedChartTO chart = OptimizedChartTO.DEFAULT;

  @SuppressWarnings("AccessorInsteadOfDirectFieldUse")
  @Override
  public void serialize(StreamEncoder stream) throws IOException {
    super.serialize(stream);
    // The wire writes chart before quote, even though the fields are declared the other way;
    // deserialize follows the wire order.
    stream.write(chart);
    stream.write(quote);
  }

  @Override
  public void applyDiff(BaseTransferObject to) {
    super.applyDiff(to);
    MiniChartTO object = (MiniChartTO) to;
    // Diffs are applied in the same chart then quote order as on the wire.
    chart = (OptimizedChartTO) DiffUtils.applyObject(object.chart, chart);
    quote = (QuoteTO) DiffUtils.applyObject(object.quote, quote);
  }

  @Override
  public MiniChartTO createDiff(TransferObject reuse) {
    // A diff may only be taken from a read-only instance.
    checkReadOnly();
    MiniChartTO object = new MiniChartTO();
    fillDiff(reuse, object);
    return object;
  }

  @Override
  public void fillDiff(TransferObject reuse, TransferObject to) {
    super.fillDiff(reuse, to);
    MiniChartTO object = (MiniChartTO) to;
    MiniChartTO _reuse = (MiniChartTO) reuse;
    // Without a reuse object both fields are passed through whole.
    object.chart = (_reuse != null) ? (OptimizedChartTO) DiffUtils.diffObject(_reuse.chart, chart) : chart;
    object.quote = (_reuse != null) ? (QuoteTO) DiffUtils.diffObject(_reuse.quote, quote) : quote;
  }

  @Override
  public void deserialize(StreamDecoder input) throws IOException {
    super.deserialize(input);
    // The read order chart then quote must match serialize or the casts fail.
    chart = (OptimizedChartTO) input.read();
    quote = (QuoteTO) input.read();
  }

  @Override
  public boolean setReadOnly() {
    if (super.setReadOnly()) {
      // Each nested object is frozen only when it is non-null, since a decode can leave either one
      // null.
      if (Objects.nonNull(chart)) {
        chart.setReadOnly();
      }
      if (Objects.nonNull(quote)) {
        quote.setReadOnly();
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
    // The symmetric canEqual check keeps equals consistent with subclasses.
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
    result = result * 59 + (quote == null ? 0 : quote.hashCode());
    result = result * 59 + (chart == null ? 0 : chart.hashCode());
    return result;
  }
}
