/*
 * Builds KoinInterop instances by passing all five of its dependency Providers straight to its
 * constructor. Creating a KoinInterop resolves none of them, so each dependency is built only if
 * and when KoinInterop calls get on its provider. The factory holds no other state.
 */
package com.fenvetro.aurora.mobile.android.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor;
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender;
import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo;
import com.fenvetro.aurora.mobile.pipes.api.ApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for KoinInterop, which is handed the Providers themselves (ApiFactory, current account,
 * notifications, the user's preferences, the accounts) rather than built objects.
 */
public final class KoinInterop_Factory implements Factory<KoinInterop> {
  private final Provider<ApiFactory> apiFactoryProvider;

  private final Provider<CurrentAccountInteractor> currentAccountProvider;

  private final Provider<NotificationSender> notificationsProvider;

  /**
   * The DataStore type does not say which store this is; the binding that fills it decides whether
   * it is the current-user, last-user or another store.
   */
  private final Provider<DataStore<Preferences>> userPrefsProvider;

  private final Provider<AccountsRepo> accountsRepoProvider;

  public KoinInterop_Factory(Provider<ApiFactory> apiFactoryProvider,
      Provider<CurrentAccountInteractor> currentAccountProvider,
      Provider<NotificationSender> notificationsProvider,
      Provider<DataStore<Preferences>> userPrefsProvider, Provider<AccountsRepo> accountsRepoProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
    this.currentAccountProvider = currentAccountProvider;
    this.notificationsProvider = notificationsProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.accountsRepoProvider = accountsRepoProvider;
  }

  @Override
  public KoinInterop get() {
    // No provider's get is called here, so an error in building any dependency appears later, at
    // the point where KoinInterop first reads that provider.
    return newInstance(apiFactoryProvider, currentAccountProvider, notificationsProvider, userPrefsProvider, accountsRepoProvider);
  }

  public static KoinInterop_Factory create(Provider<ApiFactory> apiFactoryProvider,
      Provider<CurrentAccountInteractor> currentAccountProvider,
      Provider<NotificationSender> notificationsProvider,
      Provider<DataStore<Preferences>> userPrefsProvider, Provider<AccountsRepo> accountsRepoProvider) {
    // create and the constructor take the same five providers in the same order, and that order
    // must match KoinInterop's constructor.
    return new KoinInterop_Factory(apiFactoryProvider, currentAccountProvider, notificationsProvider, userPrefsProvider, accountsRepoProvider);
  }

  public static KoinInterop newInstance(Provider<ApiFactory> apiFactoryProvider,
      Provider<CurrentAccountInteractor> currentAccountProvider,
      Provider<NotificationSender> notificationsProvider,
      Provider<DataStore<Preferences>> userPrefsProvider, Provider<AccountsRepo> accountsRepoProvider) {
    // Each call makes a new KoinInterop. Any reuse depends on a scoping wrapper around this
    // factory, and a constructor call cannot return null, so no null check is needed.
    return new KoinInterop(apiFactoryProvider, currentAccountProvider, notificationsProvider, userPrefsProvider, accountsRepoProvider);
  }
}
