/*
 * Supplies a WatchlistsApi for the Dagger graph through PipesModule.watchlistsApi. get() pulls an
 * ApiFactory from the injected provider and hands it to the static helper.
 */
package com.fenvetro.aurora.mobile.android.di;

import com.fenvetro.aurora.mobile.pipes.api.ApiFactory;
import com.fenvetro.aurora.mobile.pipes.api.WatchlistsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PipesModule_WatchlistsApiFactory implements Factory<WatchlistsApi> {
  private final PipesModule module;

  private final Provider<ApiFactory> apiProvider;

  public PipesModule_WatchlistsApiFactory(PipesModule module, Provider<ApiFactory> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public WatchlistsApi get() {
    return watchlistsApi(module, apiProvider.get());
  }

  public static PipesModule_WatchlistsApiFactory create(PipesModule module,
      Provider<ApiFactory> apiProvider) {
    return new PipesModule_WatchlistsApiFactory(module, apiProvider);
  }

  /**
   * Lets callers build a WatchlistsApi from a module and an ApiFactory without a factory instance.
   */
  public static WatchlistsApi watchlistsApi(PipesModule instance, ApiFactory api) {
    // Throws a NullPointerException when watchlistsApi returns null, so no null reaches consumers.
    return Preconditions.checkNotNullFromProvides(instance.watchlistsApi(api));
  }
}
