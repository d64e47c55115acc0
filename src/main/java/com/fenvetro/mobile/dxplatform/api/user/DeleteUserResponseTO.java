/*
 * Answers a delete-user request with an ErrorTO and a redirect URL, written and read after the
 * base class data only when the stream format is at least 42. Lower formats make writeTo and
 * readFrom throw InvalidObjectException before either field is touched. mergeFrom and copyTo pass
 * both fields through MergeUtils, and copy builds a new instance via prepareCopy and copyTo.
 * Unlike mergeFrom and copyTo, equals, hashCode and toString read the fields through getError and
 * getRedirectUrl. makeReadOnly also freezes the nested error, and the static block applies it to
 * DEFAULT.
 */
package com.fenvetro.mobile.dxplatform.api.user;

import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Objects;

import com.fenvetro.pipestone.common.api.MergeUtils;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.TransferObject;

public class DeleteUserResponseTO extends BaseTransferObject {
  public static final DeleteUserResponseTO DEFAULT = new DeleteUserResponseTO();

  static {
    DEFAULT.makeReadOnly();
  }

  /**
   * Starts as ErrorTO.DEFAULT and an empty URL, so a default response is never null.
   */
  public ErrorTO error = ErrorTO.DEFAULT;

  public String redirectUrl = "";

  @Override
  public void writeTo(StreamEncoder encoder) throws IOException {
    super.writeTo(encoder);
    final int format = encoder.getFormat();
    // Format 41 throws here with neither field written; 42 writes error and then redirectUrl.
    if (format < 42) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + format);
    }
    encoder.write(this.error);
    encoder.writeString(this.redirectUrl);
  }

  @Override
  public void mergeFrom(BaseTransferObject recv) {
    super.mergeFrom(recv);
    DeleteUserResponseTO typedRecv = (DeleteUserResponseTO)recv;
    this.error = MergeUtils.mergeObject(typedRecv.error, this.error);
    // As with error, the received value goes first and the current one second, and MergeUtils
    // decides which survives.
    this.redirectUrl = MergeUtils.mergeString(typedRecv.redirectUrl, this.redirectUrl);
  }

  @Override
  public void copyTo(TransferObject base, TransferObject dst) {
    super.copyTo(base, dst);
    DeleteUserResponseTO typedDst = (DeleteUserResponseTO)dst;
    DeleteUserResponseTO typedBase = (DeleteUserResponseTO)base;
    typedDst.error = typedBase != null ? MergeUtils.copyObject(typedBase.error, error) : error;
    // A null base copies both references from this object; otherwise MergeUtils receives the base
    // value and this object's value for each field.
    typedDst.redirectUrl = typedBase != null ? MergeUtils.copyString(typedBase.redirectUrl, redirectUrl) : redirectUrl;
  }

  public boolean canEqual(Object other) {
    return other instanceof DeleteUserResponseTO;
  }

  @Override
  public DeleteUserResponseTO copy(TransferObject base) {
    prepareCopy();
    DeleteUserResponseTO newObject = new DeleteUserResponseTO();
    copyTo(base, newObject);
    return newObject;
  }

  /**
   * These getters feed equals, hashCode and toString, so a subclass that overrides them changes
   * those results.
   */
  public ErrorTO getError() {
    return this.error;
  }

  public String getRedirectUrl() {
    return this.redirectUrl;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DeleteUserResponseTO)) return false;
    final DeleteUserResponseTO other = (DeleteUserResponseTO)o;
    if (!other.canEqual(this)) return false;
    if (!super.equals(o)) return false;
    final Object this$error = this.getError();
    final Object other$error = other.getError();
    if (this$error == null ? other$error != null : !this$error.equals(other$error)) return false;
    final Object this$redirectUrl = this.getRedirectUrl();
    final Object other$redirectUrl = other.getRedirectUrl();
    if (this$redirectUrl == null ? other$redirectUrl != null : !this$redirectUrl.equals(other$redirectUrl)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // With the base hash h and both fields null the result is (59 + h) * 3481.
    int result = 59 + super.hashCode();
    final Object $error = this.getError();
    result = result * 59 + ($error == null ? 0 : $error.hashCode());
    final Object $redirectUrl = this.getRedirectUrl();
    result = result * 59 + ($redirectUrl == null ? 0 : $redirectUrl.hashCode());
    return result;
  }

  @Override
  public boolean makeReadOnly() {
    // error.makeReadOnly() is skipped when super.makeReadOnly() returns false or when error is null.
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
    return "DeleteUserResponseTO(super=" + super.toString() + ", error=" + this.getError() + ", redirectUrl=" + this.getRedirectUrl() + ")";
  }

  @Override
  public void readFrom(StreamDecoder decoder) throws IOException {
    super.readFrom(decoder);
    final int format = decoder.getFormat();
    if (format < 42) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + format);
    }
    // Reading error before redirectUrl matches writeTo; the cast fails with ClassCastException if
    // another type arrives first.
    this.error = (ErrorTO)decoder.readObject();
    this.redirectUrl = decoder.readString();
  }
}
