/*
 * Carries a login with the current and new password as a transfer object built on
 * BaseTransferObject. writeTo and readFrom move the three strings after the base class's own data,
 * in the order currentPassword, login, newPassword, which is alphabetical rather than the
 * declaration order. mergeFrom and copyTo pass each field through MergeUtils, and copy builds a
 * fresh instance through prepareCopy and copyTo. equals, hashCode and toString cover the base
 * state plus all three strings. A shared DEFAULT instance is frozen with makeReadOnly when the
 * class loads.
 */
package com.fenvetro.mobile.dxplatform.api.user;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;

import com.fenvetro.pipestone.common.api.MergeUtils;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.TransferObject;

public class ChangePasswordRequestTO extends BaseTransferObject {
  /**
   * Shared empty request; the static block below runs after this assignment, so makeReadOnly acts
   * on a fully built object.
   */
  public static final ChangePasswordRequestTO DEFAULT = new ChangePasswordRequestTO();

  static {
    DEFAULT.makeReadOnly();
  }

  /**
   * The string fields are public and can be set to null, which is why equals and hashCode check
   * for null before calling methods on them.
   */
  public String login = "";

  public String currentPassword = "";

  public String newPassword = "";

  @Override
  public void writeTo(StreamEncoder encoder) throws IOException {
    // Base class data goes first, and readFrom also calls super first, so both sides stay aligned.
    super.writeTo(encoder);
    // readFrom reads in exactly this order; reordering one side alone would assign each decoded
    // string to the wrong field.
    encoder.writeString(this.currentPassword);
    encoder.writeString(this.login);
    encoder.writeString(this.newPassword);
  }

  @Override
  public void mergeFrom(BaseTransferObject recv) {
    super.mergeFrom(recv);
    ChangePasswordRequestTO typedRecv = (ChangePasswordRequestTO)recv;
    // The received value is passed first and the current value second; which one is kept is
    // decided by MergeUtils.mergeString.
    this.currentPassword = MergeUtils.mergeString(typedRecv.currentPassword, this.currentPassword);
    this.login = MergeUtils.mergeString(typedRecv.login, this.login);
    this.newPassword = MergeUtils.mergeString(typedRecv.newPassword, this.newPassword);
  }

  @Override
  public void copyTo(TransferObject base, TransferObject dst) {
    super.copyTo(base, dst);
    ChangePasswordRequestTO typedDst = (ChangePasswordRequestTO)dst;
    ChangePasswordRequestTO typedBase = (ChangePasswordRequestTO)base;
    // With a null base each field is copied by reference from this object; otherwise
    // MergeUtils.copyString gets the base value and this object's value.
    typedDst.currentPassword = typedBase != null ? MergeUtils.copyString(typedBase.currentPassword, currentPassword) : currentPassword;
    typedDst.login = typedBase != null ? MergeUtils.copyString(typedBase.login, login) : login;
    typedDst.newPassword = typedBase != null ? MergeUtils.copyString(typedBase.newPassword, newPassword) : newPassword;
  }

  /**
   * equals calls the other object's canEqual, so a subclass that narrows canEqual can refuse
   * equality with this class in both directions.
   */
  public boolean canEqual(Object other) {
    return other instanceof ChangePasswordRequestTO;
  }

  /**
   * Returns a new object, not this one; the base argument decides, through copyTo, how each field
   * of the result is produced.
   */
  @Override
  public ChangePasswordRequestTO copy(TransferObject base) {
    // J() is called before a new object is built and filled by copyTo().
    prepareCopy();
    ChangePasswordRequestTO newObject = new ChangePasswordRequestTO();
    copyTo(base, newObject);
    return newObject;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ChangePasswordRequestTO)) return false;
    final ChangePasswordRequestTO other = (ChangePasswordRequestTO)o;
    if (!other.canEqual(this)) return false;
    if (!super.equals(o)) return false;
    final Object this$login = this.login;
    final Object other$login = other.login;
    if (this$login == null ? other$login != null : !this$login.equals(other$login)) return false;
    final Object this$currentPassword = this.currentPassword;
    final Object other$currentPassword = other.currentPassword;
    if (this$currentPassword == null ? other$currentPassword != null : !this$currentPassword.equals(other$currentPassword)) return false;
    final Object this$newPassword = this.newPassword;
    final Object other$newPassword = other.newPassword;
    if (this$newPassword == null ? other$newPassword != null : !this$newPassword.equals(other$newPassword)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Starting at 59 + h, where h is the base hash, each field multiplies by 59 and adds its own
    // hash, with null adding 0; with all three fields null the result is (59 + h) * 205379,
    // wrapping on int overflow.
    int result = 59 + super.hashCode();
    final Object $login = this.login;
    result = result * 59 + ($login == null ? 0 : $login.hashCode());
    final Object $currentPassword = this.currentPassword;
    result = result * 59 + ($currentPassword == null ? 0 : $currentPassword.hashCode());
    final Object $newPassword = this.newPassword;
    result = result * 59 + ($newPassword == null ? 0 : $newPassword.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "ChangePasswordRequestTO(super=" + super.toString() + ", login=" + this.login + ", currentPassword=" + this.currentPassword + ", newPassword=" + this.newPassword + ")";
  }

  @Override
  public void readFrom(StreamDecoder decoder) throws IOException {
    super.readFrom(decoder);
    // Reads follow writeTo's order, so currentPassword comes before login even though login is
    // declared first.
    this.currentPassword = decoder.readString();
    this.login = decoder.readString();
    this.newPassword = decoder.readString();
  }
}
