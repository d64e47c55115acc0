/*
 * Builds AccountsViewModel instances in two stages: the constructor receives the accounts
 * repository, current account interactor and analytics manager, then the error text source and
 * crash reporter fields inherited from ScreenViewModel are set through
 * ScreenViewModel_MembersInjector. Five providers are held, and each call to get() draws once from
 * every one of them and returns a new view model.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts;

import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor;
import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18n;
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel_MembersInjector;
import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo;
import com.fenvetro.aurora.mobile.crashreports.core.Reporter;
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountsViewModel_Factory implements Factory<AccountsViewModel> {
  private final Provider<AccountsRepo> accountsRepoProvider;

  private final Provider<CurrentAccountInteractor> currentAccountProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<ErrorI18n> errorI18nProvider;

  private final Provider<Reporter> reporterProvider;

  public AccountsViewModel_Factory(Provider<AccountsRepo> accountsRepoProvider,
      Provider<CurrentAccountInteractor> currentAccountProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<ErrorI18n> errorI18nProvider,
      Provider<Reporter> reporterProvider) {
    this.accountsRepoProvider = accountsRepoProvider;
    this.currentAccountProvider = currentAccountProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorI18nProvider = errorI18nProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public AccountsViewModel get() {
    // The constructor must run first because the inherited fields can only be assigned on an
    // existing instance.
    AccountsViewModel instance = newInstance(accountsRepoProvider.get(), currentAccountProvider.get(), analyticsProvider.get());
    ScreenViewModel_MembersInjector.injectErrorI18n(instance, errorI18nProvider.get());
    ScreenViewModel_MembersInjector.injectReporter(instance, reporterProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is fetched from them until get() is called.
   */
  public static AccountsViewModel_Factory create(Provider<AccountsRepo> accountsRepoProvider,
      Provider<CurrentAccountInteractor> currentAccountProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<ErrorI18n> errorI18nProvider,
      Provider<Reporter> reporterProvider) {
    return new AccountsViewModel_Factory(accountsRepoProvider, currentAccountProvider, analyticsProvider, errorI18nProvider, reporterProvider);
  }

  /**
   * Constructs without field injection, so a caller using this directly must still set errorI18n
   * and reporter or the view model is left without them.
   */
  public static AccountsViewModel newInstance(AccountsRepo accountsRepo,
      CurrentAccountInteractor currentAccount, AnalyticsManager analytics) {
    return new AccountsViewModel(accountsRepo, currentAccount, analytics);
  }
}
