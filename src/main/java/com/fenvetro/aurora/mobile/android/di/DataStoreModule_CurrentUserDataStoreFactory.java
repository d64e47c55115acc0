/*
 * Provides the preferences DataStore for the current user. It combines a CurrentUserPrefsHolder
 * and a CurrentUserInteractor, both resolved at get time, through
 * DataStoreModule.currentUserDataStore. The result is null-checked.
 */
package com.fenvetro.aurora.mobile.android.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_CurrentUserDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final DataStoreModule module;

  /**
   * The holder comes from DataStoreModule_CurrentUserPrefsHolder_Factory or from whatever binding
   * supplies it, and it is resolved only when get runs.
   */
  private final Provider<DataStoreModule.CurrentUserPrefsHolder> holderProvider;

  /**
   * The interactor is resolved at get time and passed as the user argument.
   */
  private final Provider<CurrentUserInteractor> userProvider;

  public DataStoreModule_CurrentUserDataStoreFactory(DataStoreModule module,
      Provider<DataStoreModule.CurrentUserPrefsHolder> holderProvider,
      Provider<CurrentUserInteractor> userProvider) {
    this.module = module;
    this.holderProvider = holderProvider;
    this.userProvider = userProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // Java evaluates arguments left to right, so the holder is obtained before the user interactor
    // on each call.
    return currentUserDataStore(module, holderProvider.get(), userProvider.get());
  }

  public static DataStoreModule_CurrentUserDataStoreFactory create(DataStoreModule module,
      Provider<DataStoreModule.CurrentUserPrefsHolder> holderProvider,
      Provider<CurrentUserInteractor> userProvider) {
    return new DataStoreModule_CurrentUserDataStoreFactory(module, holderProvider, userProvider);
  }

  public static DataStore<Preferences> currentUserDataStore(DataStoreModule instance,
      DataStoreModule.CurrentUserPrefsHolder holder, CurrentUserInteractor user) {
    // Both holder and user come straight from their providers with no check here; only the
    // returned store is null-checked.
    return Preconditions.checkNotNullFromProvides(instance.currentUserDataStore(holder, user));
  }
}
