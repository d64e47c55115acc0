/*
 * Produces CurrentAccountInteractor objects by combining an AccountsRepo with a Reporter. The two
 * providers are stored at construction and read on each get(), which delegates to newInstance.
 * Callers therefore get a fresh interactor per call, while the repo and reporter are whatever the
 * providers return at that moment.
 */
package com.fenvetro.aurora.mobile.android.interactors;

import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo;
import com.fenvetro.aurora.mobile.crashreports.core.Reporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentAccountInteractor_Factory implements Factory<CurrentAccountInteractor> {
  private final Provider<AccountsRepo> repoProvider;

  private final Provider<Reporter> reporterProvider;

  public CurrentAccountInteractor_Factory(Provider<AccountsRepo> repoProvider,
      Provider<Reporter> reporterProvider) {
    this.repoProvider = repoProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public CurrentAccountInteractor get() {
    return newInstance(repoProvider.get(), reporterProvider.get());
  }

  public static CurrentAccountInteractor_Factory create(Provider<AccountsRepo> repoProvider,
      Provider<Reporter> reporterProvider) {
    return new CurrentAccountInteractor_Factory(repoProvider, reporterProvider);
  }

  public static CurrentAccountInteractor newInstance(AccountsRepo repo, Reporter reporter) {
    return new CurrentAccountInteractor(repo, reporter);
  }
}
