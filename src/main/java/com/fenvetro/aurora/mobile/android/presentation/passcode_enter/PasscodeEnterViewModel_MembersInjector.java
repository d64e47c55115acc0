/*
 * Injects an ErrorI18n and a Reporter into an existing PasscodeEnterViewModel by delegating to
 * ScreenViewModel_MembersInjector. These are the two steps PasscodeEnterViewModel_Factory.get()
 * performs after calling the constructor.
 */
package com.fenvetro.aurora.mobile.android.presentation.passcode_enter;

import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18n;
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel_MembersInjector;
import com.fenvetro.aurora.mobile.crashreports.core.Reporter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasscodeEnterViewModel_MembersInjector implements MembersInjector<PasscodeEnterViewModel> {
  private final Provider<ErrorI18n> errorI18nProvider;

  private final Provider<Reporter> reporterProvider;

  public PasscodeEnterViewModel_MembersInjector(Provider<ErrorI18n> errorI18nProvider,
      Provider<Reporter> reporterProvider) {
    this.errorI18nProvider = errorI18nProvider;
    this.reporterProvider = reporterProvider;
  }

  public static MembersInjector<PasscodeEnterViewModel> create(Provider<ErrorI18n> errorI18nProvider,
      Provider<Reporter> reporterProvider) {
    return new PasscodeEnterViewModel_MembersInjector(errorI18nProvider, reporterProvider);
  }

  @Override
  public void injectMembers(PasscodeEnterViewModel instance) {
    // Both providers are read anew on every call, and the ErrorI18n step comes before the Reporter
    // step, the same order the factory uses.
    ScreenViewModel_MembersInjector.injectErrorI18n(instance, errorI18nProvider.get());
    ScreenViewModel_MembersInjector.injectReporter(instance, reporterProvider.get());
  }
}
