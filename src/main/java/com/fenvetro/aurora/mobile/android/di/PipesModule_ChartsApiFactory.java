/*
 * Supplies a ChartsApi by passing an ApiFactory from the injected provider into
 * PipesModule.chartsApi. get() resolves the dependency and then delegates to the static helper.
 */
package com.fenvetro.aurora.mobile.android.di;

import com.fenvetro.aurora.mobile.pipes.api.ApiFactory;
import com.fenvetro.aurora.mobile.pipes.api.ChartsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PipesModule_ChartsApiFactory implements Factory<ChartsApi> {
  private final PipesModule module;

  private final Provider<ApiFactory> apiProvider;

  public PipesModule_ChartsApiFactory(PipesModule module, Provider<ApiFactory> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ChartsApi get() {
    return chartsApi(module, apiProvider.get());
  }

  public static PipesModule_ChartsApiFactory create(PipesModule module,
      Provider<ApiFactory> apiProvider) {
    return new PipesModule_ChartsApiFactory(module, apiProvider);
  }

  /**
   * Callable without a factory instance when the module and ApiFactory are already at hand.
   */
  public static ChartsApi chartsApi(PipesModule instance, ApiFactory api) {
    // A null ChartsApi from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.chartsApi(api));
  }
}
