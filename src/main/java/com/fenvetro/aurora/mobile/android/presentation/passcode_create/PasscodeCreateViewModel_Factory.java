/*
 * Builds PasscodeCreateViewModel instances for Dagger. get() takes a PasscodeInteractor and an
 * AnalyticsManager from their providers and passes them to the constructor. It then hands an
 * ErrorI18n and a Reporter to ScreenViewModel_MembersInjector for that same instance. The four
 * providers are fixed at construction and read again on every get() call, so each call yields a
 * new view model. create() and newInstance() are static entry points for building the factory or
 * the view model without get().
 */
package com.fenvetro.aurora.mobile.android.presentation.passcode_create;

import com.fenvetro.aurora.mobile.android.interactors.PasscodeInteractor;
import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18n;
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel_MembersInjector;
import com.fenvetro.aurora.mobile.crashreports.core.Reporter;
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasscodeCreateViewModel_Factory implements Factory<PasscodeCreateViewModel> {
  private final Provider<PasscodeInteractor> interProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<ErrorI18n> errorI18nProvider;

  private final Provider<Reporter> reporterProvider;

  public PasscodeCreateViewModel_Factory(Provider<PasscodeInteractor> interProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<ErrorI18n> errorI18nProvider,
      Provider<Reporter> reporterProvider) {
    this.interProvider = interProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorI18nProvider = errorI18nProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public PasscodeCreateViewModel get() {
    // Constructor arguments are resolved first, because the two member injections below need the
    // finished instance and so must follow this line.
    PasscodeCreateViewModel instance = newInstance(interProvider.get(), analyticsProvider.get());
    ScreenViewModel_MembersInjector.injectErrorI18n(instance, errorI18nProvider.get());
    ScreenViewModel_MembersInjector.injectReporter(instance, reporterProvider.get());
    return instance;
  }

  public static PasscodeCreateViewModel_Factory create(Provider<PasscodeInteractor> interProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<ErrorI18n> errorI18nProvider,
      Provider<Reporter> reporterProvider) {
    return new PasscodeCreateViewModel_Factory(interProvider, analyticsProvider, errorI18nProvider, reporterProvider);
  }

  public static PasscodeCreateViewModel newInstance(PasscodeInteractor inter,
      AnalyticsManager analytics) {
    return new PasscodeCreateViewModel(inter, analytics);
  }
}
