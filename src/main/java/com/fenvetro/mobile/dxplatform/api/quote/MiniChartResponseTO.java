/*
 * Holds the mini charts returned for a request in one list transfer object, which starts as an
 * empty ListTO. It streams, merges, copies, makes read-only and compares that list after the base
 * class has handled its own state. writeTo and readFrom use the same single-field layout.
 */
package com.fenvetro.mobile.dxplatform.api.quote;

import com.fenvetro.pipestone.api.util.ListTO;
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
public class MiniChartResponseTO extends BaseTransferObject {
  public static final MiniChartResponseTO DEFAULT = new MiniChartResponseTO();

  static {
    DEFAULT.makeReadOnly();
  }

  public ListTO miniCharts = ListTO.empty();

  @Override
  public void writeTo(StreamEncoder stream) throws IOException {
    super.writeTo(stream);
    // Only this list follows the base fields, so readFrom must read exactly one object after
    // super.readFrom.
    stream.write(miniCharts);
  }

  @Override
  public void mergeFrom(BaseTransferObject to) {
    super.mergeFrom(to);
    MiniChartResponseTO object = (MiniChartResponseTO) to;
    // The incoming list goes to MergeUtils first and the current list second; the result is
    // stored.
    miniCharts = MergeUtils.mergeObject(object.miniCharts, miniCharts);
  }

  @Override
  public MiniChartResponseTO copy(TransferObject reuse) {
    prepareCopy();
    MiniChartResponseTO object = new MiniChartResponseTO();
    copyTo(reuse, object);
    return object;
  }

  @Override
  public void copyTo(TransferObject reuse, TransferObject to) {
    super.copyTo(reuse, to);
    MiniChartResponseTO object = (MiniChartResponseTO) to;
    MiniChartResponseTO _reuse = (MiniChartResponseTO) reuse;
    // Without a reuse object, the copy shares the list instance.
    object.miniCharts = (_reuse != null) ? MergeUtils.copyObject(_reuse.miniCharts, miniCharts) : miniCharts;
  }

  @Override
  public void readFrom(StreamDecoder input) throws IOException {
    super.readFrom(input);
    // A decoded object that is not a ListTO makes this cast throw ClassCastException.
    miniCharts = (ListTO) input.readObject();
  }

  @Override
  public boolean makeReadOnly() {
    if (super.makeReadOnly()) {
      // A null list is skipped; the method still returns true once the base call has succeeded.
      if (Objects.nonNull(miniCharts)) {
        miniCharts.makeReadOnly();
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
    // The base hash plus 59, then times 59 plus the list hash, or 0 when the list is null.
    int result = super.hashCode() + 59;
    result = result * 59 + (miniCharts == null ? 0 : miniCharts.hashCode());
    return result;
  }
}
