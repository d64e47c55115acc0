/*
 * Wraps one ErrorTO as the answer to a password restore, sent after the base class data with
 * encoder.write and read back with readObject. mergeFrom and copyTo pass the error through
 * MergeUtils, and copy creates a new instance via prepareCopy and copyTo. makeReadOnly also
 * freezes the nested error, and the static block applies that to the shared DEFAULT. Unlike the
 * delete-user and external-link types, no protocol format check guards serialization here.
 */
package com.fenvetro.mobile.dxplatform.api.user;

import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import com.fenvetro.pipestone.common.api.MergeUtils;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.TransferObject;

public class RestorePasswordResponseTO extends BaseTransferObject {
  public static final RestorePasswordResponseTO DEFAULT = new RestorePasswordResponseTO();

  static {
    DEFAULT.makeReadOnly();
  }

  /**
   * Starts as the shared ErrorTO.DEFAULT, so equals compares against that object until the field
   * is set or read from a stream.
   */
  public ErrorTO error = ErrorTO.DEFAULT;

  @Override
  public void writeTo(StreamEncoder encoder) throws IOException {
    super.writeTo(encoder);
    encoder.write(this.error);
  }

  @Override
  public void mergeFrom(BaseTransferObject recv) {
    super.mergeFrom(recv);
    RestorePasswordResponseTO typedRecv = (RestorePasswordResponseTO)recv;
    // The received error goes first and the current one second; MergeUtils.mergeObject picks the
    // result.
    this.error = MergeUtils.mergeObject(typedRecv.error, this.error);
  }

  @Override
  public void copyTo(TransferObject base, TransferObject dst) {
    super.copyTo(base, dst);
    RestorePasswordResponseTO typedDst = (RestorePasswordResponseTO)dst;
    RestorePasswordResponseTO typedBase = (RestorePasswordResponseTO)base;
    // With no base the copy shares this object's ErrorTO reference.
    typedDst.error = typedBase != null ? MergeUtils.copyObject(typedBase.error, error) : error;
  }

  public boolean canEqual(Object other) {
    return other instanceof RestorePasswordResponseTO;
  }

  @Override
  public RestorePasswordResponseTO copy(TransferObject base) {
    prepareCopy();
    RestorePasswordResponseTO newObject = new RestorePasswordResponseTO();
    copyTo(base, newObject);
    return newObject;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RestorePasswordResponseTO)) return false;
    final RestorePasswordResponseTO other = (RestorePasswordResponseTO)o;
    if (!other.canEqual(this)) return false;
    if (!super.equals(o)) return false;
    final Object this$error = this.error;
    final Object other$error = other.error;
    if (this$error == null ? other$error != null : !this$error.equals(other$error)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = 59 + super.hashCode();
    final Object $error = this.error;
    // With error null the term is 0, giving (59 + h) * 59 for a base hash h.
    result = result * 59 + ($error == null ? 0 : $error.hashCode());
    return result;
  }

  @Override
  public boolean makeReadOnly() {
    // Calls q() on error when super.makeReadOnly() returns true and error is not null.
    if (super.makeReadOnly()) {
      if (Objects.nonNull(error)) {
        error.makeReadOnly();
      }
      return true;
    }

    return false;
  }

  @Override
  public String toString() {
    return "RestorePasswordResponseTO(super=" + super.toString() + ", errorTO=" + this.error + ")";
  }

  @Override
  public void readFrom(StreamDecoder decoder) throws IOException {
    super.readFrom(decoder);
    // The cast throws ClassCastException if another type is read; the null checks in equals,
    // hashCode and makeReadOnly cover a null result.
    this.error = (ErrorTO)decoder.readObject();
  }
}
