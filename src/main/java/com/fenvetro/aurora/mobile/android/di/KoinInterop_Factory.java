package com.fenvetro.aurora.mobile.android.di;

import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor;
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender;
import com.fenvetro.aurora.mobile.pipes.api.ApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for KoinInterop, which is handed the Providers themselves (ApiFactory, current account,
 * notifications) rather than built objects.
 */
public final class KoinInterop_Factory implements Factory<KoinInterop> {
  private final Provider<ApiFactory> apiFactoryProvider;

  private final Provider<CurrentAccountInteractor> currentAccountProvider;

  private final Provider<NotificationSender> notificationsProvider;

  public KoinInterop_Factory(Provider<ApiFactory> apiFactoryProvider,
      Provider<CurrentAccountInteractor> currentAccountProvider,
      Provider<NotificationSender> notificationsProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
    this.currentAccountProvider = currentAccountProvider;
    this.notificationsProvider = notificationsProvider;
  }

  @Override
  public KoinInterop get() {
    return newInstance(apiFactoryProvider, currentAccountProvider, notificationsProvider);
  }

  public static KoinInterop_Factory create(Provider<ApiFactory> apiFactoryProvider,
      Provider<CurrentAccountInteractor> currentAccountProvider,
      Provider<NotificationSender> notificationsProvider) {
    return new KoinInterop_Factory(apiFactoryProvider, currentAccountProvider, notificationsProvider);
  }

  public static KoinInterop newInstance(Provider<ApiFactory> apiFactoryProvider,
      Provider<CurrentAccountInteractor> currentAccountProvider,
      Provider<NotificationSender> notificationsProvider) {
    return new KoinInterop(apiFactoryProvider, currentAccountProvider, notificationsProvider);
  }
}
