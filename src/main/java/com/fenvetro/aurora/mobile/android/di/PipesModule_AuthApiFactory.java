/*
 * Builds an AuthApi for the Dagger graph by calling PipesModule.authApi with an ApiFactory fetched
 * from the provider. The static helper does the module call and the null check.
 */
package com.fenvetro.aurora.mobile.android.di;

import com.fenvetro.aurora.mobile.pipes.api.ApiFactory;
import com.fenvetro.aurora.mobile.pipes.api.AuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PipesModule_AuthApiFactory implements Factory<AuthApi> {
  private final PipesModule module;

  private final Provider<ApiFactory> apiProvider;

  public PipesModule_AuthApiFactory(PipesModule module, Provider<ApiFactory> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public AuthApi get() {
    return authApi(module, apiProvider.get());
  }

  public static PipesModule_AuthApiFactory create(PipesModule module,
      Provider<ApiFactory> apiProvider) {
    return new PipesModule_AuthApiFactory(module, apiProvider);
  }

  public static AuthApi authApi(PipesModule instance, ApiFactory api) {
    // checkNotNullFromProvides throws a NullPointerException if authApi returns null.
    return Preconditions.checkNotNullFromProvides(instance.authApi(api));
  }
}
