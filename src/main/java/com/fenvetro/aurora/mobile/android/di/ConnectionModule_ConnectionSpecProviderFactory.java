/*
 * Exposes a CachingConnectionSpecProvider under the ConnectionSpecsProvider type by passing it
 * through ConnectionModule.connectionSpecProvider. Each get resolves the caching provider first,
 * then calls the module method and null-checks the result.
 */
package com.fenvetro.aurora.mobile.android.di;

import com.fenvetro.aurora.mobile.android.interactors.connection.CachingConnectionSpecProvider;
import com.fenvetro.pipestone.client.network.parameters.ConnectionSpecsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectionModule_ConnectionSpecProviderFactory implements Factory<ConnectionSpecsProvider> {
  private final ConnectionModule module;

  /**
   * Any state shared between get calls comes from what this Provider returns, because the factory
   * itself stores nothing else.
   */
  private final Provider<CachingConnectionSpecProvider> cachingProvider;

  public ConnectionModule_ConnectionSpecProviderFactory(ConnectionModule module,
      Provider<CachingConnectionSpecProvider> cachingProvider) {
    this.module = module;
    this.cachingProvider = cachingProvider;
  }

  @Override
  public ConnectionSpecsProvider get() {
    // The caching provider is resolved before the module method is entered, so a failure while
    // building it surfaces here.
    return connectionSpecProvider(module, cachingProvider.get());
  }

  public static ConnectionModule_ConnectionSpecProviderFactory create(ConnectionModule module,
      Provider<CachingConnectionSpecProvider> cachingProvider) {
    return new ConnectionModule_ConnectionSpecProviderFactory(module, cachingProvider);
  }

  public static ConnectionSpecsProvider connectionSpecProvider(ConnectionModule instance,
      CachingConnectionSpecProvider caching) {
    // The declared return type is ConnectionSpecsProvider, so callers see only that interface even
    // when the module returns the caching argument.
    return Preconditions.checkNotNullFromProvides(instance.connectionSpecProvider(caching));
  }
}
