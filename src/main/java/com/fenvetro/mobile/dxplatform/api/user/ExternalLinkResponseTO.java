/*
 * Returns the parameters for an external link as one nested KeyValuesTO, written with
 * encoder.write and read back with readObject after the base class data. Both directions throw
 * InvalidObjectException for a stream format below 10, checked after the base class has done its
 * part. mergeFrom and copyTo hand params to MergeUtils.mergeObject and copyObject, and copy builds
 * a new instance through prepareCopy and copyTo. makeReadOnly extends the freeze to params, and
 * the static block applies it to DEFAULT.
 */
package com.fenvetro.mobile.dxplatform.api.user;

import com.fenvetro.mobile.dxplatform.api.util.KeyValuesTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Objects;

import com.fenvetro.pipestone.common.api.MergeUtils;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.TransferObject;

public class ExternalLinkResponseTO extends BaseTransferObject {
  public static final ExternalLinkResponseTO DEFAULT = new ExternalLinkResponseTO();

  static {
    DEFAULT.makeReadOnly();
  }

  /**
   * Starts as the shared KeyValuesTO.DEFAULT; a copy made with no base keeps that same reference,
   * because copyTo then assigns params directly.
   */
  public KeyValuesTO params = KeyValuesTO.DEFAULT;

  @Override
  public void writeTo(StreamEncoder encoder) throws IOException {
    super.writeTo(encoder);
    final int format = encoder.getFormat();
    if (format < 10) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + format);
    }
    // params is written as a nested object, so the read side must use readObject, not readString.
    encoder.write(this.params);
  }

  @Override
  public void mergeFrom(BaseTransferObject recv) {
    super.mergeFrom(recv);
    ExternalLinkResponseTO typedRecv = (ExternalLinkResponseTO)recv;
    // The received params go first and the current ones second; MergeUtils.mergeObject decides
    // what the field holds afterwards.
    this.params = MergeUtils.mergeObject(typedRecv.params, this.params);
  }

  @Override
  public void copyTo(TransferObject base, TransferObject dst) {
    super.copyTo(base, dst);
    ExternalLinkResponseTO typedDst = (ExternalLinkResponseTO)dst;
    ExternalLinkResponseTO typedBase = (ExternalLinkResponseTO)base;
    typedDst.params = typedBase != null ? MergeUtils.copyObject(typedBase.params, params) : params;
  }

  public boolean canEqual(Object other) {
    return other instanceof ExternalLinkResponseTO;
  }

  @Override
  public ExternalLinkResponseTO copy(TransferObject base) {
    prepareCopy();
    ExternalLinkResponseTO newObject = new ExternalLinkResponseTO();
    copyTo(base, newObject);
    return newObject;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ExternalLinkResponseTO)) return false;
    final ExternalLinkResponseTO other = (ExternalLinkResponseTO)o;
    if (!other.canEqual(this)) return false;
    if (!super.equals(o)) return false;
    final Object this$params = this.params;
    final Object other$params = other.params;
    if (this$params == null ? other$params != null : !this$params.equals(other$params)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = 59 + super.hashCode();
    final Object $params = this.params;
    // With params null the term is 0, giving (59 + h) * 59 for a base hash h.
    result = result * 59 + ($params == null ? 0 : $params.hashCode());
    return result;
  }

  @Override
  public boolean makeReadOnly() {
    // Calls q() on params when super.makeReadOnly() returns true and params is not null.
    if (super.makeReadOnly()) {
      if (Objects.nonNull(params)) {
        params.makeReadOnly();
      }
      return true;
    }

    return false;
  }

  @Override
  public String toString() {
    return "ExternalLinkResponseTO(super=" + super.toString() + ", params=" + this.params + ")";
  }

  @Override
  public void readFrom(StreamDecoder decoder) throws IOException {
    super.readFrom(decoder);
    final int format = decoder.getFormat();
    if (format < 10) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + format);
    }
    // The cast throws ClassCastException for another object type; a format of 9 or lower has
    // already thrown before this line.
    this.params = (KeyValuesTO)decoder.readObject();
  }
}
