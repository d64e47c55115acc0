/*
 * Supplies a PositionsApi by passing an ApiFactory from the injected provider into
 * PipesModule.positionsApi. get() resolves the ApiFactory and then defers to the static helper.
 */
package com.fenvetro.aurora.mobile.android.di;

import com.fenvetro.aurora.mobile.pipes.api.ApiFactory;
import com.fenvetro.aurora.mobile.pipes.api.PositionsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PipesModule_PositionsApiFactory implements Factory<PositionsApi> {
  private final PipesModule module;

  private final Provider<ApiFactory> apiProvider;

  public PipesModule_PositionsApiFactory(PipesModule module, Provider<ApiFactory> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public PositionsApi get() {
    return positionsApi(module, apiProvider.get());
  }

  public static PipesModule_PositionsApiFactory create(PipesModule module,
      Provider<ApiFactory> apiProvider) {
    return new PipesModule_PositionsApiFactory(module, apiProvider);
  }

  /**
   * Builds the PositionsApi directly from a module and an ApiFactory, with no factory instance
   * needed.
   */
  public static PositionsApi positionsApi(PipesModule instance, ApiFactory api) {
    // Throws a NullPointerException if positionsApi returns null.
    return Preconditions.checkNotNullFromProvides(instance.positionsApi(api));
  }
}
