/*
 * Constructs AccountStatementRepo objects from an AccountStatementApi rather than a DataStore.
 * get() resolves the API from its provider, and newInstance passes it to the repo constructor.
 */
package com.fenvetro.aurora.mobile.android.repos.account;

import com.fenvetro.aurora.mobile.pipes.api.AccountStatementApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountStatementRepo_Factory implements Factory<AccountStatementRepo> {
  private final Provider<AccountStatementApi> apiProvider;

  public AccountStatementRepo_Factory(Provider<AccountStatementApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AccountStatementRepo get() {
    // A new AccountStatementRepo is built per call, while the API object behind it is whatever
    // apiProvider supplies at that moment.
    return newInstance(apiProvider.get());
  }

  public static AccountStatementRepo_Factory create(Provider<AccountStatementApi> apiProvider) {
    return new AccountStatementRepo_Factory(apiProvider);
  }

  public static AccountStatementRepo newInstance(AccountStatementApi api) {
    return new AccountStatementRepo(api);
  }
}
