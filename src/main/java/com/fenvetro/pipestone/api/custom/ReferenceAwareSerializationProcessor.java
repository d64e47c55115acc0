package com.fenvetro.pipestone.api.custom;

import com.fenvetro.pipestone.common.api.ClassFactoryCreator;
import com.fenvetro.pipestone.common.api.CustomClassFactory;
import com.fenvetro.pipestone.common.io.ClassFactoryConnection;
import com.fenvetro.pipestone.common.io.Connection;
import com.fenvetro.pipestone.common.io.custom.CustomInputStream;
import com.fenvetro.pipestone.common.io.custom.CustomOutputStream;

import java.io.IOException;

/**
 * {@link com.fenvetro.pipestone.common.io.ClassFactoryConnectionProcessor} implementation, which uses
 * {@link com.fenvetro.pipestone.common.api.CustomClassFactory} with
 * {@link com.fenvetro.pipestone.common.api.ClassFactoryCreator} to create custom input/output streams and connection
 */
public final class ReferenceAwareSerializationProcessor extends BaseSerializationProcessor {

  /**
   * Defaults to not throwing on incompatible protocol versions.
   */
  public ReferenceAwareSerializationProcessor(ClassFactoryCreator creator) {
    this(creator, false);
  }

  public ReferenceAwareSerializationProcessor(ClassFactoryCreator creator, boolean throwExceptionOnIncompatibleVersions) {
    super(creator, throwExceptionOnIncompatibleVersions);
  }

  /**
   * Returns an instance of {@link ReferenceAwareClassFactoryConnectionImpl} with reference-aware
   * input/output streams for the given connection
   */
  @Override
  public ClassFactoryConnection<CustomInputStream, CustomOutputStream>
  process(Connection<?, ?> delegate, int protocolVersion) throws IOException {
    // A fresh factory per connection, chosen by the negotiated protocol version, so each
    // connection serializes by its own version.
    CustomClassFactory factory = creator().create(protocolVersion);
    // Each call wraps the delegate in new streams, so reference caches are never shared between
    // connections.
    return new ReferenceAwareClassFactoryConnectionImpl(delegate, factory);
  }
}
