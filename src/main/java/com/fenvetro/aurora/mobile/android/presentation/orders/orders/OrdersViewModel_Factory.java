/*
 * Builds OrdersViewModel instances for the injection graph. The five providers are stored when the
 * factory is created, and each get call pulls one value from every provider. The orders
 * repository, notification sender and analytics manager go into the constructor through
 * newInstance. ErrorI18n and Reporter are then handed over through
 * ScreenViewModel_MembersInjector. create wires the providers in, and newInstance builds the view
 * model directly from the three constructor values.
 */
package com.fenvetro.aurora.mobile.android.presentation.orders.orders;

import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18n;
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel_MembersInjector;
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender;
import com.fenvetro.aurora.mobile.android.repos.order.OrdersRepo;
import com.fenvetro.aurora.mobile.crashreports.core.Reporter;
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersViewModel_Factory implements Factory<OrdersViewModel> {
  /**
   * The first three providers feed the constructor, and the last two feed member injection after
   * construction.
   */
  private final Provider<OrdersRepo> ordersProvider;

  private final Provider<NotificationSender> notifierProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<ErrorI18n> errorI18nProvider;

  private final Provider<Reporter> reporterProvider;

  public OrdersViewModel_Factory(Provider<OrdersRepo> ordersProvider,
      Provider<NotificationSender> notifierProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<ErrorI18n> errorI18nProvider, Provider<Reporter> reporterProvider) {
    this.ordersProvider = ordersProvider;
    this.notifierProvider = notifierProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorI18nProvider = errorI18nProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public OrdersViewModel get() {
    // Construction must come first because the two injections below need an existing object. As a
    // result, the constructor runs before ErrorI18n and Reporter are handed over and cannot rely
    // on them.
    OrdersViewModel instance = newInstance(ordersProvider.get(), notifierProvider.get(), analyticsProvider.get());
    ScreenViewModel_MembersInjector.injectErrorI18n(instance, errorI18nProvider.get());
    ScreenViewModel_MembersInjector.injectReporter(instance, reporterProvider.get());
    return instance;
  }

  public static OrdersViewModel_Factory create(Provider<OrdersRepo> ordersProvider,
      Provider<NotificationSender> notifierProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<ErrorI18n> errorI18nProvider, Provider<Reporter> reporterProvider) {
    return new OrdersViewModel_Factory(ordersProvider, notifierProvider, analyticsProvider, errorI18nProvider, reporterProvider);
  }

  /**
   * Only the three constructor values are passed here, so a view model built this way has not yet
   * had ErrorI18n or Reporter handed to it.
   */
  public static OrdersViewModel newInstance(OrdersRepo orders, NotificationSender notifier,
      AnalyticsManager analytics) {
    return new OrdersViewModel(orders, notifier, analytics);
  }
}
