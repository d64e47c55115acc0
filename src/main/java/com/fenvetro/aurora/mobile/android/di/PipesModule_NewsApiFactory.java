/*
 * Supplies a NewsApi by handing an ApiFactory from the provider to PipesModule.newsApi. get()
 * resolves the ApiFactory and then delegates to the static helper.
 */
package com.fenvetro.aurora.mobile.android.di;

import com.fenvetro.aurora.mobile.pipes.api.ApiFactory;
import com.fenvetro.aurora.mobile.pipes.api.NewsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PipesModule_NewsApiFactory implements Factory<NewsApi> {
  private final PipesModule module;

  private final Provider<ApiFactory> apiProvider;

  public PipesModule_NewsApiFactory(PipesModule module, Provider<ApiFactory> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public NewsApi get() {
    return newsApi(module, apiProvider.get());
  }

  public static PipesModule_NewsApiFactory create(PipesModule module,
      Provider<ApiFactory> apiProvider) {
    return new PipesModule_NewsApiFactory(module, apiProvider);
  }

  /**
   * Static route to the same result without constructing this factory.
   */
  public static NewsApi newsApi(PipesModule instance, ApiFactory api) {
    // checkNotNullFromProvides throws a NullPointerException when newsApi returns null.
    return Preconditions.checkNotNullFromProvides(instance.newsApi(api));
  }
}
