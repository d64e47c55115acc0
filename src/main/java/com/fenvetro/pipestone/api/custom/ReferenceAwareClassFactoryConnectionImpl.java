package com.fenvetro.pipestone.api.custom;

import com.fenvetro.pipestone.api.custom.io.ReferenceAwareClassFactoryInputStream;
import com.fenvetro.pipestone.api.custom.io.ReferenceAwareClassFactoryOutputStream;
import com.fenvetro.pipestone.common.api.CustomClassFactory;
import com.fenvetro.pipestone.common.io.ClassFactoryConnection;
import com.fenvetro.pipestone.common.io.Connection;
import com.fenvetro.pipestone.common.io.ConnectionImpl;
import com.fenvetro.pipestone.common.io.custom.CustomInputStream;
import com.fenvetro.pipestone.common.io.custom.CustomOutputStream;

import java.io.IOException;

/**
 * {@link com.fenvetro.pipestone.common.io.ClassFactoryConnection} implementation, which caches outgoing references
 * and serializes it as assigned number instead of whole object if it was already sent. And, on other side, incoming
 * messages cached and appropriate object takes instead of serialized in place
 */
public class ReferenceAwareClassFactoryConnectionImpl
extends ConnectionImpl<CustomInputStream, CustomOutputStream>
implements ClassFactoryConnection<CustomInputStream, CustomOutputStream> {

  private final CustomClassFactory factory;

  public ReferenceAwareClassFactoryConnectionImpl(Connection<?, ?> delegate, CustomClassFactory factory)
  throws IOException {
    // Both directions share one factory, so class ids written by the output stream match those the
    // input stream resolves; each direction keeps its own reference cache.
    super(new ReferenceAwareClassFactoryInputStream(delegate.getInputStream(), factory),
        new ReferenceAwareClassFactoryOutputStream(delegate.getOutputStream(), factory));
    // Kept so callers can reach the same factory that the streams were built with.
    this.factory = factory;
  }

  @Override
  public CustomClassFactory getClassFactory() {
    return factory;
  }
}
