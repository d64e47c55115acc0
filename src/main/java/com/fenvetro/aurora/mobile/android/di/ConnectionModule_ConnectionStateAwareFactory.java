/*
 * Produces the ConnectionStateAware binding from a ConnectionStateContext. Each get pulls a
 * context from its provider, passes it to ConnectionModule.connectionStateAware, and returns the
 * result after a non-null check.
 */
package com.fenvetro.aurora.mobile.android.di;

import com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionStateAware;
import com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionStateContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectionModule_ConnectionStateAwareFactory implements Factory<ConnectionStateAware> {
  private final ConnectionModule module;

  /**
   * The context is reached through a Provider, so its creation is deferred until the first get and
   * repeated on each later one.
   */
  private final Provider<ConnectionStateContext> connectionStateContextProvider;

  public ConnectionModule_ConnectionStateAwareFactory(ConnectionModule module,
      Provider<ConnectionStateContext> connectionStateContextProvider) {
    this.module = module;
    this.connectionStateContextProvider = connectionStateContextProvider;
  }

  @Override
  public ConnectionStateAware get() {
    // Two steps run in order on each call: the context lookup and then the module method. No
    // result is kept between calls.
    return connectionStateAware(module, connectionStateContextProvider.get());
  }

  public static ConnectionModule_ConnectionStateAwareFactory create(ConnectionModule module,
      Provider<ConnectionStateContext> connectionStateContextProvider) {
    return new ConnectionModule_ConnectionStateAwareFactory(module, connectionStateContextProvider);
  }

  public static ConnectionStateAware connectionStateAware(ConnectionModule instance,
      ConnectionStateContext connectionStateContext) {
    // Any caller holding a ConnectionModule and a context can use this static form to get the same
    // null-checked result without creating a factory.
    return Preconditions.checkNotNullFromProvides(instance.connectionStateAware(connectionStateContext));
  }
}
