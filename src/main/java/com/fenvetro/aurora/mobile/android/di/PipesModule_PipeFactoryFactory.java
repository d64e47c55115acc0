/*
 * Combines a ClientBuilder and a ConnectionSpecsProvider into the PipeFactory that the ApiFactory
 * factory consumes, via PipesModule.pipeFactory. get() resolves both providers and then delegates
 * to the static helper, which calls the module and rejects a null result.
 */
package com.fenvetro.aurora.mobile.android.di;

import com.fenvetro.aurora.mobile.pipes.PipeFactory;
import com.fenvetro.pipestone.client.ClientBuilder;
import com.fenvetro.pipestone.client.network.parameters.ConnectionSpecsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PipesModule_PipeFactoryFactory implements Factory<PipeFactory> {
  private final PipesModule module;

  private final Provider<ClientBuilder> clientBuilderProvider;

  /**
   * Provider of the ConnectionSpecsProvider; this field's name ends in "specsProvider", but the
   * object it returns is the ConnectionSpecsProvider itself.
   */
  private final Provider<ConnectionSpecsProvider> specsProvider;

  public PipesModule_PipeFactoryFactory(PipesModule module,
      Provider<ClientBuilder> clientBuilderProvider,
      Provider<ConnectionSpecsProvider> specsProvider) {
    this.module = module;
    this.clientBuilderProvider = clientBuilderProvider;
    this.specsProvider = specsProvider;
  }

  @Override
  public PipeFactory get() {
    // Java evaluates arguments left to right, so the ClientBuilder provider is resolved before the
    // specs provider on every call.
    return pipeFactory(module, clientBuilderProvider.get(), specsProvider.get());
  }

  public static PipesModule_PipeFactoryFactory create(PipesModule module,
      Provider<ClientBuilder> clientBuilderProvider,
      Provider<ConnectionSpecsProvider> specsProvider) {
    return new PipesModule_PipeFactoryFactory(module, clientBuilderProvider, specsProvider);
  }

  public static PipeFactory pipeFactory(PipesModule instance, ClientBuilder clientBuilder,
      ConnectionSpecsProvider specsProvider) {
    // checkNotNullFromProvides throws a NullPointerException if pipeFactory returns null.
    return Preconditions.checkNotNullFromProvides(instance.pipeFactory(clientBuilder, specsProvider));
  }
}
