/*
 * Builds PasscodeChangeViewModel instances for the injection graph. The five providers are stored
 * when the factory is created, and each get call pulls one value from every provider. The passcode
 * interactor, logout interactor and analytics manager go into the constructor through newInstance,
 * in that order. ErrorI18n and Reporter are then handed over through
 * ScreenViewModel_MembersInjector. create wires the providers in, and newInstance builds the view
 * model directly from the three constructor values.
 */
package com.fenvetro.aurora.mobile.android.presentation.passcode_change;

import com.fenvetro.aurora.mobile.android.interactors.PasscodeInteractor;
import com.fenvetro.aurora.mobile.android.interactors.authentication.LogoutInteractor;
import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18n;
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel_MembersInjector;
import com.fenvetro.aurora.mobile.crashreports.core.Reporter;
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasscodeChangeViewModel_Factory implements Factory<PasscodeChangeViewModel> {
  /**
   * The first three providers feed the constructor, and the last two feed member injection after
   * construction.
   */
  private final Provider<PasscodeInteractor> passcodeInteractorProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<ErrorI18n> errorI18nProvider;

  private final Provider<Reporter> reporterProvider;

  public PasscodeChangeViewModel_Factory(Provider<PasscodeInteractor> passcodeInteractorProvider,
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<ErrorI18n> errorI18nProvider,
      Provider<Reporter> reporterProvider) {
    this.passcodeInteractorProvider = passcodeInteractorProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorI18nProvider = errorI18nProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public PasscodeChangeViewModel get() {
    // Construction must come first because the two injections below need an existing object. As a
    // result, the constructor runs before ErrorI18n and Reporter are handed over and cannot rely
    // on them.
    PasscodeChangeViewModel instance = newInstance(passcodeInteractorProvider.get(), logoutInteractorProvider.get(), analyticsProvider.get());
    ScreenViewModel_MembersInjector.injectErrorI18n(instance, errorI18nProvider.get());
    ScreenViewModel_MembersInjector.injectReporter(instance, reporterProvider.get());
    return instance;
  }

  public static PasscodeChangeViewModel_Factory create(
      Provider<PasscodeInteractor> passcodeInteractorProvider,
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<ErrorI18n> errorI18nProvider,
      Provider<Reporter> reporterProvider) {
    return new PasscodeChangeViewModel_Factory(passcodeInteractorProvider, logoutInteractorProvider, analyticsProvider, errorI18nProvider, reporterProvider);
  }

  /**
   * The argument order, passcode interactor then logout interactor then analytics, matches the
   * constructor. A view model built this way has not yet had ErrorI18n or Reporter handed to it.
   */
  public static PasscodeChangeViewModel newInstance(PasscodeInteractor passcodeInteractor,
      LogoutInteractor logoutInteractor, AnalyticsManager analytics) {
    return new PasscodeChangeViewModel(passcodeInteractor, logoutInteractor, analytics);
  }
}
