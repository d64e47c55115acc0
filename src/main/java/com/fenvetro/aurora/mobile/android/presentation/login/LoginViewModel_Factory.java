/*
 * Builds LoginViewModel instances: each get() takes one dependency from each stored Provider,
 * constructs the view model through newInstance, then sets the ErrorI18n and Reporter members
 * through ScreenViewModel_MembersInjector. The static create and newInstance methods let callers
 * build the factory, or the bare view model, without the instance constructor. BiometricInteractor
 * is the only dependency handed over as a Lazy instead of being resolved at construction time.
 */
package com.fenvetro.aurora.mobile.android.presentation.login;

import com.fenvetro.aurora.mobile.android.interactors.BiometricInteractor;
import com.fenvetro.aurora.mobile.android.interactors.EnvInteractor;
import com.fenvetro.aurora.mobile.android.interactors.ExternalLinksInteractor;
import com.fenvetro.aurora.mobile.android.interactors.authentication.LoginInteractor;
import com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionStateAware;
import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18n;
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel_MembersInjector;
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender;
import com.fenvetro.aurora.mobile.android.repos.config.AppConfigRepo;
import com.fenvetro.aurora.mobile.crashreports.core.Reporter;
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<AppConfigRepo> appConfigProvider;

  private final Provider<LoginInteractor> interactorProvider;

  private final Provider<ExternalLinksInteractor> extLinksProvider;

  /**
   * Kept as a Provider; get() wraps it in DoubleCheck.lazy, so the interactor is requested only
   * when the view model first calls Lazy.get(), and later calls on that same Lazy return the same
   * result.
   */
  private final Provider<BiometricInteractor> bioInterProvider;

  private final Provider<EnvInteractor> envInterProvider;

  private final Provider<NotificationSender> notifierProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<ConnectionStateAware> connectionProvider;

  /**
   * This Provider and reporterProvider are not constructor arguments; they feed only the member
   * injection step that follows construction in get().
   */
  private final Provider<ErrorI18n> errorI18nProvider;

  private final Provider<Reporter> reporterProvider;

  public LoginViewModel_Factory(Provider<AppConfigRepo> appConfigProvider,
      Provider<LoginInteractor> interactorProvider,
      Provider<ExternalLinksInteractor> extLinksProvider,
      Provider<BiometricInteractor> bioInterProvider, Provider<EnvInteractor> envInterProvider,
      Provider<NotificationSender> notifierProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<ConnectionStateAware> connectionProvider, Provider<ErrorI18n> errorI18nProvider,
      Provider<Reporter> reporterProvider) {
    this.appConfigProvider = appConfigProvider;
    this.interactorProvider = interactorProvider;
    this.extLinksProvider = extLinksProvider;
    this.bioInterProvider = bioInterProvider;
    this.envInterProvider = envInterProvider;
    this.notifierProvider = notifierProvider;
    this.analyticsProvider = analyticsProvider;
    this.connectionProvider = connectionProvider;
    this.errorI18nProvider = errorI18nProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public LoginViewModel get() {
    // Arguments are resolved in parameter order on every get() call, so each call yields a new
    // LoginViewModel. A new DoubleCheck wrapper is also made per call, so the biometric interactor
    // is cached per view model, not shared between view models.
    LoginViewModel instance = newInstance(appConfigProvider.get(), interactorProvider.get(), extLinksProvider.get(), DoubleCheck.lazy(bioInterProvider), envInterProvider.get(), notifierProvider.get(), analyticsProvider.get(), connectionProvider.get());
    // Members are set after the constructor returns, so code inside the LoginViewModel constructor
    // cannot yet see ErrorI18n or Reporter.
    ScreenViewModel_MembersInjector.injectErrorI18n(instance, errorI18nProvider.get());
    ScreenViewModel_MembersInjector.injectReporter(instance, reporterProvider.get());
    return instance;
  }

  public static LoginViewModel_Factory create(Provider<AppConfigRepo> appConfigProvider,
      Provider<LoginInteractor> interactorProvider,
      Provider<ExternalLinksInteractor> extLinksProvider,
      Provider<BiometricInteractor> bioInterProvider, Provider<EnvInteractor> envInterProvider,
      Provider<NotificationSender> notifierProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<ConnectionStateAware> connectionProvider, Provider<ErrorI18n> errorI18nProvider,
      Provider<Reporter> reporterProvider) {
    return new LoginViewModel_Factory(appConfigProvider, interactorProvider, extLinksProvider, bioInterProvider, envInterProvider, notifierProvider, analyticsProvider, connectionProvider, errorI18nProvider, reporterProvider);
  }

  /**
   * Takes values that are already resolved and performs no member injection; only get() adds
   * ErrorI18n and Reporter afterwards.
   */
  public static LoginViewModel newInstance(AppConfigRepo appConfig, LoginInteractor interactor,
      ExternalLinksInteractor extLinksInteractor, Lazy<BiometricInteractor> bioInteractorLazy,
      EnvInteractor envInteractor, NotificationSender notifier, AnalyticsManager analytics,
      ConnectionStateAware connectionStateAware) {
    return new LoginViewModel(appConfig, interactor, extLinksInteractor, bioInteractorLazy, envInteractor, notifier, analytics, connectionStateAware);
  }
}
