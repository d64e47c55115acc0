/*
 * Produces RecentSearchesInteractor objects from a RecentSearchesRepo and an InstrumentRepo. get()
 * resolves both providers and forwards the results to newInstance, while create builds the factory
 * from the two providers as a static shortcut.
 */
package com.fenvetro.aurora.mobile.android.interactors;

import com.fenvetro.aurora.mobile.android.repos.instrument.InstrumentRepo;
import com.fenvetro.aurora.mobile.android.repos.instrument.RecentSearchesRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentSearchesInteractor_Factory implements Factory<RecentSearchesInteractor> {
  private final Provider<RecentSearchesRepo> recentSearchesRepoProvider;

  private final Provider<InstrumentRepo> instrumentRepoProvider;

  public RecentSearchesInteractor_Factory(
      Provider<RecentSearchesRepo> recentSearchesRepoProvider,
      Provider<InstrumentRepo> instrumentRepoProvider) {
    this.recentSearchesRepoProvider = recentSearchesRepoProvider;
    this.instrumentRepoProvider = instrumentRepoProvider;
  }

  @Override
  public RecentSearchesInteractor get() {
    return newInstance(recentSearchesRepoProvider.get(), instrumentRepoProvider.get());
  }

  public static RecentSearchesInteractor_Factory create(
      Provider<RecentSearchesRepo> recentSearchesRepoProvider,
      Provider<InstrumentRepo> instrumentRepoProvider) {
    return new RecentSearchesInteractor_Factory(recentSearchesRepoProvider, instrumentRepoProvider);
  }

  public static RecentSearchesInteractor newInstance(RecentSearchesRepo recentSearchesRepo,
      InstrumentRepo instrumentRepo) {
    // newInstance can be called directly when both repositories are already at hand, bypassing the
    // providers. The recent-searches repo comes first, matching the constructor's parameter order.
    return new RecentSearchesInteractor(recentSearchesRepo, instrumentRepo);
  }
}
