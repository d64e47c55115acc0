/*
 * Produces a FavouritesApi for the Dagger graph from PipesModule.favouritesApi. Each get() fetches
 * an ApiFactory from the injected provider and then delegates to the static helper.
 */
package com.fenvetro.aurora.mobile.android.di;

import com.fenvetro.aurora.mobile.pipes.api.ApiFactory;
import com.fenvetro.aurora.mobile.pipes.api.FavouritesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PipesModule_FavouritesApiFactory implements Factory<FavouritesApi> {
  private final PipesModule module;

  /**
   * This provider is queried on every get(), so this class holds no ApiFactory itself.
   */
  private final Provider<ApiFactory> apiProvider;

  public PipesModule_FavouritesApiFactory(PipesModule module, Provider<ApiFactory> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public FavouritesApi get() {
    return favouritesApi(module, apiProvider.get());
  }

  public static PipesModule_FavouritesApiFactory create(PipesModule module,
      Provider<ApiFactory> apiProvider) {
    return new PipesModule_FavouritesApiFactory(module, apiProvider);
  }

  public static FavouritesApi favouritesApi(PipesModule instance, ApiFactory api) {
    // checkNotNullFromProvides throws a NullPointerException if favouritesApi returns null.
    return Preconditions.checkNotNullFromProvides(instance.favouritesApi(api));
  }
}
