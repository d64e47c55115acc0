/*
 * Provides the preferences DataStore used as an environment cache. It resolves a DataStoreProvider
 * and passes it to DataStoreModule.envCacheDataStore, then returns the null-checked store.
 */
package com.fenvetro.aurora.mobile.android.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.fenvetro.aurora.mobile.android.io.datastore.DataStoreProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_EnvCacheDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final DataStoreModule module;

  /**
   * Only the Provider is stored; the DataStoreProvider is fetched on each get.
   */
  private final Provider<DataStoreProvider> providerProvider;

  public DataStoreModule_EnvCacheDataStoreFactory(DataStoreModule module,
      Provider<DataStoreProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // No result is cached here, so repeated gets call envCacheDataStore again with a freshly
    // resolved provider.
    return envCacheDataStore(module, providerProvider.get());
  }

  public static DataStoreModule_EnvCacheDataStoreFactory create(DataStoreModule module,
      Provider<DataStoreProvider> providerProvider) {
    return new DataStoreModule_EnvCacheDataStoreFactory(module, providerProvider);
  }

  public static DataStore<Preferences> envCacheDataStore(DataStoreModule instance,
      DataStoreProvider provider) {
    // It has the same signature as the other single-input store factories in this package; only
    // the module method called differs.
    return Preconditions.checkNotNullFromProvides(instance.envCacheDataStore(provider));
  }
}
