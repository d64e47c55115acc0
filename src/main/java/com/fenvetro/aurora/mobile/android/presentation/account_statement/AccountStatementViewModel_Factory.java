/*
 * Builds AccountStatementViewModel in two phases. First, four constructor dependencies are fetched
 * and passed to newInstance. Then the error translator and crash reporter are set on the finished
 * object through ScreenViewModel_MembersInjector. The six providers are stored untouched until
 * get() runs, so every call creates a new view model from freshly requested dependencies.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_statement;

import com.fenvetro.aurora.mobile.android.interactors.AccountStatementInteractor;
import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor;
import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18n;
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel_MembersInjector;
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender;
import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo;
import com.fenvetro.aurora.mobile.crashreports.core.Reporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountStatementViewModel_Factory implements Factory<AccountStatementViewModel> {
  private final Provider<CurrentAccountInteractor> currAccountProvider;

  private final Provider<AccountsRepo> accountsRepoProvider;

  private final Provider<AccountStatementInteractor> accountStatementInterProvider;

  private final Provider<NotificationSender> notifierProvider;

  /**
   * ErrorI18n and Reporter are not constructor arguments; get() assigns them only after the object
   * exists.
   */
  private final Provider<ErrorI18n> errorI18nProvider;

  private final Provider<Reporter> reporterProvider;

  public AccountStatementViewModel_Factory(Provider<CurrentAccountInteractor> currAccountProvider,
      Provider<AccountsRepo> accountsRepoProvider,
      Provider<AccountStatementInteractor> accountStatementInterProvider,
      Provider<NotificationSender> notifierProvider, Provider<ErrorI18n> errorI18nProvider,
      Provider<Reporter> reporterProvider) {
    this.currAccountProvider = currAccountProvider;
    this.accountsRepoProvider = accountsRepoProvider;
    this.accountStatementInterProvider = accountStatementInterProvider;
    this.notifierProvider = notifierProvider;
    this.errorI18nProvider = errorI18nProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public AccountStatementViewModel get() {
    // Providers are called left to right, so the account interactor is requested first, then the
    // repo, the statement interactor and the notifier.
    AccountStatementViewModel instance = newInstance(currAccountProvider.get(),
        accountsRepoProvider.get(), accountStatementInterProvider.get(), notifierProvider.get());
    // Member injection comes after construction, so the constructor cannot see errorI18n or
    // reporter. These two are set only once newInstance has returned, error translator before
    // reporter.
    ScreenViewModel_MembersInjector.injectErrorI18n(instance, errorI18nProvider.get());
    ScreenViewModel_MembersInjector.injectReporter(instance, reporterProvider.get());
    return instance;
  }

  public static AccountStatementViewModel_Factory create(
      Provider<CurrentAccountInteractor> currAccountProvider,
      Provider<AccountsRepo> accountsRepoProvider,
      Provider<AccountStatementInteractor> accountStatementInterProvider,
      Provider<NotificationSender> notifierProvider, Provider<ErrorI18n> errorI18nProvider,
      Provider<Reporter> reporterProvider) {
    return new AccountStatementViewModel_Factory(currAccountProvider, accountsRepoProvider, accountStatementInterProvider, notifierProvider, errorI18nProvider, reporterProvider);
  }

  /**
   * Calling this directly yields a view model without ErrorI18n and Reporter assigned by this
   * path. get() and AccountStatementViewModel_MembersInjector are the shown places that set them.
   */
  public static AccountStatementViewModel newInstance(CurrentAccountInteractor currAccount,
      AccountsRepo accRepo, AccountStatementInteractor accountStatementInter,
      NotificationSender notifier) {
    return new AccountStatementViewModel(currAccount, accRepo, accountStatementInter, notifier);
  }
}
