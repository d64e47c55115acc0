/*
 * Builds AccountToolbarViewModel in two steps. The account interactor, analytics manager and
 * accounts repo go to the constructor through newInstance. After that,
 * ScreenViewModel_MembersInjector sets the error translator and crash reporter on the new object.
 * The five providers are only stored until get() runs, and each get() produces a separate view
 * model.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_toolbar;

import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor;
import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18n;
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel_MembersInjector;
import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo;
import com.fenvetro.aurora.mobile.crashreports.core.Reporter;
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountToolbarViewModel_Factory implements Factory<AccountToolbarViewModel> {
  private final Provider<CurrentAccountInteractor> currAccountProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<ErrorI18n> errorI18nProvider;

  private final Provider<Reporter> reporterProvider;

  private final Provider<AccountsRepo> accountsRepoProvider;

  /**
   * The parameter order differs from the field order: the accounts repo is third, ahead of
   * ErrorI18n and Reporter, and create() forwards arguments in this same order, so swapping
   * positions silently swaps same-typed slots only if types match.
   */
  public AccountToolbarViewModel_Factory(Provider<CurrentAccountInteractor> currAccountProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AccountsRepo> accountsRepoProvider,
      Provider<ErrorI18n> errorI18nProvider, Provider<Reporter> reporterProvider) {
    this.currAccountProvider = currAccountProvider;
    this.analyticsProvider = analyticsProvider;
    this.accountsRepoProvider = accountsRepoProvider;
    this.errorI18nProvider = errorI18nProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public AccountToolbarViewModel get() {
    // The constructor receives only these three values, in this order; ErrorI18n and Reporter are
    // left for the injector calls that follow.
    AccountToolbarViewModel instance = newInstance(currAccountProvider.get(), analyticsProvider.get(), accountsRepoProvider.get());
    ScreenViewModel_MembersInjector.injectErrorI18n(instance, errorI18nProvider.get());
    ScreenViewModel_MembersInjector.injectReporter(instance, reporterProvider.get());
    return instance;
  }

  public static AccountToolbarViewModel_Factory create(
      Provider<CurrentAccountInteractor> currAccountProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AccountsRepo> accountsRepoProvider,
      Provider<ErrorI18n> errorI18nProvider, Provider<Reporter> reporterProvider) {
    return new AccountToolbarViewModel_Factory(currAccountProvider, analyticsProvider, accountsRepoProvider, errorI18nProvider, reporterProvider);
  }

  /**
   * Using this alone skips the ErrorI18n and Reporter assignment that get() performs.
   */
  public static AccountToolbarViewModel newInstance(CurrentAccountInteractor currAccount,
      AnalyticsManager analytics, AccountsRepo accountsRepo) {
    return new AccountToolbarViewModel(currAccount, analytics, accountsRepo);
  }
}
