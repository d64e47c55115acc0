/*
 * Sets the error text source and the crash reporter on a CashBalancesViewModel that already
 * exists. It reuses the ScreenViewModel_MembersInjector setters, so the same two members are
 * filled in the same order as in CashBalancesViewModel_Factory.get(). The providers are stored
 * once and read on each injectMembers call. create() returns the injector typed as
 * MembersInjector.
 */
package com.fenvetro.aurora.mobile.android.presentation.cash_balances;

import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18n;
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel_MembersInjector;
import com.fenvetro.aurora.mobile.crashreports.core.Reporter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CashBalancesViewModel_MembersInjector implements MembersInjector<CashBalancesViewModel> {
  private final Provider<ErrorI18n> errorI18nProvider;

  private final Provider<Reporter> reporterProvider;

  public CashBalancesViewModel_MembersInjector(Provider<ErrorI18n> errorI18nProvider,
      Provider<Reporter> reporterProvider) {
    this.errorI18nProvider = errorI18nProvider;
    this.reporterProvider = reporterProvider;
  }

  public static MembersInjector<CashBalancesViewModel> create(
      Provider<ErrorI18n> errorI18nProvider, Provider<Reporter> reporterProvider) {
    return new CashBalancesViewModel_MembersInjector(errorI18nProvider, reporterProvider);
  }

  @Override
  public void injectMembers(CashBalancesViewModel instance) {
    ScreenViewModel_MembersInjector.injectErrorI18n(instance, errorI18nProvider.get());
    ScreenViewModel_MembersInjector.injectReporter(instance, reporterProvider.get());
  }
}
