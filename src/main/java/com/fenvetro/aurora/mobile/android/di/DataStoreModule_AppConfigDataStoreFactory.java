/*
 * Provides the preferences DataStore for app configuration. It obtains a DataStoreProvider from
 * its provider and asks DataStoreModule.appConfigDataStore for the store. The returned store is
 * null-checked and not cached by this factory, so whether it is shared depends on the module
 * method.
 */
package com.fenvetro.aurora.mobile.android.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.fenvetro.aurora.mobile.android.io.datastore.DataStoreProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_AppConfigDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final DataStoreModule module;

  /**
   * The provider of a DataStoreProvider is named this way; the DataStoreProvider itself is
   * resolved only inside get.
   */
  private final Provider<DataStoreProvider> providerProvider;

  public DataStoreModule_AppConfigDataStoreFactory(DataStoreModule module,
      Provider<DataStoreProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // The DataStoreProvider is looked up fresh on every call before the module builds or returns
    // the store.
    return appConfigDataStore(module, providerProvider.get());
  }

  public static DataStoreModule_AppConfigDataStoreFactory create(DataStoreModule module,
      Provider<DataStoreProvider> providerProvider) {
    return new DataStoreModule_AppConfigDataStoreFactory(module, providerProvider);
  }

  public static DataStore<Preferences> appConfigDataStore(DataStoreModule instance,
      DataStoreProvider provider) {
    // The return type is shared by several factories in this package, so the binding for this one
    // is told apart only by how the module declares it.
    return Preconditions.checkNotNullFromProvides(instance.appConfigDataStore(provider));
  }
}
