/*
 * Sets the ErrorI18n and Reporter members on a WebLoginViewModel that already exists by delegating
 * to ScreenViewModel_MembersInjector, calling each Provider once per injection.
 */
package com.fenvetro.aurora.mobile.android.presentation.loginweb;

import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18n;
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel_MembersInjector;
import com.fenvetro.aurora.mobile.crashreports.core.Reporter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebLoginViewModel_MembersInjector implements MembersInjector<WebLoginViewModel> {
  private final Provider<ErrorI18n> errorI18nProvider;

  private final Provider<Reporter> reporterProvider;

  public WebLoginViewModel_MembersInjector(Provider<ErrorI18n> errorI18nProvider,
      Provider<Reporter> reporterProvider) {
    this.errorI18nProvider = errorI18nProvider;
    this.reporterProvider = reporterProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers see only injectMembers.
   */
  public static MembersInjector<WebLoginViewModel> create(Provider<ErrorI18n> errorI18nProvider,
      Provider<Reporter> reporterProvider) {
    return new WebLoginViewModel_MembersInjector(errorI18nProvider, reporterProvider);
  }

  @Override
  public void injectMembers(WebLoginViewModel instance) {
    ScreenViewModel_MembersInjector.injectErrorI18n(instance, errorI18nProvider.get());
    ScreenViewModel_MembersInjector.injectReporter(instance, reporterProvider.get());
  }
}
