/*
 * Builds AccountStatementInteractor objects on request. On every get() call it resolves the five
 * held providers and hands their results to the interactor's constructor through newInstance. The
 * factory keeps no state beyond those final provider references, so each get() yields a separately
 * constructed interactor. create is the static way to wire the factory. newInstance skips the
 * providers entirely when the caller already holds the five dependencies.
 */
package com.fenvetro.aurora.mobile.android.interactors;

import android.content.Context;

import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender;
import com.fenvetro.aurora.mobile.android.repos.account.AccountStatementRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class AccountStatementInteractor_Factory implements Factory<AccountStatementInteractor> {
  /**
   * Supplies the CoroutineScope passed first to the interactor; ioDispatcherProvider supplies the
   * separate CoroutineDispatcher passed last, so the two coroutine dependencies come from
   * different bindings.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AccountStatementRepo> accountStatementRepoProvider;

  private final Provider<NotificationSender> notifierProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AccountStatementInteractor_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<Context> contextProvider, Provider<AccountStatementRepo> accountStatementRepoProvider,
      Provider<NotificationSender> notifierProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.scopeProvider = scopeProvider;
    this.contextProvider = contextProvider;
    this.accountStatementRepoProvider = accountStatementRepoProvider;
    this.notifierProvider = notifierProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AccountStatementInteractor get() {
    // Java evaluates these arguments left to right, so the providers are queried from scope
    // through ioDispatcher in that order, and an exception from one stops the later ones from
    // being called.
    return newInstance(scopeProvider.get(), contextProvider.get(), accountStatementRepoProvider.get(), notifierProvider.get(), ioDispatcherProvider.get());
  }

  public static AccountStatementInteractor_Factory create(
      Provider<CoroutineScope> scopeProvider, Provider<Context> contextProvider,
      Provider<AccountStatementRepo> accountStatementRepoProvider,
      Provider<NotificationSender> notifierProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AccountStatementInteractor_Factory(scopeProvider, contextProvider, accountStatementRepoProvider, notifierProvider, ioDispatcherProvider);
  }

  public static AccountStatementInteractor newInstance(CoroutineScope scope, Context context,
      AccountStatementRepo accountStatementRepo, NotificationSender notifier,
      CoroutineDispatcher ioDispatcher) {
    return new AccountStatementInteractor(scope, context, accountStatementRepo, notifier, ioDispatcher);
  }
}
