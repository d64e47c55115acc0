/*
 * Builds CashBalancesViewModel in two steps. First the accounts repository goes to the constructor
 * through newInstance. Then the error text source and the crash reporter are set on the new
 * instance through the shared ScreenViewModel_MembersInjector setters. The three providers are
 * stored once and queried only inside get(), with one lookup each per call. create() simply wraps
 * the constructor.
 */
package com.fenvetro.aurora.mobile.android.presentation.cash_balances;

import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18n;
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel_MembersInjector;
import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo;
import com.fenvetro.aurora.mobile.crashreports.core.Reporter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CashBalancesViewModel_Factory implements Factory<CashBalancesViewModel> {
  private final Provider<AccountsRepo> accountsRepoProvider;

  private final Provider<ErrorI18n> errorI18nProvider;

  private final Provider<Reporter> reporterProvider;

  public CashBalancesViewModel_Factory(Provider<AccountsRepo> accountsRepoProvider,
      Provider<ErrorI18n> errorI18nProvider, Provider<Reporter> reporterProvider) {
    this.accountsRepoProvider = accountsRepoProvider;
    this.errorI18nProvider = errorI18nProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public CashBalancesViewModel get() {
    // Construction must come first because the two inject calls operate on the returned instance;
    // moving them above this line would leave nothing to inject into.
    CashBalancesViewModel instance = newInstance(accountsRepoProvider.get());
    ScreenViewModel_MembersInjector.injectErrorI18n(instance, errorI18nProvider.get());
    ScreenViewModel_MembersInjector.injectReporter(instance, reporterProvider.get());
    return instance;
  }

  public static CashBalancesViewModel_Factory create(Provider<AccountsRepo> accountsRepoProvider,
      Provider<ErrorI18n> errorI18nProvider, Provider<Reporter> reporterProvider) {
    return new CashBalancesViewModel_Factory(accountsRepoProvider, errorI18nProvider, reporterProvider);
  }

  // Performs only the constructor step. Callers of this method directly do not get the error text
  // and reporter injection that get() adds afterwards.
  public static CashBalancesViewModel newInstance(AccountsRepo accountsRepo) {
    return new CashBalancesViewModel(accountsRepo);
  }
}
