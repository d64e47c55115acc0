/*
 * Builds LastUserLoginViewModel for Dagger in two steps. First, the constructor takes four
 * resolved dependencies plus the logout interactor's provider; then ErrorI18n and Reporter are set
 * through ScreenViewModel_MembersInjector. get does both steps, newInstance does only the first,
 * and create builds the factory from the seven providers.
 */
package com.fenvetro.aurora.mobile.android.presentation.last_user;

import com.fenvetro.aurora.mobile.android.interactors.authentication.AuthStateAware;
import com.fenvetro.aurora.mobile.android.interactors.authentication.LoginInteractor;
import com.fenvetro.aurora.mobile.android.interactors.authentication.LogoutInteractor;
import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18n;
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel_MembersInjector;
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender;
import com.fenvetro.aurora.mobile.crashreports.core.Reporter;
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LastUserLoginViewModel_Factory implements Factory<LastUserLoginViewModel> {
  // Providers are kept unresolved and resolved again on every get call, so each view model
  // receives whatever its bindings yield at that moment, shared only where a binding is scoped.
  private final Provider<AuthStateAware> authProvider;

  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<NotificationSender> notifierProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  private final Provider<ErrorI18n> errorI18nProvider;

  private final Provider<Reporter> reporterProvider;

  public LastUserLoginViewModel_Factory(Provider<AuthStateAware> authProvider,
      Provider<LoginInteractor> loginInteractorProvider, Provider<NotificationSender> notifierProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<ErrorI18n> errorI18nProvider, Provider<Reporter> reporterProvider) {
    this.authProvider = authProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.notifierProvider = notifierProvider;
    this.analyticsProvider = analyticsProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
    this.errorI18nProvider = errorI18nProvider;
    this.reporterProvider = reporterProvider;
  }

  // Each call builds a new view model.
  @Override
  public LastUserLoginViewModel get() {
    // The logout interactor goes in as its provider: the view model asks for it only when it logs out.
    LastUserLoginViewModel instance = newInstance(authProvider.get(), loginInteractorProvider.get(), notifierProvider.get(), analyticsProvider.get(), logoutInteractorProvider);
    // Member injection runs after construction, so these two values are not yet set while the
    // constructor runs; an instance built by newInstance alone never receives them.
    ScreenViewModel_MembersInjector.injectErrorI18n(instance, errorI18nProvider.get());
    ScreenViewModel_MembersInjector.injectReporter(instance, reporterProvider.get());
    return instance;
  }

  public static LastUserLoginViewModel_Factory create(Provider<AuthStateAware> authProvider,
      Provider<LoginInteractor> loginInteractorProvider, Provider<NotificationSender> notifierProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<ErrorI18n> errorI18nProvider, Provider<Reporter> reporterProvider) {
    // Adds nothing beyond calling the constructor with the same seven providers.
    return new LastUserLoginViewModel_Factory(authProvider, loginInteractorProvider, notifierProvider, analyticsProvider, logoutInteractorProvider, errorI18nProvider, reporterProvider);
  }

  // Constructs without member injection; a caller using it directly must set ErrorI18n and
  // Reporter itself, as get does.
  public static LastUserLoginViewModel newInstance(AuthStateAware auth, LoginInteractor loginInteractor,
      NotificationSender notifier, AnalyticsManager analytics, Provider<LogoutInteractor> logoutInteractor) {
    return new LastUserLoginViewModel(auth, loginInteractor, notifier, analytics, logoutInteractor);
  }
}
