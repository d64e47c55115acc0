/*
 * Supplies an AccountStatementApi to the Dagger graph by handing an ApiFactory to
 * PipesModule.accountStatementApi. Each get() asks the injected provider for an ApiFactory, then
 * delegates to the static helper.
 */
package com.fenvetro.aurora.mobile.android.di;

import com.fenvetro.aurora.mobile.pipes.api.AccountStatementApi;
import com.fenvetro.aurora.mobile.pipes.api.ApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PipesModule_AccountStatementApiFactory implements Factory<AccountStatementApi> {
  private final PipesModule module;

  private final Provider<ApiFactory> apiProvider;

  public PipesModule_AccountStatementApiFactory(PipesModule module,
      Provider<ApiFactory> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public AccountStatementApi get() {
    return accountStatementApi(module, apiProvider.get());
  }

  public static PipesModule_AccountStatementApiFactory create(PipesModule module,
      Provider<ApiFactory> apiProvider) {
    return new PipesModule_AccountStatementApiFactory(module, apiProvider);
  }

  /**
   * The static form lets callers build the value from a module and an ApiFactory directly, without
   * a factory instance.
   */
  public static AccountStatementApi accountStatementApi(PipesModule instance, ApiFactory api) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers never receive a null AccountStatementApi.
    return Preconditions.checkNotNullFromProvides(instance.accountStatementApi(api));
  }
}
