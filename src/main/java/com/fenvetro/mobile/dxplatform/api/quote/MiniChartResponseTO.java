package com.fenvetro.mobile.dxplatform.api.quote;

import com.fenvetro.pipestone.api.util.ListTO;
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
 * Response carrying a list of mini charts.
 */
@ToString(callSuper = true)
@Getter
public class MiniChartResponseTO extends BaseTransferObject {
  /**
   * Shared read-only default; it must never be changed.
   */
  public static final MiniChartResponseTO DEFAULT = new MiniChartResponseTO();

  static {
    DEFAULT.setReadOnly();
  }

  public ListTO miniCharts = ListTO.empty();

  @Override
  public void serialize(StreamEncoder stream) throws IOException {
    super.serialize(stream);
    // The list is the only field of its own and is written after the base class data.
    stream.write(miniCharts);
  }

  @Override
  public void applyDiff(BaseTransferObject to) {
    super.applyDiff(to);
    MiniChartResponseTO object = (MiniChartResponseTO) to;
    miniCharts = (ListTO) DiffUtils.applyObject(object.miniCharts, miniCharts);
  }

  @Override
  public MiniChartResponseTO createDiff(TransferObject reuse) {
    // Diffing requires the instance to be read-only first.
    checkReadOnly();
    MiniChartResponseTO object = new MiniChartResponseTO();
    fillDiff(reuse, object);
    return object;
  }

  @Override
  public void fillDiff(TransferObject reuse, TransferObject to) {
    super.fillDiff(reuse, to);
    MiniChartResponseTO object = (MiniChartResponseTO) to;
    MiniChartResponseTO _reuse = (MiniChartResponseTO) reuse;
    // A null reuse means a full copy rather than a delta.
    object.miniCharts = (_reuse != null) ? (ListTO) DiffUtils.diffObject(_reuse.miniCharts, miniCharts) : miniCharts;
  }

  @Override
  public void deserialize(StreamDecoder input) throws IOException {
    super.deserialize(input);
    // Read back as a generic object and cast to ListTO, matching serialize.
    miniCharts = (ListTO) input.read();
  }

  @Override
  public boolean setReadOnly() {
    if (super.setReadOnly()) {
      // The list may be null after decoding, so it is only frozen when present.
      if (Objects.nonNull(miniCharts)) {
        miniCharts.setReadOnly();
      }
      return true;
    }
    return false;
  }

  public boolean canEqual(Object o) {
    return o instanceof MiniChartResponseTO;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MiniChartResponseTO)) {
      return false;
    }
    MiniChartResponseTO other = (MiniChartResponseTO) o;
    // canEqual on the other object keeps equality symmetric.
    if (!other.canEqual(this)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    if (miniCharts == null ? other.miniCharts != null : !miniCharts.equals(other.miniCharts)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode() + 59;
    result = result * 59 + (miniCharts == null ? 0 : miniCharts.hashCode());
    return result;
  }
}
