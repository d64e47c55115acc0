/*
 * Builds CurrentUserInteractor objects from a CoroutineScope and a DataStore of Preferences. Each
 * get() resolves both providers and passes the results to newInstance, so the interactor receives
 * the scope first and the preferences store second.
 */
package com.fenvetro.aurora.mobile.android.interactors;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CurrentUserInteractor_Factory implements Factory<CurrentUserInteractor> {
  private final Provider<CoroutineScope> appProvider;

  /**
   * Typed with the full generic DataStore<Preferences>, so only a store of androidx Preferences
   * can be bound here, not a DataStore holding another record type.
   */
  private final Provider<DataStore<Preferences>> prefsProvider;

  public CurrentUserInteractor_Factory(Provider<CoroutineScope> appProvider,
      Provider<DataStore<Preferences>> prefsProvider) {
    this.appProvider = appProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CurrentUserInteractor get() {
    return newInstance(appProvider.get(), prefsProvider.get());
  }

  public static CurrentUserInteractor_Factory create(Provider<CoroutineScope> appProvider,
      Provider<DataStore<Preferences>> prefsProvider) {
    return new CurrentUserInteractor_Factory(appProvider, prefsProvider);
  }

  public static CurrentUserInteractor newInstance(CoroutineScope app,
      DataStore<Preferences> prefs) {
    return new CurrentUserInteractor(app, prefs);
  }
}
