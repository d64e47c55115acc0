/*
 * Completes an existing AccountStatementViewModel by setting the error translator and crash
 * reporter it receives through ScreenViewModel_MembersInjector, the same helpers the factory's
 * get() uses. Nothing is resolved at construction; both providers are queried only inside
 * injectMembers, once per call.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_statement;

import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18n;
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel_MembersInjector;
import com.fenvetro.aurora.mobile.crashreports.core.Reporter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountStatementViewModel_MembersInjector implements MembersInjector<AccountStatementViewModel> {
  private final Provider<ErrorI18n> errorI18nProvider;

  private final Provider<Reporter> reporterProvider;

  public AccountStatementViewModel_MembersInjector(Provider<ErrorI18n> errorI18nProvider,
      Provider<Reporter> reporterProvider) {
    this.errorI18nProvider = errorI18nProvider;
    this.reporterProvider = reporterProvider;
  }

  public static MembersInjector<AccountStatementViewModel> create(
      Provider<ErrorI18n> errorI18nProvider, Provider<Reporter> reporterProvider) {
    return new AccountStatementViewModel_MembersInjector(errorI18nProvider, reporterProvider);
  }

  @Override
  public void injectMembers(AccountStatementViewModel instance) {
    // The order matches the factory: ErrorI18n first, then Reporter. Each call asks both providers
    // again, so injecting the same instance twice may replace both values.
    ScreenViewModel_MembersInjector.injectErrorI18n(instance, errorI18nProvider.get());
    ScreenViewModel_MembersInjector.injectReporter(instance, reporterProvider.get());
  }
}
