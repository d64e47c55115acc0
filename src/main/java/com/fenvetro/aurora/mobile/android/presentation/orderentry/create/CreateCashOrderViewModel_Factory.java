/*
 * Produces CreateCashOrderViewModel objects in two stages. The instrument repo, order entry repo
 * and notification sender go through the constructor via newInstance. The error text source and
 * crash reporter are then written in through ScreenViewModel_MembersInjector. All five providers
 * are read on every get(), and an instance is complete only after both member injections finish.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.create;

import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18n;
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel_MembersInjector;
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender;
import com.fenvetro.aurora.mobile.android.repos.instrument.InstrumentRepo;
import com.fenvetro.aurora.mobile.android.repos.orderentry.OrderEntryRepo;
import com.fenvetro.aurora.mobile.crashreports.core.Reporter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateCashOrderViewModel_Factory implements Factory<CreateCashOrderViewModel> {
  // The first three providers feed the constructor. The last two, errorI18nProvider and
  // reporterProvider, feed the ScreenViewModel member injection.
  private final Provider<InstrumentRepo> instrumentRepoProvider;

  private final Provider<OrderEntryRepo> orderEntryRepoProvider;

  private final Provider<NotificationSender> notificationSenderProvider;

  private final Provider<ErrorI18n> errorI18nProvider;

  private final Provider<Reporter> reporterProvider;

  public CreateCashOrderViewModel_Factory(Provider<InstrumentRepo> instrumentRepoProvider,
      Provider<OrderEntryRepo> orderEntryRepoProvider,
      Provider<NotificationSender> notificationSenderProvider,
      Provider<ErrorI18n> errorI18nProvider, Provider<Reporter> reporterProvider) {
    this.instrumentRepoProvider = instrumentRepoProvider;
    this.orderEntryRepoProvider = orderEntryRepoProvider;
    this.notificationSenderProvider = notificationSenderProvider;
    this.errorI18nProvider = errorI18nProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public CreateCashOrderViewModel get() {
    // Construction has to come first, because the member injection below needs an existing
    // instance to write into.
    CreateCashOrderViewModel instance = newInstance(instrumentRepoProvider.get(), orderEntryRepoProvider.get(), notificationSenderProvider.get());
    // These are the same two writes that CreateCashOrderViewModel_MembersInjector makes. Because
    // they happen after the constructor returns, code that runs inside the constructor cannot see
    // these values yet.
    ScreenViewModel_MembersInjector.injectErrorI18n(instance, errorI18nProvider.get());
    ScreenViewModel_MembersInjector.injectReporter(instance, reporterProvider.get());
    return instance;
  }

  public static CreateCashOrderViewModel_Factory create(
      Provider<InstrumentRepo> instrumentRepoProvider,
      Provider<OrderEntryRepo> orderEntryRepoProvider,
      Provider<NotificationSender> notificationSenderProvider,
      Provider<ErrorI18n> errorI18nProvider, Provider<Reporter> reporterProvider) {
    return new CreateCashOrderViewModel_Factory(instrumentRepoProvider, orderEntryRepoProvider, notificationSenderProvider, errorI18nProvider, reporterProvider);
  }

  // Covers only the constructor part. A caller that uses this directly must still inject ErrorI18n
  // and Reporter itself.
  public static CreateCashOrderViewModel newInstance(InstrumentRepo instrumentRepo,
      OrderEntryRepo orderEntryRepo, NotificationSender notificationSender) {
    return new CreateCashOrderViewModel(instrumentRepo, orderEntryRepo, notificationSender);
  }
}
