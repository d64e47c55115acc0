/*
 * Holds a single ErrorTO as the response to a password change, serialized after the base class
 * data through encoder.write and decoder.readObject. mergeFrom and copyTo route the error through
 * MergeUtils.mergeObject and copyObject, and copy builds a new instance through prepareCopy and
 * copyTo. makeReadOnly extends the base freeze to the nested error, and the static block applies
 * it to the shared DEFAULT.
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

public class ChangePasswordResponseTO extends BaseTransferObject {
  public static final ChangePasswordResponseTO DEFAULT = new ChangePasswordResponseTO();

  static {
    DEFAULT.makeReadOnly();
  }

  /**
   * Starts as ErrorTO.DEFAULT rather than null, so a fresh response always has an error object.
   */
  public ErrorTO error = ErrorTO.DEFAULT;

  @Override
  public void writeTo(StreamEncoder encoder) throws IOException {
    super.writeTo(encoder);
    // The error is written as a nested object, not a string, so readFrom must read it back with
    // readObject.
    encoder.write(this.error);
  }

  @Override
  public void mergeFrom(BaseTransferObject recv) {
    super.mergeFrom(recv);
    ChangePasswordResponseTO typedRecv = (ChangePasswordResponseTO)recv;
    // The received error is passed first and the current one second; MergeUtils.mergeObject
    // decides which object the field ends up holding.
    this.error = MergeUtils.mergeObject(typedRecv.error, this.error);
  }

  @Override
  public void copyTo(TransferObject base, TransferObject dst) {
    super.copyTo(base, dst);
    ChangePasswordResponseTO typedDst = (ChangePasswordResponseTO)dst;
    ChangePasswordResponseTO typedBase = (ChangePasswordResponseTO)base;
    // With no base the destination gets the same ErrorTO reference as this object, so the two
    // share it.
    typedDst.error = typedBase != null ? MergeUtils.copyObject(typedBase.error, error) : error;
  }

  public boolean canEqual(Object other) {
    return other instanceof ChangePasswordResponseTO;
  }

  @Override
  public ChangePasswordResponseTO copy(TransferObject base) {
    prepareCopy();
    ChangePasswordResponseTO newObject = new ChangePasswordResponseTO();
    copyTo(base, newObject);
    return newObject;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ChangePasswordResponseTO)) return false;
    final ChangePasswordResponseTO other = (ChangePasswordResponseTO)o;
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
    // The nested error's q() runs only when super.makeReadOnly() returns true; the null check covers an error
    // set to null.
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
    return "ChangePasswordResponseTO(super=" + super.toString() + ", error=" + this.error + ")";
  }

  @Override
  public void readFrom(StreamDecoder decoder) throws IOException {
    super.readFrom(decoder);
    // The cast throws ClassCastException if the stream holds another type at this point; if
    // readObject yields null, equals, hashCode and makeReadOnly handle it.
    this.error = (ErrorTO)decoder.readObject();
  }
}
