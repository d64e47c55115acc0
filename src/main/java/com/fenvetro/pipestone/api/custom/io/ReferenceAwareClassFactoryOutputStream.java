package com.fenvetro.pipestone.api.custom.io;

import com.fenvetro.pipestone.api.util.ReferenceTO;
import com.fenvetro.pipestone.common.api.CustomClassFactory;
import com.fenvetro.pipestone.common.api.VersionInfo;
import com.fenvetro.pipestone.common.io.custom.CustomOutputStream;
import com.fenvetro.pipestone.common.io.custom.CustomSerializable;

import java.io.IOException;
import java.io.OutputStream;
import java.util.IdentityHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * {@link CustomOutputStream} implementation, which uses {@link CustomClassFactory}
 * to serialize {@link CustomSerializable} objects.
 *
 * <p> In contract of {@link ClassFactoryOutputStream} it is caches outgoing objects and
 * replaces it to {@link com.fenvetro.pipestone.api.util.ReferenceTO} if it was sent recently
 *
 * @see com.fenvetro.pipestone.api.custom.io.ReferenceAwareClassFactoryInputStream
 */
public class ReferenceAwareClassFactoryOutputStream
    extends CustomOutputStream {

  /**
   * Starts at 1 and must advance exactly as the reader's counter does; both sides number objects
   * in the order they finish.
   */
  private final AtomicInteger referenceIdCounter = new AtomicInteger(1);
  private final IdentityHashMap<CustomSerializable, Integer> identityCache =
      new IdentityHashMap<CustomSerializable, Integer>();
  private final CustomClassFactory factory;

  /**
   * Creates a new stream with empty cache
   */
  public ReferenceAwareClassFactoryOutputStream(OutputStream delegate, CustomClassFactory factory) {
    super(delegate);
    this.factory = factory;
  }

  /**
   * Serializes given custom serializable, using {@link CustomClassFactory}. Writes classId as compact
   * unsigned integer, then call {@link CustomSerializable#serialize(CustomDataOutput)}.
   *
   * <p> Before serialization, it replaces the object by {@link ReferenceTO} and keyed it with assigned number
   * as reference id, if it contains in cache. Otherwise, serializes it by default way, and after stores it
   * in cache with assigned number as reference id. Keys cache by object identity and is absolutely non-thread safe.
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
      writeCompactInt(0);
      return;
    }
    // An object sent since the last flush goes out as a ReferenceTO holding only its number, not
    // as a full body.
    Integer referenceId = identityCache.get(customSerializable);
    if (referenceId != null) {
      ReferenceTO referenceTO = new ReferenceTO();
      customSerializable = referenceTO;
      referenceTO.setId(referenceId);
      // Made read-only before serialization so the id cannot change while it is written.
      referenceTO.makeReadOnly();
    }
    VersionInfo versionInfo = factory.idOf(customSerializable);
    writeCompactInt(versionInfo.id);
    if (!versionInfo.instance) {
      customSerializable.serialize(this);
    }
    // Numbered only after serialize returns, so nested objects written inside it get lower
    // numbers; the reader numbers at the same point. A ReferenceTO is never numbered, since
    // referenceId is already set.
    if (referenceId == null) {
      referenceId = referenceIdCounter.getAndIncrement();
      // Reached only when an error did not stop serialize; if serialize throws, the object stays
      // unnumbered.
      identityCache.put(customSerializable, referenceId);
    }
  }

  /**
   * Returns protocol version, which defined by {@link #factory}
   */
  @Override
  public int getProtocolVersion() {
    return factory.getProtocolVersion();
  }

  /**
   * Cleans cache
   *
   * @throws IOException {@link java.io.OutputStream#flush()}
   */
  @Override
  public void flush() throws IOException {
    // Clearing on flush bounds the cache to one flushed batch; the reader has to reset at the same
    // point or the numbers stop matching.
    identityCache.clear();
    referenceIdCounter.set(1);
    super.flush();
  }
}
