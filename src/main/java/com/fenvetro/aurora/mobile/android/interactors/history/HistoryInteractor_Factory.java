/*
 * Builds HistoryInteractor objects for Dagger. The factory keeps one provider per constructor
 * argument. The public constructor and create() only store those providers, so nothing is resolved
 * until get() runs. At that point both values are pulled and handed to the constructor through
 * newInstance.
 */
package com.fenvetro.aurora.mobile.android.interactors.history;

import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor;
import com.fenvetro.aurora.mobile.android.repos.history.HistoryRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryInteractor_Factory implements Factory<HistoryInteractor> {
  private final Provider<HistoryRepo> historyRepoProvider;

  private final Provider<CurrentAccountInteractor> currAccountProvider;

  public HistoryInteractor_Factory(Provider<HistoryRepo> historyRepoProvider,
      Provider<CurrentAccountInteractor> currAccountProvider) {
    this.historyRepoProvider = historyRepoProvider;
    this.currAccountProvider = currAccountProvider;
  }

  @Override
  public HistoryInteractor get() {
    // The repo is requested before the account interactor. Each call yields a new
    // HistoryInteractor, and whether the repo or account object is shared across calls depends
    // only on what the providers return.
    return newInstance(historyRepoProvider.get(), currAccountProvider.get());
  }

  public static HistoryInteractor_Factory create(Provider<HistoryRepo> historyRepoProvider,
      Provider<CurrentAccountInteractor> currAccountProvider) {
    return new HistoryInteractor_Factory(historyRepoProvider, currAccountProvider);
  }

  public static HistoryInteractor newInstance(HistoryRepo historyRepo,
      CurrentAccountInteractor currAccount) {
    return new HistoryInteractor(historyRepo, currAccount);
  }
}
