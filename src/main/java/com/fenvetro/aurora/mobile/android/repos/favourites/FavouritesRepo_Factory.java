/*
 * Builds FavouritesRepo objects: each get call asks the stored provider for a FavouritesApi and
 * passes it to newInstance, which constructs a new repository, so no repository is kept or reused
 * by this class.
 */
package com.fenvetro.aurora.mobile.android.repos.favourites;

import com.fenvetro.aurora.mobile.pipes.api.FavouritesApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouritesRepo_Factory implements Factory<FavouritesRepo> {
  private final Provider<FavouritesApi> apiProvider;

  public FavouritesRepo_Factory(Provider<FavouritesApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FavouritesRepo get() {
    // The api is resolved from the provider at call time, not when the factory is created, so the
    // provider's own scoping decides whether repositories share one api.
    return newInstance(apiProvider.get());
  }

  public static FavouritesRepo_Factory create(Provider<FavouritesApi> apiProvider) {
    return new FavouritesRepo_Factory(apiProvider);
  }

  public static FavouritesRepo newInstance(FavouritesApi api) {
    return new FavouritesRepo(api);
  }
}
