package com.fenvetro.pipestone.api.custom.io;

import com.fenvetro.pipestone.common.api.CustomClassFactory;
import com.fenvetro.pipestone.common.api.VersionInfo;
import com.fenvetro.pipestone.common.io.custom.CustomOutputStream;
import com.fenvetro.pipestone.common.io.custom.CustomSerializable;

import java.io.IOException;
import java.io.OutputStream;

/**
 * {@link CustomOutputStream} implementation, which uses {@link CustomClassFactory}
 * to serialize {@link CustomSerializable} objects.
 */
public class ClassFactoryOutputStream extends CustomOutputStream {

  private final CustomClassFactory factory;

  public ClassFactoryOutputStream(OutputStream delegate, CustomClassFactory factory) {
    super(delegate);
    this.factory = factory;
  }

  /**
   * Serializes given custom serializable, using {@link CustomClassFactory}. Writes classId as compact
   * unsigned integer, then call {@link CustomSerializable#serialize(CustomDataOutput)}.
   *
   * <p> Given null custom serializable will be serialized as NULL-object identifier.
   *
   * @param customSerializable an instance of {@link CustomSerializable} class
   * @throws IOException when could not determine class identifier of given instance or
   *                     when {@link CustomSerializable#serialize(CustomDataOutput)} thrown {@link IOException}
   */
  @Override
  public void writeCustomSerializable(CustomSerializable customSerializable) throws IOException {
    if (customSerializable == null) {
      // Null is written as class id 0 with no body, which the input side turns back into null.
      writeCompactInt(0);
      return;
    }
    VersionInfo versionInfo = factory.idOf(customSerializable);
    writeCompactInt(versionInfo.id);
    // Must mirror the input side: for whole instances only the id is written, and any body here
    // would desynchronize the reader.
    if (!versionInfo.instance) {
      customSerializable.serialize(this);
    }
  }

  /**
   * Returns protocol version, which defined by {@link #factory}
   */
  @Override
  public int getProtocolVersion() {
    return factory.getProtocolVersion();
  }

}
