/*
 * Sets the two fields AccountsViewModel inherits from ScreenViewModel, an error text source and a
 * crash reporter, on an already constructed instance by delegating to ScreenViewModel's static
 * injection methods.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts;

import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18n;
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel_MembersInjector;
import com.fenvetro.aurora.mobile.crashreports.core.Reporter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountsViewModel_MembersInjector implements MembersInjector<AccountsViewModel> {
  private final Provider<ErrorI18n> errorI18nProvider;

  private final Provider<Reporter> reporterProvider;

  public AccountsViewModel_MembersInjector(Provider<ErrorI18n> errorI18nProvider,
      Provider<Reporter> reporterProvider) {
    this.errorI18nProvider = errorI18nProvider;
    this.reporterProvider = reporterProvider;
  }

  public static MembersInjector<AccountsViewModel> create(Provider<ErrorI18n> errorI18nProvider,
      Provider<Reporter> reporterProvider) {
    return new AccountsViewModel_MembersInjector(errorI18nProvider, reporterProvider);
  }

  /**
   * Performs the same two assignments that AccountsViewModel_Factory.get() makes after
   * construction, each drawing a value from its provider at call time.
   */
  @Override
  public void injectMembers(AccountsViewModel instance) {
    ScreenViewModel_MembersInjector.injectErrorI18n(instance, errorI18nProvider.get());
    ScreenViewModel_MembersInjector.injectReporter(instance, reporterProvider.get());
  }
}
