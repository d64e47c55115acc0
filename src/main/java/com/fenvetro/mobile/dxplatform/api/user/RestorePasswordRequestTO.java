/*
 * Carries the data to reset a password: email, phone, a new password and a verification code, all
 * as strings. writeTo and readFrom move them after the base class data in the order email,
 * newPassword, phone, verificationCode, which is alphabetical rather than the declaration order.
 * mergeFrom and copyTo follow that wire order and pass each field through MergeUtils, while
 * equals, hashCode and toString follow declaration order. copy builds a fresh instance through
 * prepareCopy and copyTo, and the static block freezes the shared DEFAULT.
 */
package com.fenvetro.mobile.dxplatform.api.user;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;

import com.fenvetro.pipestone.common.api.MergeUtils;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.TransferObject;

public class RestorePasswordRequestTO extends BaseTransferObject {
  public static final RestorePasswordRequestTO DEFAULT = new RestorePasswordRequestTO();

  static {
    DEFAULT.makeReadOnly();
  }

  /**
   * Both email and phone exist on every request and default to empty strings; nothing in this
   * class requires either to be filled.
   */
  public String email = "";

  public String phone = "";

  public String newPassword = "";

  public String verificationCode = "";

  @Override
  public void writeTo(StreamEncoder encoder) throws IOException {
    // The base class writes first, and readFrom reads the base first too, which keeps both sides
    // in step.
    super.writeTo(encoder);
    encoder.writeString(this.email);
    // newPassword goes second on the wire although it is declared third; readFrom reads it second,
    // and changing either side alone would swap the values of newPassword and phone.
    encoder.writeString(this.newPassword);
    encoder.writeString(this.phone);
    encoder.writeString(this.verificationCode);
  }

  @Override
  public void mergeFrom(BaseTransferObject recv) {
    super.mergeFrom(recv);
    RestorePasswordRequestTO typedRecv = (RestorePasswordRequestTO)recv;
    // Each received value is passed first and the current one second, and MergeUtils.mergeString
    // decides which is kept.
    this.email = MergeUtils.mergeString(typedRecv.email, this.email);
    this.newPassword = MergeUtils.mergeString(typedRecv.newPassword, this.newPassword);
    this.phone = MergeUtils.mergeString(typedRecv.phone, this.phone);
    this.verificationCode = MergeUtils.mergeString(typedRecv.verificationCode, this.verificationCode);
  }

  @Override
  public void copyTo(TransferObject base, TransferObject dst) {
    super.copyTo(base, dst);
    RestorePasswordRequestTO typedDst = (RestorePasswordRequestTO)dst;
    RestorePasswordRequestTO typedBase = (RestorePasswordRequestTO)base;
    // With a null base each of the four references is taken from this object; with a base,
    // copyString receives the base value and then this object's value.
    typedDst.email = typedBase != null ? MergeUtils.copyString(typedBase.email, email) : email;
    typedDst.newPassword = typedBase != null ? MergeUtils.copyString(typedBase.newPassword, newPassword) : newPassword;
    typedDst.phone = typedBase != null ? MergeUtils.copyString(typedBase.phone, phone) : phone;
    typedDst.verificationCode = typedBase != null ? MergeUtils.copyString(typedBase.verificationCode, verificationCode) : verificationCode;
  }

  public boolean canEqual(Object other) {
    return other instanceof RestorePasswordRequestTO;
  }

  @Override
  public RestorePasswordRequestTO copy(TransferObject base) {
    prepareCopy();
    RestorePasswordRequestTO newObject = new RestorePasswordRequestTO();
    copyTo(base, newObject);
    return newObject;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RestorePasswordRequestTO)) return false;
    final RestorePasswordRequestTO other = (RestorePasswordRequestTO)o;
    if (!other.canEqual(this)) return false;
    if (!super.equals(o)) return false;
    final Object this$email = this.email;
    final Object other$email = other.email;
    if (this$email == null ? other$email != null : !this$email.equals(other$email)) return false;
    final Object this$phone = this.phone;
    final Object other$phone = other.phone;
    if (this$phone == null ? other$phone != null : !this$phone.equals(other$phone)) return false;
    final Object this$newPassword = this.newPassword;
    final Object other$newPassword = other.newPassword;
    if (this$newPassword == null ? other$newPassword != null : !this$newPassword.equals(other$newPassword)) return false;
    final Object this$verificationCode = this.verificationCode;
    final Object other$verificationCode = other.verificationCode;
    if (this$verificationCode == null ? other$verificationCode != null : !this$verificationCode.equals(other$verificationCode)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Fields are hashed in declaration order; with all four null the result is (59 + h) *
    // 12117361, that is (59 + h) * 59^4, wrapping on int overflow.
    int result = 59 + super.hashCode();
    final Object $email = this.email;
    result = result * 59 + ($email == null ? 0 : $email.hashCode());
    final Object $phone = this.phone;
    result = result * 59 + ($phone == null ? 0 : $phone.hashCode());
    final Object $newPassword = this.newPassword;
    result = result * 59 + ($newPassword == null ? 0 : $newPassword.hashCode());
    final Object $verificationCode = this.verificationCode;
    result = result * 59 + ($verificationCode == null ? 0 : $verificationCode.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "RestorePasswordRequestTO(super=" + super.toString() + ", email=" + this.email + ", phone=" + this.phone + ", newPassword=" + this.newPassword + ", verificationCode=" + this.verificationCode + ")";
  }

  @Override
  public void readFrom(StreamDecoder decoder) throws IOException {
    super.readFrom(decoder);
    this.email = decoder.readString();
    // newPassword is read before phone so that it matches the order used by writeTo.
    this.newPassword = decoder.readString();
    this.phone = decoder.readString();
    this.verificationCode = decoder.readString();
  }
}
