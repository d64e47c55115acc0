/*
 * Builds PasscodeEnterViewModel instances for Dagger from seven providers fixed at construction.
 * get() reads the PasscodeInteractor, BiometricInteractor, LoginInteractor, NotificationSender and
 * AnalyticsManager providers and passes their values to the constructor in that order. It then
 * hands an ErrorI18n and a Reporter to ScreenViewModel_MembersInjector for the new instance. Every
 * get() call creates a new view model and reads each provider again. create() and newInstance()
 * give static access to building the factory and the view model.
 */
package com.fenvetro.aurora.mobile.android.presentation.passcode_enter;

import com.fenvetro.aurora.mobile.android.interactors.BiometricInteractor;
import com.fenvetro.aurora.mobile.android.interactors.PasscodeInteractor;
import com.fenvetro.aurora.mobile.android.interactors.authentication.LoginInteractor;
import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18n;
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel_MembersInjector;
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender;
import com.fenvetro.aurora.mobile.crashreports.core.Reporter;
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasscodeEnterViewModel_Factory implements Factory<PasscodeEnterViewModel> {
  private final Provider<PasscodeInteractor> pinInterProvider;

  private final Provider<BiometricInteractor> bioInterProvider;

  private final Provider<LoginInteractor> loginInterProvider;

  private final Provider<NotificationSender> notifierProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<ErrorI18n> errorI18nProvider;

  private final Provider<Reporter> reporterProvider;

  public PasscodeEnterViewModel_Factory(Provider<PasscodeInteractor> pinInterProvider,
      Provider<BiometricInteractor> bioInterProvider, Provider<LoginInteractor> loginInterProvider,
      Provider<NotificationSender> notifierProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<ErrorI18n> errorI18nProvider, Provider<Reporter> reporterProvider) {
    this.pinInterProvider = pinInterProvider;
    this.bioInterProvider = bioInterProvider;
    this.loginInterProvider = loginInterProvider;
    this.notifierProvider = notifierProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorI18nProvider = errorI18nProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public PasscodeEnterViewModel get() {
    // The five constructor arguments are positional, so their order here must match newInstance
    // and the PasscodeEnterViewModel constructor. Member injection can only follow once the
    // instance exists.
    PasscodeEnterViewModel instance = newInstance(pinInterProvider.get(), bioInterProvider.get(), loginInterProvider.get(), notifierProvider.get(), analyticsProvider.get());
    ScreenViewModel_MembersInjector.injectErrorI18n(instance, errorI18nProvider.get());
    ScreenViewModel_MembersInjector.injectReporter(instance, reporterProvider.get());
    return instance;
  }

  public static PasscodeEnterViewModel_Factory create(Provider<PasscodeInteractor> pinInterProvider,
      Provider<BiometricInteractor> bioInterProvider, Provider<LoginInteractor> loginInterProvider,
      Provider<NotificationSender> notifierProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<ErrorI18n> errorI18nProvider, Provider<Reporter> reporterProvider) {
    return new PasscodeEnterViewModel_Factory(pinInterProvider, bioInterProvider, loginInterProvider, notifierProvider, analyticsProvider, errorI18nProvider, reporterProvider);
  }

  /**
   * Takes only the constructor dependencies, so a view model built here has no ErrorI18n or
   * Reporter yet. Callers that need them must inject them separately, as get() does.
   */
  public static PasscodeEnterViewModel newInstance(PasscodeInteractor pinInter,
      BiometricInteractor bioInter, LoginInteractor loginInter, NotificationSender notifier,
      AnalyticsManager analytics) {
    return new PasscodeEnterViewModel(pinInter, bioInter, loginInter, notifier, analytics);
  }
}
