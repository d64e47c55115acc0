/*
 * Builds NetPositionsViewModel instances from six Providers. get() passes the positions
 * repository, current-account interactor, notification sender and analytics manager to the
 * constructor. It then sets ErrorI18n and Reporter on the new object through
 * ScreenViewModel_MembersInjector. That order matters because those two are members of the
 * constructed instance, not constructor arguments. Every get() call resolves all six Providers
 * anew.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.net_positions;

import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor;
import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18n;
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel_MembersInjector;
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender;
import com.fenvetro.aurora.mobile.android.repos.position.PositionsRepo;
import com.fenvetro.aurora.mobile.crashreports.core.Reporter;
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetPositionsViewModel_Factory implements Factory<NetPositionsViewModel> {
  // Providers rather than values, so resolution waits until each get() call.
  private final Provider<PositionsRepo> positionsProvider;

  private final Provider<CurrentAccountInteractor> currAccountProvider;

  private final Provider<NotificationSender> notifierProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<ErrorI18n> errorI18nProvider;

  private final Provider<Reporter> reporterProvider;

  public NetPositionsViewModel_Factory(Provider<PositionsRepo> positionsProvider,
      Provider<CurrentAccountInteractor> currAccountProvider,
      Provider<NotificationSender> notifierProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<ErrorI18n> errorI18nProvider, Provider<Reporter> reporterProvider) {
    this.positionsProvider = positionsProvider;
    this.currAccountProvider = currAccountProvider;
    this.notifierProvider = notifierProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorI18nProvider = errorI18nProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public NetPositionsViewModel get() {
    // Four of the six dependencies go to the constructor; the view model is not fully set up until
    // the two calls below finish.
    NetPositionsViewModel instance = newInstance(positionsProvider.get(), currAccountProvider.get(), notifierProvider.get(), analyticsProvider.get());
    ScreenViewModel_MembersInjector.injectErrorI18n(instance, errorI18nProvider.get());
    ScreenViewModel_MembersInjector.injectReporter(instance, reporterProvider.get());
    return instance;
  }

  // Static alternative to the constructor with the same parameter order; each call allocates a new
  // factory.
  public static NetPositionsViewModel_Factory create(
      Provider<PositionsRepo> positionsProvider,
      Provider<CurrentAccountInteractor> currAccountProvider,
      Provider<NotificationSender> notifierProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<ErrorI18n> errorI18nProvider,
      Provider<Reporter> reporterProvider) {
    return new NetPositionsViewModel_Factory(positionsProvider, currAccountProvider, notifierProvider, analyticsProvider, errorI18nProvider, reporterProvider);
  }

  // Constructs without member injection, so ErrorI18n and Reporter are left for the caller to set.
  public static NetPositionsViewModel newInstance(PositionsRepo positionsRepo,
      CurrentAccountInteractor currAccount, NotificationSender notifier,
      AnalyticsManager analytics) {
    return new NetPositionsViewModel(positionsRepo, currAccount, notifier, analytics);
  }
}
