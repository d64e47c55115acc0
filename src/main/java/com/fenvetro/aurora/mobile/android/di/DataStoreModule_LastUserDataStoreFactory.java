/*
 * Provides the preferences DataStore for the last user. It resolves a DataStoreProvider and a
 * Context on each get and passes both to DataStoreModule.lastUserDataStore. Unlike the other store
 * factories here, it needs a Context in addition to the DataStoreProvider.
 */
package com.fenvetro.aurora.mobile.android.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.fenvetro.aurora.mobile.android.io.datastore.DataStoreProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_LastUserDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final DataStoreModule module;

  private final Provider<DataStoreProvider> providerProvider;

  /**
   * The Context is held as a Provider and resolved per call, so the factory keeps no Context of
   * its own.
   */
  private final Provider<Context> contextProvider;

  public DataStoreModule_LastUserDataStoreFactory(DataStoreModule module,
      Provider<DataStoreProvider> providerProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // The DataStoreProvider is resolved before the Context because arguments evaluate left to
    // right. Both happen before the module method is called.
    return lastUserDataStore(module, providerProvider.get(), contextProvider.get());
  }

  public static DataStoreModule_LastUserDataStoreFactory create(DataStoreModule module,
      Provider<DataStoreProvider> providerProvider, Provider<Context> contextProvider) {
    return new DataStoreModule_LastUserDataStoreFactory(module, providerProvider, contextProvider);
  }

  public static DataStore<Preferences> lastUserDataStore(DataStoreModule instance,
      DataStoreProvider provider, Context context) {
    // Both arguments are passed unchecked; only the returned store is tested for null.
    return Preconditions.checkNotNullFromProvides(instance.lastUserDataStore(provider, context));
  }
}
