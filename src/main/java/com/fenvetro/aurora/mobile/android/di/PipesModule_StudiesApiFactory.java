/*
 * Builds a StudiesApi for the Dagger graph from PipesModule.studiesApi. Each get() first obtains
 * an ApiFactory from its provider and then delegates to the static helper.
 */
package com.fenvetro.aurora.mobile.android.di;

import com.fenvetro.aurora.mobile.pipes.api.ApiFactory;
import com.fenvetro.aurora.mobile.pipes.api.StudiesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PipesModule_StudiesApiFactory implements Factory<StudiesApi> {
  private final PipesModule module;

  /**
   * Queried on every get(), so which ApiFactory is used depends on this provider's binding.
   */
  private final Provider<ApiFactory> apiProvider;

  public PipesModule_StudiesApiFactory(PipesModule module, Provider<ApiFactory> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public StudiesApi get() {
    return studiesApi(module, apiProvider.get());
  }

  public static PipesModule_StudiesApiFactory create(PipesModule module,
      Provider<ApiFactory> apiProvider) {
    return new PipesModule_StudiesApiFactory(module, apiProvider);
  }

  public static StudiesApi studiesApi(PipesModule instance, ApiFactory api) {
    // A null StudiesApi from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.studiesApi(api));
  }
}
