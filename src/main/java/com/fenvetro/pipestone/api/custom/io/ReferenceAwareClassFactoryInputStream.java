package com.fenvetro.pipestone.api.custom.io;

import com.fenvetro.pipestone.api.util.ReferenceTO;
import com.fenvetro.pipestone.common.api.CustomClassFactory;
import com.fenvetro.pipestone.common.api.VersionInfo;
import com.fenvetro.pipestone.common.io.custom.CustomInputStream;
import com.fenvetro.pipestone.common.io.custom.CustomSerializable;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * {@link CustomInputStream} implementation, which uses {@link CustomClassFactory}
 * to deserialize {@link CustomSerializable} objects.
 *
 * <p> In contract of {@link ClassFactoryInputStream} it is caches incoming objects and
 * resolves given by remote side {@link com.fenvetro.pipestone.api.util.ReferenceTO}
 */
public class ReferenceAwareClassFactoryInputStream extends CustomInputStream {

  /**
   * Starts at 1 and counts in step with the output stream's counter, so the n-th new object read
   * gets the same number the writer gave it.
   */
  private final AtomicInteger referenceIdCounter = new AtomicInteger(1);

  /**
   * Keyed by identity so an object the factory hands back more than once is not numbered twice.
   */
  private final IdentityHashMap<CustomSerializable, Integer> identityCache =
      new IdentityHashMap<CustomSerializable, Integer>();

  /**
   * Reverse lookup from reference number to object, used to resolve incoming ReferenceTO values.
   */
  private final HashMap<Integer, CustomSerializable> cache = new HashMap<Integer, CustomSerializable>();

  private final CustomClassFactory factory;

  public ReferenceAwareClassFactoryInputStream(InputStream delegate, CustomClassFactory factory) {
    super(delegate);
    this.factory = factory;
  }

  /**
   * Reads classId as compact unsigned integer and tries to find inbound {@link CustomSerializable} of that
   * type using {@link CustomClassFactory#instanceFor(int)}. If {@link CustomClassFactory} returns a non-null
   * instance, deserializes it by {@link CustomSerializable#deserialize(CustomDataInput)} and returns it. Otherwise
   * throws IOException as input data have a corruption.
   *
   * <p> Caches the custom serializable object itself by its reference identifier and also resolves
   * {@link com.fenvetro.pipestone.api.util.ReferenceTO}s as references to cached objects.
   *
   * <p> If received NULL object identifier as classId, returns null.
   *
   * @return a {@link CustomSerializable} instance
   * @throws IOException if got corrupted input
   */
  @Override
  public CustomSerializable readCustomSerializable() throws IOException {
    int id = readCompactInt();
    if (id == 0) {
      return null;
    }
    CustomSerializable instance = factory.instanceFor(id);
    if (instance == null) {
      throw new IOException("Can not deserialize by classId:" + id);
    }
    VersionInfo versionInfo = factory.idOf(instance);
    if (!versionInfo.instance) {
      instance.deserialize(this);
    }
    // A ReferenceTO stands for an object already received; the number must have been assigned
    // earlier in this cache cycle, or the input is treated as corrupt.
    if (instance instanceof ReferenceTO) {
      Integer referenceId = ((ReferenceTO) instance).getId();
      instance = cache.get(referenceId);

      if (instance == null) {
        throw new IOException("Can not deserialize by referenceId:" + referenceId);
      }
    } else {
      // Numbering happens after deserialize, so nested objects read inside it are numbered first,
      // in the same order the writer numbered them.
      Integer referenceId = identityCache.get(instance);
      if (referenceId == null) {
        referenceId = referenceIdCounter.getAndIncrement();
        identityCache.put(instance, referenceId);
        cache.put(referenceId, instance);
      }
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

  @Override
  public void cleanup() {
    // Must reset in step with the writer's flush, otherwise numbers on the two sides drift apart
    // and references resolve to the wrong objects.
    identityCache.clear();
    cache.clear();
    referenceIdCounter.set(1);
  }
}
