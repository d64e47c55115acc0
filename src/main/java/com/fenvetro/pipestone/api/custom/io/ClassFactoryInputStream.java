package com.fenvetro.pipestone.api.custom.io;

import com.fenvetro.pipestone.common.api.CustomClassFactory;
import com.fenvetro.pipestone.common.api.VersionInfo;
import com.fenvetro.pipestone.common.io.custom.CustomInputStream;
import com.fenvetro.pipestone.common.io.custom.CustomSerializable;

import java.io.IOException;
import java.io.InputStream;

/**
 * {@link CustomInputStream} implementation, which uses {@link CustomClassFactory}
 * to deserialize {@link CustomSerializable} objects.
 */
public class ClassFactoryInputStream extends CustomInputStream {

  private final CustomClassFactory factory;

  public ClassFactoryInputStream(InputStream delegate, CustomClassFactory factory) {
    super(delegate);
    this.factory = factory;
  }

  /**
   * Reads classId as compact unsigned integer and tries to find inbound {@link CustomSerializable} of that
   * type using {@link CustomClassFactory#instanceFor(int)}. If {@link CustomClassFactory} returns a non-null
   * instance, deserializes it by {@link CustomSerializable#deserialize(CustomDataInput)} and returns it. Otherwise
   * throws IOException as input data have a corruption.
   *
   * <p> If received NULL object identifier as classId, returns null.
   *
   * @return a {@link CustomSerializable} instance
   * @throws IOException if got corrupted input
   */
  @Override
  public CustomSerializable readCustomSerializable() throws IOException {
    int id = readCompactInt();
    // Id 0 is reserved for null, matching what the output stream writes for a null object; class
    // ids therefore start at 1.
    if (id == 0) {
      return null;
    }
    // The factory supplies an empty instance to fill; an unknown id means the stream is out of
    // sync, so reading stops with an error.
    CustomSerializable instance = factory.instanceFor(id);
    if (instance == null) {
      throw new IOException("Can not deserialize by classId:" + id);
    }
    VersionInfo versionInfo = factory.idOf(instance);
    // Instances flagged as whole instances carry no body on the wire, so nothing more is read for
    // them.
    if (!versionInfo.instance) {
      instance.deserialize(this);
    }
    return instance;
  }

  /**
   * Returns protocol version which defined by {@link #factory}
   */
  @Override
  public int getProtocolVersion() {
    return factory.getProtocolVersion();
  }
}
