/*
 * Builds an InstrumentsApi for the Dagger graph through PipesModule.instrumentsApi. On each get(),
 * the ApiFactory is taken from the injected provider and passed along to the static helper.
 */
package com.fenvetro.aurora.mobile.android.di;

import com.fenvetro.aurora.mobile.pipes.api.ApiFactory;
import com.fenvetro.aurora.mobile.pipes.api.InstrumentsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PipesModule_InstrumentsApiFactory implements Factory<InstrumentsApi> {
  private final PipesModule module;

  private final Provider<ApiFactory> apiProvider;

  public PipesModule_InstrumentsApiFactory(PipesModule module, Provider<ApiFactory> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public InstrumentsApi get() {
    return instrumentsApi(module, apiProvider.get());
  }

  public static PipesModule_InstrumentsApiFactory create(PipesModule module,
      Provider<ApiFactory> apiProvider) {
    return new PipesModule_InstrumentsApiFactory(module, apiProvider);
  }

  /**
   * Lets callers obtain an InstrumentsApi from a module and an ApiFactory directly, with no
   * factory instance.
   */
  public static InstrumentsApi instrumentsApi(PipesModule instance, ApiFactory api) {
    // Throws a NullPointerException if instrumentsApi returns null.
    return Preconditions.checkNotNullFromProvides(instance.instrumentsApi(api));
  }
}
