/*
 * Produces a UserApi by calling PipesModule.userApi with an ApiFactory taken from the provider.
 * The static helper performs the call and the null check.
 */
package com.fenvetro.aurora.mobile.android.di;

import com.fenvetro.aurora.mobile.pipes.api.ApiFactory;
import com.fenvetro.aurora.mobile.pipes.api.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PipesModule_UserApiFactory implements Factory<UserApi> {
  private final PipesModule module;

  private final Provider<ApiFactory> apiProvider;

  public PipesModule_UserApiFactory(PipesModule module, Provider<ApiFactory> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public UserApi get() {
    return userApi(module, apiProvider.get());
  }

  /**
   * Static factory method with the same effect as the constructor.
   */
  public static PipesModule_UserApiFactory create(PipesModule module,
      Provider<ApiFactory> apiProvider) {
    return new PipesModule_UserApiFactory(module, apiProvider);
  }

  public static UserApi userApi(PipesModule instance, ApiFactory api) {
    // checkNotNullFromProvides throws a NullPointerException if userApi returns null.
    return Preconditions.checkNotNullFromProvides(instance.userApi(api));
  }
}
