/*
 * Asks for an external link by name, carrying one string, linkName, after the base class data.
 * writeTo and readFrom require a stream format of at least 10 and otherwise throw
 * InvalidObjectException, checking after the base class has handled its part. mergeFrom and copyTo
 * pass linkName through MergeUtils, copy creates a fresh instance through prepareCopy and copyTo,
 * and equals, hashCode and toString include linkName along with the base state.
 */
package com.fenvetro.mobile.dxplatform.api.user;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.io.InvalidObjectException;

import com.fenvetro.pipestone.common.api.MergeUtils;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.TransferObject;

public class ExternalLinkRequestTO extends BaseTransferObject {
  public static final ExternalLinkRequestTO DEFAULT = new ExternalLinkRequestTO();

  static {
    DEFAULT.makeReadOnly();
  }

  public String linkName = "";

  @Override
  public void writeTo(StreamEncoder encoder) throws IOException {
    super.writeTo(encoder);
    final int format = encoder.getFormat();
    // Format 9 throws and 10 passes; this gate is lower than the 42 used by the delete-user types
    // in this package.
    if (format < 10) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + format);
    }
    encoder.writeString(this.linkName);
  }

  @Override
  public void mergeFrom(BaseTransferObject recv) {
    super.mergeFrom(recv);
    ExternalLinkRequestTO typedRecv = (ExternalLinkRequestTO)recv;
    // The received name goes first and the current one second; MergeUtils.mergeString picks the
    // result.
    this.linkName = MergeUtils.mergeString(typedRecv.linkName, this.linkName);
  }

  @Override
  public void copyTo(TransferObject base, TransferObject dst) {
    super.copyTo(base, dst);
    ExternalLinkRequestTO typedDst = (ExternalLinkRequestTO)dst;
    ExternalLinkRequestTO typedBase = (ExternalLinkRequestTO)base;
    // With a null base the new object takes this object's linkName reference; otherwise copyString
    // gets the base value and this one's.
    typedDst.linkName = typedBase != null ? MergeUtils.copyString(typedBase.linkName, linkName) : linkName;
  }

  public boolean canEqual(Object other) {
    return other instanceof ExternalLinkRequestTO;
  }

  @Override
  public ExternalLinkRequestTO copy(TransferObject base) {
    prepareCopy();
    ExternalLinkRequestTO newObject = new ExternalLinkRequestTO();
    copyTo(base, newObject);
    return newObject;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ExternalLinkRequestTO)) return false;
    final ExternalLinkRequestTO other = (ExternalLinkRequestTO)o;
    if (!other.canEqual(this)) return false;
    if (!super.equals(o)) return false;
    final Object this$linkName = this.linkName;
    final Object other$linkName = other.linkName;
    if (this$linkName == null ? other$linkName != null : !this$linkName.equals(other$linkName)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = 59 + super.hashCode();
    final Object $linkName = this.linkName;
    // A linkName of "a" adds its String hash 97, giving (59 + h) * 59 + 97 for a base hash h.
    result = result * 59 + ($linkName == null ? 0 : $linkName.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "ExternalLinkRequestTO(super=" + super.toString() + ", linkName=" + this.linkName + ")";
  }

  @Override
  public void readFrom(StreamDecoder decoder) throws IOException {
    super.readFrom(decoder);
    final int format = decoder.getFormat();
    if (format < 10) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + format);
    }
    // Reached only once the format gate passes, matching the single string that writeTo emits.
    this.linkName = decoder.readString();
  }
}
