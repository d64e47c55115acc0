/*
 * Asks for mini charts for a list of instrument names, held in one StringListTO field that
 * defaults to StringListTO.DEFAULT. The setter runs checkWritable and checkNotNull before it
 * assigns, but the public field and the Lombok all-args constructor assign directly. writeTo and
 * readFrom handle only that one list after the base state, and makeReadOnly passes the read-only
 * state on to it.
 */
package com.fenvetro.mobile.dxplatform.api.quote;

import com.fenvetro.pipestone.api.util.StringListTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import com.fenvetro.pipestone.common.api.MergeUtils;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.TransferObject;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@ToString(callSuper = true)
public class MiniChartRequestTO extends BaseTransferObject {
  public static final MiniChartRequestTO DEFAULT = new MiniChartRequestTO();

  static {
    DEFAULT.makeReadOnly();
  }

  @Getter
  public StringListTO instruments = StringListTO.DEFAULT;

  public void setInstruments(StringListTO instruments) {
    // If checkWritable throws, the field keeps its old list, because the assignment comes after
    // it.
    checkWritable();
    this.instruments = BaseTransferObject.checkNotNull(instruments);
  }

  @Override
  public void writeTo(StreamEncoder stream) throws IOException {
    super.writeTo(stream);
    stream.write(instruments);
  }

  @Override
  public void mergeFrom(BaseTransferObject to) {
    super.mergeFrom(to);
    MiniChartRequestTO object = (MiniChartRequestTO) to;
    // MergeUtils receives the incoming list first and the current list second; its result becomes
    // the new list.
    instruments = MergeUtils.mergeObject(object.instruments, instruments);
  }

  @Override
  public void copyTo(TransferObject reuse, TransferObject to) {
    super.copyTo(reuse, to);
    MiniChartRequestTO object = (MiniChartRequestTO) to;
    MiniChartRequestTO _reuse = (MiniChartRequestTO) reuse;
    // Without a reuse object, the copy shares this request's list instance.
    object.instruments = (_reuse != null) ? MergeUtils.copyObject(_reuse.instruments, instruments) : instruments;
  }

  @Override
  public void readFrom(StreamDecoder input) throws IOException {
    super.readFrom(input);
    // The cast throws ClassCastException when the stream holds anything other than a StringListTO.
    instruments = (StringListTO) input.readObject();
  }

  @Override
  public boolean makeReadOnly() {
    if (super.makeReadOnly()) {
      if (Objects.nonNull(instruments)) {
        instruments.makeReadOnly();
      }
      return true;
    }
    return false;
  }

  @SuppressWarnings("AccessorInsteadOfDirectFieldUse")
  @Override
  public MiniChartRequestTO copy(TransferObject reuse) {
    // Returns a new object on every call; reuse only feeds copyTo.
    prepareCopy();
    MiniChartRequestTO object = new MiniChartRequestTO();
    copyTo(reuse, object);
    return object;
  }

  public boolean canEqual(Object o) {
    return o instanceof MiniChartRequestTO;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MiniChartRequestTO)) {
      return false;
    }
    MiniChartRequestTO other = (MiniChartRequestTO) o;
    if (!other.canEqual(this)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    if (instruments == null ? other.instruments != null : !instruments.equals(other.instruments)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The base hash plus 59, then times 59 plus the list hash, or 0 for a null list.
    int result = super.hashCode() + 59;
    result = result * 59 + (instruments == null ? 0 : instruments.hashCode());
    return result;
  }
}
