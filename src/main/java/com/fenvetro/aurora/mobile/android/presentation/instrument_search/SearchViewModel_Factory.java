/*
 * Builds SearchViewModel instances for Dagger in two stages. The constructor receives an
 * instrument repository, a recent-searches interactor, a favourites repository, the analytics
 * manager and a notification sender. After that, errorI18n and reporter are set through
 * ScreenViewModel_MembersInjector. Each get() asks all seven providers for a value and returns a
 * new view model, so sharing of dependencies between view models is decided by the providers, not
 * here.
 */
package com.fenvetro.aurora.mobile.android.presentation.instrument_search;

import com.fenvetro.aurora.mobile.android.interactors.RecentSearchesInteractor;
import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18n;
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel_MembersInjector;
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender;
import com.fenvetro.aurora.mobile.android.repos.favourites.FavouritesRepo;
import com.fenvetro.aurora.mobile.android.repos.instrument.InstrumentRepo;
import com.fenvetro.aurora.mobile.crashreports.core.Reporter;
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  /**
   * The first five providers are passed to the constructor in declaration order; the last two are
   * used only after construction.
   */
  private final Provider<InstrumentRepo> instrumentRepoProvider;

  private final Provider<RecentSearchesInteractor> recentSearchesInteractorProvider;

  private final Provider<FavouritesRepo> favouritesRepoProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<NotificationSender> notifierProvider;

  private final Provider<ErrorI18n> errorI18nProvider;

  private final Provider<Reporter> reporterProvider;

  public SearchViewModel_Factory(Provider<InstrumentRepo> instrumentRepoProvider,
      Provider<RecentSearchesInteractor> recentSearchesInteractorProvider,
      Provider<FavouritesRepo> favouritesRepoProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<NotificationSender> notifierProvider, Provider<ErrorI18n> errorI18nProvider,
      Provider<Reporter> reporterProvider) {
    this.instrumentRepoProvider = instrumentRepoProvider;
    this.recentSearchesInteractorProvider = recentSearchesInteractorProvider;
    this.favouritesRepoProvider = favouritesRepoProvider;
    this.analyticsProvider = analyticsProvider;
    this.notifierProvider = notifierProvider;
    this.errorI18nProvider = errorI18nProvider;
    this.reporterProvider = reporterProvider;
  }

  /**
   * The two injections must follow newInstance because they need the object, so the
   * SearchViewModel constructor runs without errorI18n or reporter being set by this factory.
   */
  @Override
  public SearchViewModel get() {
    SearchViewModel instance = newInstance(instrumentRepoProvider.get(), recentSearchesInteractorProvider.get(), favouritesRepoProvider.get(), analyticsProvider.get(), notifierProvider.get());
    ScreenViewModel_MembersInjector.injectErrorI18n(instance, errorI18nProvider.get());
    ScreenViewModel_MembersInjector.injectReporter(instance, reporterProvider.get());
    return instance;
  }

  /**
   * The providers are only stored here, not called, so no dependency is built until get() runs.
   */
  public static SearchViewModel_Factory create(
      Provider<InstrumentRepo> instrumentRepoProvider,
      Provider<RecentSearchesInteractor> recentSearchesInteractorProvider,
      Provider<FavouritesRepo> favouritesRepoProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<NotificationSender> notifierProvider, Provider<ErrorI18n> errorI18nProvider,
      Provider<Reporter> reporterProvider) {
    return new SearchViewModel_Factory(instrumentRepoProvider, recentSearchesInteractorProvider, favouritesRepoProvider, analyticsProvider, notifierProvider, errorI18nProvider, reporterProvider);
  }

  /**
   * This skips the injection that follows construction, so a caller using it alone must set
   * errorI18n and reporter itself, for instance with SearchViewModel_MembersInjector.
   */
  public static SearchViewModel newInstance(InstrumentRepo instrumentRepo,
      RecentSearchesInteractor recentSearchesInteractor, FavouritesRepo favouritesRepo,
      AnalyticsManager analytics, NotificationSender notifier) {
    return new SearchViewModel(instrumentRepo, recentSearchesInteractor, favouritesRepo, analytics, notifier);
  }
}
