/*
 * Builds HistoryViewModel instances for Dagger in two stages. The constructor receives the three
 * dependencies the view model takes at construction. get() then sets two more fields, errorI18n
 * and reporter, through ScreenViewModel_MembersInjector. Each call to get() asks every provider
 * for a value and returns a new view model, so whether those values are shared depends on how the
 * providers are scoped.
 */
package com.fenvetro.aurora.mobile.android.presentation.history;

import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor;
import com.fenvetro.aurora.mobile.android.interactors.history.HistoryInteractor;
import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18n;
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel_MembersInjector;
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender;
import com.fenvetro.aurora.mobile.crashreports.core.Reporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  /**
   * Only the first three providers feed the constructor; errorI18nProvider and reporterProvider
   * are used only after the instance exists.
   */
  private final Provider<CurrentAccountInteractor> currAccountProvider;

  private final Provider<HistoryInteractor> historyInteractorProvider;

  private final Provider<NotificationSender> notifierProvider;

  private final Provider<ErrorI18n> errorI18nProvider;

  private final Provider<Reporter> reporterProvider;

  public HistoryViewModel_Factory(Provider<CurrentAccountInteractor> currAccountProvider,
      Provider<HistoryInteractor> historyInteractorProvider,
      Provider<NotificationSender> notifierProvider, Provider<ErrorI18n> errorI18nProvider,
      Provider<Reporter> reporterProvider) {
    this.currAccountProvider = currAccountProvider;
    this.historyInteractorProvider = historyInteractorProvider;
    this.notifierProvider = notifierProvider;
    this.errorI18nProvider = errorI18nProvider;
    this.reporterProvider = reporterProvider;
  }

  /**
   * The order is required because the two injections need the object to exist, so this factory
   * does not set errorI18n or reporter until after the HistoryViewModel constructor returns.
   */
  @Override
  public HistoryViewModel get() {
    HistoryViewModel instance = newInstance(currAccountProvider.get(), historyInteractorProvider.get(), notifierProvider.get());
    ScreenViewModel_MembersInjector.injectErrorI18n(instance, errorI18nProvider.get());
    ScreenViewModel_MembersInjector.injectReporter(instance, reporterProvider.get());
    return instance;
  }

  public static HistoryViewModel_Factory create(
      Provider<CurrentAccountInteractor> currAccountProvider,
      Provider<HistoryInteractor> historyInteractorProvider,
      Provider<NotificationSender> notifierProvider, Provider<ErrorI18n> errorI18nProvider,
      Provider<Reporter> reporterProvider) {
    return new HistoryViewModel_Factory(currAccountProvider, historyInteractorProvider, notifierProvider, errorI18nProvider, reporterProvider);
  }

  /**
   * This builds the view model without the two injected fields, so a caller using it directly must
   * set errorI18n and reporter itself, for example with HistoryViewModel_MembersInjector.
   */
  public static HistoryViewModel newInstance(CurrentAccountInteractor currAccountInteractor,
      HistoryInteractor historyInteractor, NotificationSender notifier) {
    return new HistoryViewModel(currAccountInteractor, historyInteractor, notifier);
  }
}
