/*
 * Builds AccountsRepo objects from three dependencies, each held as a provider: a coroutine scope,
 * a preferences DataStore and an AccountsApi. get() resolves all three and forwards them through
 * newInstance to the constructor in that order.
 */
package com.fenvetro.aurora.mobile.android.repos.account;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.fenvetro.aurora.mobile.pipes.api.AccountsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AccountsRepo_Factory implements Factory<AccountsRepo> {
  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<DataStore<Preferences>> prefsProvider;

  private final Provider<AccountsApi> apiProvider;

  public AccountsRepo_Factory(Provider<CoroutineScope> appScopeProvider,
      Provider<DataStore<Preferences>> prefsProvider, Provider<AccountsApi> apiProvider) {
    this.appScopeProvider = appScopeProvider;
    this.prefsProvider = prefsProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public AccountsRepo get() {
    // Java evaluates arguments left to right, so the scope provider is queried first, then the
    // DataStore, then the API; if one throws, the later providers are not called.
    return newInstance(appScopeProvider.get(), prefsProvider.get(), apiProvider.get());
  }

  public static AccountsRepo_Factory create(Provider<CoroutineScope> appScopeProvider,
      Provider<DataStore<Preferences>> prefsProvider, Provider<AccountsApi> apiProvider) {
    return new AccountsRepo_Factory(appScopeProvider, prefsProvider, apiProvider);
  }

  /**
   * The three parameter types all differ, so passing them in the wrong order would fail to compile
   * rather than mix up the dependencies.
   */
  public static AccountsRepo newInstance(CoroutineScope appScope, DataStore<Preferences> prefs,
      AccountsApi api) {
    return new AccountsRepo(appScope, prefs, api);
  }
}
