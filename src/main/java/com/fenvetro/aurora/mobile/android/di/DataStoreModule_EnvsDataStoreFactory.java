/*
 * Provides the preferences DataStore returned by DataStoreModule.envsDataStore. Each get resolves
 * a DataStoreProvider, passes it in and null-checks the result.
 */
package com.fenvetro.aurora.mobile.android.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.fenvetro.aurora.mobile.android.io.datastore.DataStoreProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_EnvsDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final DataStoreModule module;

  /**
   * Only the Provider is stored; the DataStoreProvider is fetched on each get.
   */
  private final Provider<DataStoreProvider> providerProvider;

  public DataStoreModule_EnvsDataStoreFactory(DataStoreModule module,
      Provider<DataStoreProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // The module method runs again on every call, and any reuse of the store is left to it or to
    // an outer wrapper.
    return envsDataStore(module, providerProvider.get());
  }

  public static DataStoreModule_EnvsDataStoreFactory create(DataStoreModule module,
      Provider<DataStoreProvider> providerProvider) {
    return new DataStoreModule_EnvsDataStoreFactory(module, providerProvider);
  }

  public static DataStore<Preferences> envsDataStore(DataStoreModule instance,
      DataStoreProvider provider) {
    // A null from envsDataStore surfaces as a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.envsDataStore(provider));
  }
}
