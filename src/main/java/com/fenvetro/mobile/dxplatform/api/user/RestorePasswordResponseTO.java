package com.fenvetro.mobile.dxplatform.api.user;

import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import app.Merger;
import app.StreamDecoder;
import app.ui.StreamEncoder;
import app.TransferObject;

/**
 * Response to a password restore that carries only an error object.
 */
public class RestorePasswordResponseTO extends BaseTransferObject {
  public static final RestorePasswordResponseTO DEFAULT = new RestorePasswordResponseTO();

  static {
    DEFAULT.q();
  }

  public ErrorTO error = ErrorTO.w;

  @Override
  public void C(StreamEncoder encoder) throws IOException {
    super.C(encoder);
    encoder.write(this.error);
  }

  @Override
  public void F(BaseTransferObject recv) {
    super.F(recv);
    RestorePasswordResponseTO typedRecv = (RestorePasswordResponseTO)recv;
    this.error = (ErrorTO) Merger.updateObject(typedRecv.error, this.error);
  }

  @Override
  public void I(TransferObject base, TransferObject dst) {
    super.I(base, dst);
    RestorePasswordResponseTO typedDst = (RestorePasswordResponseTO)dst;
    RestorePasswordResponseTO typedBase = (RestorePasswordResponseTO)base;
    // With a null base, dst receives the same error reference.
    typedDst.error = typedBase != null ? (ErrorTO) Merger.diffObject(typedBase.error, error) : error;
  }

  public boolean canEqual(Object other) {
    return other instanceof RestorePasswordResponseTO;
  }

  @Override
  public RestorePasswordResponseTO o(TransferObject base) {
    J();
    RestorePasswordResponseTO newObject = new RestorePasswordResponseTO();
    I(base, newObject);
    return newObject;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RestorePasswordResponseTO)) return false;
    final RestorePasswordResponseTO other = (RestorePasswordResponseTO)o;
    if (!other.canEqual((Object)this)) return false;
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
    result = result * 59 + ($error == null ? 0 : $error.hashCode());
    return result;
  }

  @Override
  public boolean q() {
    // Calls q() on error when super.q() returns true and error is not null.
    if (super.q()) {
      if (Objects.nonNull(error)) {
        error.q();
      }
      return true;
    }

    return false;
  }

  @Override
  public String toString() {
    // The label is errorTO while the field is named error.
    return "RestorePasswordResponseTO(super=" + super.toString() + ", errorTO=" + this.error + ")";
  }

  @Override
  public void x(StreamDecoder decoder) throws IOException {
    super.x(decoder);
    // The cast throws ClassCastException if the stream holds another type at this position.
    this.error = (ErrorTO)decoder.readObject();
  }
}
