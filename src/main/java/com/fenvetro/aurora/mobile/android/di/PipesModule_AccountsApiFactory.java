/*
 * Produces an AccountsApi for the Dagger graph from PipesModule.accountsApi. On each get(), an
 * ApiFactory is taken from the provider and passed to the static helper.
 */
package com.fenvetro.aurora.mobile.android.di;

import com.fenvetro.aurora.mobile.pipes.api.AccountsApi;
import com.fenvetro.aurora.mobile.pipes.api.ApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PipesModule_AccountsApiFactory implements Factory<AccountsApi> {
  private final PipesModule module;

  /**
   * The ApiFactory is resolved from this provider at each get() call, not once at construction.
   */
  private final Provider<ApiFactory> apiProvider;

  public PipesModule_AccountsApiFactory(PipesModule module, Provider<ApiFactory> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public AccountsApi get() {
    return accountsApi(module, apiProvider.get());
  }

  public static PipesModule_AccountsApiFactory create(PipesModule module,
      Provider<ApiFactory> apiProvider) {
    return new PipesModule_AccountsApiFactory(module, apiProvider);
  }

  public static AccountsApi accountsApi(PipesModule instance, ApiFactory api) {
    // A null from the module's accountsApi method is turned into a NullPointerException here, not
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.accountsApi(api));
  }
}
