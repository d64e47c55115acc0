/*
 * Builds PositionsViewModel objects in two stages. The constructor stores six providers. Each
 * get() call takes four of them into the view model's constructor, then takes the other two and
 * passes them to ScreenViewModel_MembersInjector. The static create() helper returns a new
 * factory, and newInstance() returns a bare view model without going through get(). Nothing is
 * cached, so every get() returns a new view model and asks each of the six providers once.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.positions;

import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor;
import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18n;
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel_MembersInjector;
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender;
import com.fenvetro.aurora.mobile.android.repos.position.PositionsRepo;
import com.fenvetro.aurora.mobile.crashreports.core.Reporter;
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PositionsViewModel_Factory implements Factory<PositionsViewModel> {
  private final Provider<PositionsRepo> positionsProvider;

  private final Provider<CurrentAccountInteractor> currAccountProvider;

  private final Provider<NotificationSender> notifierProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  /**
   * Neither this provider nor reporterProvider goes to the constructor; get() uses them only after
   * the instance exists, to set members on it.
   */
  private final Provider<ErrorI18n> errorI18nProvider;

  private final Provider<Reporter> reporterProvider;

  public PositionsViewModel_Factory(Provider<PositionsRepo> positionsProvider,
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
  public PositionsViewModel get() {
    // Construction must finish before the two inject calls below, because they write into the
    // created instance; if they were skipped, the view model would be returned without its
    // ErrorI18n and Reporter.
    PositionsViewModel instance = newInstance(positionsProvider.get(), currAccountProvider.get(), notifierProvider.get(), analyticsProvider.get());
    ScreenViewModel_MembersInjector.injectErrorI18n(instance, errorI18nProvider.get());
    ScreenViewModel_MembersInjector.injectReporter(instance, reporterProvider.get());
    return instance;
  }

  public static PositionsViewModel_Factory create(
      Provider<PositionsRepo> positionsProvider,
      Provider<CurrentAccountInteractor> currAccountProvider,
      Provider<NotificationSender> notifierProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<ErrorI18n> errorI18nProvider, Provider<Reporter> reporterProvider) {
    return new PositionsViewModel_Factory(positionsProvider, currAccountProvider, notifierProvider, analyticsProvider, errorI18nProvider, reporterProvider);
  }

  /**
   * newInstance does no member injection, so a caller that uses it directly must supply ErrorI18n
   * and Reporter itself, as get() does.
   */
  public static PositionsViewModel newInstance(PositionsRepo positions,
      CurrentAccountInteractor currAccount, NotificationSender notifier,
      AnalyticsManager analytics) {
    return new PositionsViewModel(positions, currAccount, notifier, analytics);
  }
}
