/*
 * A field-less request for deleting a user whose only own logic is a protocol guard: writeTo and
 * readFrom let the base class handle its data, then throw InvalidObjectException when the stream
 * format is below 42. equals, hashCode and toString defer to the base class, and copy relies on
 * the inherited copyTo.
 */
package com.fenvetro.mobile.dxplatform.api.user;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.io.InvalidObjectException;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.TransferObject;

public class DeleteUserRequestTO extends BaseTransferObject {
  public static final DeleteUserRequestTO DEFAULT = new DeleteUserRequestTO();

  static {
    DEFAULT.makeReadOnly();
  }

  @Override
  public void writeTo(StreamEncoder encoder) throws IOException {
    super.writeTo(encoder);
    final int format = encoder.getFormat();
    // The check runs after super.writeTo, so format 41 throws only after the base class has
    // written its part, while 42 and above pass.
    if (format < 42) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + format);
    }
  }

  public boolean canEqual(Object other) {
    return other instanceof DeleteUserRequestTO;
  }

  @Override
  public DeleteUserRequestTO copy(TransferObject base) {
    prepareCopy();
    DeleteUserRequestTO newObject = new DeleteUserRequestTO();
    copyTo(base, newObject);
    return newObject;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DeleteUserRequestTO)) return false;
    final DeleteUserRequestTO other = (DeleteUserRequestTO)o;
    if (!other.canEqual(this)) return false;
    if (!super.equals(o)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // With no own fields the hash is just 59 plus the base hash.
    int result = 59 + super.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "DeleteUserRequestTO(super=" + super.toString() + ")";
  }

  @Override
  public void readFrom(StreamDecoder decoder) throws IOException {
    super.readFrom(decoder);
    final int format = decoder.getFormat();
    // Mirrors writeTo: a decoder reporting format 41 or lower fails here after the base class has
    // read its part.
    if (format < 42) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + format);
    }
  }
}
