/*
 * Produces the ApiFactory that every per-API factory in this package takes as input. get() pulls a
 * PipeFactory from its provider, and PipesModule.apiFactory wraps it.
 */
package com.fenvetro.aurora.mobile.android.di;

import com.fenvetro.aurora.mobile.pipes.PipeFactory;
import com.fenvetro.aurora.mobile.pipes.api.ApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PipesModule_ApiFactoryFactory implements Factory<ApiFactory> {
  private final PipesModule module;

  /**
   * Resolved on each get(), so whether the same PipeFactory is reused depends on this provider's
   * binding, not on this class.
   */
  private final Provider<PipeFactory> pipeFactoryProvider;

  public PipesModule_ApiFactoryFactory(PipesModule module,
      Provider<PipeFactory> pipeFactoryProvider) {
    this.module = module;
    this.pipeFactoryProvider = pipeFactoryProvider;
  }

  @Override
  public ApiFactory get() {
    return apiFactory(module, pipeFactoryProvider.get());
  }

  public static PipesModule_ApiFactoryFactory create(PipesModule module,
      Provider<PipeFactory> pipeFactoryProvider) {
    return new PipesModule_ApiFactoryFactory(module, pipeFactoryProvider);
  }

  public static ApiFactory apiFactory(PipesModule instance, PipeFactory pipeFactory) {
    // Throws a NullPointerException when the module returns null, rather than injecting a null
    // ApiFactory downstream.
    return Preconditions.checkNotNullFromProvides(instance.apiFactory(pipeFactory));
  }
}
