/*
 * Resolves the splash view model's eight dependencies in two steps. Six go to the constructor
 * through newInstance, and two are set on ScreenViewModel fields after it returns. create() and
 * the constructor only store providers, and each get() builds a new instance.
 */
package com.fenvetro.aurora.mobile.android.presentation.splash;

import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor;
import com.fenvetro.aurora.mobile.android.interactors.ExternalLinksInteractor;
import com.fenvetro.aurora.mobile.android.interactors.PasscodeInteractor;
import com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionStateAware;
import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18n;
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel_MembersInjector;
import com.fenvetro.aurora.mobile.android.repos.config.AppConfigRepo;
import com.fenvetro.aurora.mobile.crashreports.core.Reporter;
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SplashViewModel; the passcode interactor is handed over lazily, the error text source
 * and reporter fill base-class fields after construction.
 */
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<CurrentUserInteractor> userProvider;

  /**
   * get() never calls this provider directly. It is wrapped so that PasscodeInteractor is resolved
   * only when the view model first calls passcode.get(). In nextScreen that happens only when a
   * non-blank stored user exists, so a first start with no stored user never resolves it.
   */
  private final Provider<PasscodeInteractor> passcodeProvider;

  private final Provider<ExternalLinksInteractor> externalLinksProvider;

  private final Provider<AppConfigRepo> appConfigProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<ConnectionStateAware> connectionStateAwareProvider;

  private final Provider<ErrorI18n> errorI18nProvider;

  private final Provider<Reporter> reporterProvider;

  public SplashViewModel_Factory(Provider<CurrentUserInteractor> userProvider,
      Provider<PasscodeInteractor> passcodeProvider,
      Provider<ExternalLinksInteractor> externalLinksProvider,
      Provider<AppConfigRepo> appConfigProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<ConnectionStateAware> connectionStateAwareProvider,
      Provider<ErrorI18n> errorI18nProvider, Provider<Reporter> reporterProvider) {
    this.userProvider = userProvider;
    this.passcodeProvider = passcodeProvider;
    this.externalLinksProvider = externalLinksProvider;
    this.appConfigProvider = appConfigProvider;
    this.analyticsProvider = analyticsProvider;
    this.connectionStateAwareProvider = connectionStateAwareProvider;
    this.errorI18nProvider = errorI18nProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public SplashViewModel get() {
    // DoubleCheck.lazy caches the first value the provider returns, so repeated passcode.get()
    // calls within one view model share a single interactor. A new Lazy is made on each get(), so
    // separate view models do not share it.
    SplashViewModel instance = newInstance(userProvider.get(), DoubleCheck.lazy(passcodeProvider), externalLinksProvider.get(), appConfigProvider.get(), analyticsProvider.get(), connectionStateAwareProvider.get());
    // Field injection runs after the constructor returns, so code run during construction cannot
    // rely on these two base-class fields. Both are set before get() hands the instance out.
    ScreenViewModel_MembersInjector.injectErrorI18n(instance, errorI18nProvider.get());
    ScreenViewModel_MembersInjector.injectReporter(instance, reporterProvider.get());
    return instance;
  }

  public static SplashViewModel_Factory create(Provider<CurrentUserInteractor> userProvider,
      Provider<PasscodeInteractor> passcodeProvider,
      Provider<ExternalLinksInteractor> externalLinksProvider,
      Provider<AppConfigRepo> appConfigProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<ConnectionStateAware> connectionStateAwareProvider,
      Provider<ErrorI18n> errorI18nProvider, Provider<Reporter> reporterProvider) {
    return new SplashViewModel_Factory(userProvider, passcodeProvider, externalLinksProvider, appConfigProvider, analyticsProvider, connectionStateAwareProvider, errorI18nProvider, reporterProvider);
  }

  /**
   * Takes a dagger.Lazy rather than a Provider, so the caller decides how the passcode interactor
   * is deferred. It performs no field injection, so a view model built only through this method
   * lacks the error text source and reporter.
   */
  public static SplashViewModel newInstance(CurrentUserInteractor user,
      dagger.Lazy<PasscodeInteractor> passcode, ExternalLinksInteractor externalLinks,
      AppConfigRepo appConfig, AnalyticsManager analytics,
      ConnectionStateAware connectionStateAware) {
    return new SplashViewModel(user, passcode, externalLinks, appConfig, analytics, connectionStateAware);
  }
}
