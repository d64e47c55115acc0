/*
 * Builds PortfolioViewModel instances from five Providers. get() constructs the view model with
 * the repository, current-account interactor and analytics manager, then sets ErrorI18n and
 * Reporter through ScreenViewModel_MembersInjector before returning it. Construction has to come
 * first because those two members are set on the finished object. Each get() asks every Provider
 * again, so whether instances are shared depends on how those Providers are scoped.
 */
package com.fenvetro.aurora.mobile.android.presentation.portfolio;

import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor;
import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18n;
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel_MembersInjector;
import com.fenvetro.aurora.mobile.android.repos.PortfolioRepo;
import com.fenvetro.aurora.mobile.crashreports.core.Reporter;
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PortfolioViewModel_Factory implements Factory<PortfolioViewModel> {
  // Providers are stored rather than their values, so nothing is resolved until get() runs.
  private final Provider<PortfolioRepo> portfolioProvider;

  private final Provider<CurrentAccountInteractor> currAccountProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<ErrorI18n> errorI18nProvider;

  private final Provider<Reporter> reporterProvider;

  public PortfolioViewModel_Factory(Provider<PortfolioRepo> portfolioProvider,
      Provider<CurrentAccountInteractor> currAccountProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<ErrorI18n> errorI18nProvider,
      Provider<Reporter> reporterProvider) {
    this.portfolioProvider = portfolioProvider;
    this.currAccountProvider = currAccountProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorI18nProvider = errorI18nProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public PortfolioViewModel get() {
    // Only three of the five dependencies are constructor arguments; the other two are set on the
    // instance afterwards.
    PortfolioViewModel instance = newInstance(portfolioProvider.get(), currAccountProvider.get(), analyticsProvider.get());
    ScreenViewModel_MembersInjector.injectErrorI18n(instance, errorI18nProvider.get());
    ScreenViewModel_MembersInjector.injectReporter(instance, reporterProvider.get());
    return instance;
  }

  public static PortfolioViewModel_Factory create(Provider<PortfolioRepo> portfolioProvider,
      Provider<CurrentAccountInteractor> currAccountProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<ErrorI18n> errorI18nProvider,
      Provider<Reporter> reporterProvider) {
    return new PortfolioViewModel_Factory(portfolioProvider, currAccountProvider, analyticsProvider, errorI18nProvider, reporterProvider);
  }

  // Plain construction with no member injection, so ErrorI18n and Reporter are not set by this
  // method.
  public static PortfolioViewModel newInstance(PortfolioRepo portfolioRepo,
      CurrentAccountInteractor currAccount, AnalyticsManager analytics) {
    return new PortfolioViewModel(portfolioRepo, currAccount, analytics);
  }
}
