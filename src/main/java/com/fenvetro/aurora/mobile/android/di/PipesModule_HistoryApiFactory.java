/*
 * Supplies a HistoryApi by passing an ApiFactory from the provider to PipesModule.historyApi. The
 * static helper performs the module call and rejects a null result.
 */
package com.fenvetro.aurora.mobile.android.di;

import com.fenvetro.aurora.mobile.pipes.api.ApiFactory;
import com.fenvetro.aurora.mobile.pipes.api.HistoryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PipesModule_HistoryApiFactory implements Factory<HistoryApi> {
  private final PipesModule module;

  private final Provider<ApiFactory> apiProvider;

  public PipesModule_HistoryApiFactory(PipesModule module, Provider<ApiFactory> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public HistoryApi get() {
    return historyApi(module, apiProvider.get());
  }

  /**
   * Static factory method equivalent to calling the constructor with the same module and provider.
   */
  public static PipesModule_HistoryApiFactory create(PipesModule module,
      Provider<ApiFactory> apiProvider) {
    return new PipesModule_HistoryApiFactory(module, apiProvider);
  }

  public static HistoryApi historyApi(PipesModule instance, ApiFactory api) {
    // A null HistoryApi returned by the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.historyApi(api));
  }
}
