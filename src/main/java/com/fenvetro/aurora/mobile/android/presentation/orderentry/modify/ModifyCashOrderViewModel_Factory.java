/*
 * Produces ModifyCashOrderViewModel objects in two stages. The order entry repo, orders repo,
 * charts repo and notification sender go through the constructor via newInstance. The error text
 * source and crash reporter are then set through ScreenViewModel_MembersInjector. All six
 * providers are read on every get(), and an instance is complete only after both member injections
 * finish.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.modify;

import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18n;
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel_MembersInjector;
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender;
import com.fenvetro.aurora.mobile.android.repos.chart.ChartsRepo;
import com.fenvetro.aurora.mobile.android.repos.order.OrdersRepo;
import com.fenvetro.aurora.mobile.android.repos.orderentry.OrderEntryRepo;
import com.fenvetro.aurora.mobile.crashreports.core.Reporter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModifyCashOrderViewModel_Factory implements Factory<ModifyCashOrderViewModel> {
  // The first four providers feed the constructor. The last two, errorI18nProvider and
  // reporterProvider, feed the ScreenViewModel member injection.
  private final Provider<OrderEntryRepo> orderEntryRepoProvider;

  private final Provider<OrdersRepo> ordersRepoProvider;

  private final Provider<ChartsRepo> chartsRepoProvider;

  private final Provider<NotificationSender> notificationSenderProvider;

  private final Provider<ErrorI18n> errorI18nProvider;

  private final Provider<Reporter> reporterProvider;

  public ModifyCashOrderViewModel_Factory(Provider<OrderEntryRepo> orderEntryRepoProvider,
      Provider<OrdersRepo> ordersRepoProvider, Provider<ChartsRepo> chartsRepoProvider,
      Provider<NotificationSender> notificationSenderProvider,
      Provider<ErrorI18n> errorI18nProvider, Provider<Reporter> reporterProvider) {
    this.orderEntryRepoProvider = orderEntryRepoProvider;
    this.ordersRepoProvider = ordersRepoProvider;
    this.chartsRepoProvider = chartsRepoProvider;
    this.notificationSenderProvider = notificationSenderProvider;
    this.errorI18nProvider = errorI18nProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public ModifyCashOrderViewModel get() {
    // Providers are read in constructor parameter order: order entry repo, orders repo, charts
    // repo, then notification sender. The instance must exist before the member injection that
    // follows.
    ModifyCashOrderViewModel instance = newInstance(orderEntryRepoProvider.get(), ordersRepoProvider.get(), chartsRepoProvider.get(), notificationSenderProvider.get());
    // These are the same two writes that ModifyCashOrderViewModel_MembersInjector makes. Because
    // they come after construction, the constructor itself cannot use ErrorI18n or Reporter.
    ScreenViewModel_MembersInjector.injectErrorI18n(instance, errorI18nProvider.get());
    ScreenViewModel_MembersInjector.injectReporter(instance, reporterProvider.get());
    return instance;
  }

  public static ModifyCashOrderViewModel_Factory create(
      Provider<OrderEntryRepo> orderEntryRepoProvider, Provider<OrdersRepo> ordersRepoProvider,
      Provider<ChartsRepo> chartsRepoProvider,
      Provider<NotificationSender> notificationSenderProvider,
      Provider<ErrorI18n> errorI18nProvider, Provider<Reporter> reporterProvider) {
    return new ModifyCashOrderViewModel_Factory(orderEntryRepoProvider, ordersRepoProvider, chartsRepoProvider, notificationSenderProvider, errorI18nProvider, reporterProvider);
  }

  // Covers only the constructor part. A caller that uses this directly must still inject ErrorI18n
  // and Reporter itself.
  public static ModifyCashOrderViewModel newInstance(OrderEntryRepo orderEntryRepo,
      OrdersRepo ordersRepo, ChartsRepo chartsRepo, NotificationSender notificationSender) {
    return new ModifyCashOrderViewModel(orderEntryRepo, ordersRepo, chartsRepo, notificationSender);
  }
}
