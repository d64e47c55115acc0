/*
 * Injects an ErrorI18n and a Reporter into an existing PasscodeCreateViewModel through
 * ScreenViewModel_MembersInjector. These are the same two steps that
 * PasscodeCreateViewModel_Factory.get() runs after construction.
 */
package com.fenvetro.aurora.mobile.android.presentation.passcode_create;

import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18n;
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel_MembersInjector;
import com.fenvetro.aurora.mobile.crashreports.core.Reporter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasscodeCreateViewModel_MembersInjector implements MembersInjector<PasscodeCreateViewModel> {
  private final Provider<ErrorI18n> errorI18nProvider;

  private final Provider<Reporter> reporterProvider;

  public PasscodeCreateViewModel_MembersInjector(Provider<ErrorI18n> errorI18nProvider,
      Provider<Reporter> reporterProvider) {
    this.errorI18nProvider = errorI18nProvider;
    this.reporterProvider = reporterProvider;
  }

  public static MembersInjector<PasscodeCreateViewModel> create(Provider<ErrorI18n> errorI18nProvider,
      Provider<Reporter> reporterProvider) {
    return new PasscodeCreateViewModel_MembersInjector(errorI18nProvider, reporterProvider);
  }

  @Override
  public void injectMembers(PasscodeCreateViewModel instance) {
    // Each call reads both providers again, so injecting two instances asks each provider twice.
    // The ErrorI18n step runs before the Reporter step, matching the factory's order.
    ScreenViewModel_MembersInjector.injectErrorI18n(instance, errorI18nProvider.get());
    ScreenViewModel_MembersInjector.injectReporter(instance, reporterProvider.get());
  }
}
