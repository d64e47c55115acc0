/*
 * Supplies the DataStoreFileProvider by handing a Context to DataStoreModule.dataStoreFileProvider
 * on each get and null-checking the result. The DataStoreProvider factory consumes this output.
 */
package com.fenvetro.aurora.mobile.android.di;

import android.content.Context;

import com.fenvetro.aurora.mobile.android.io.datastore.DataStoreFileProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_DataStoreFileProviderFactory implements Factory<DataStoreFileProvider> {
  private final DataStoreModule module;

  /**
   * The Context is resolved at each get, so the factory holds no Context reference of its own.
   */
  private final Provider<Context> contextProvider;

  public DataStoreModule_DataStoreFileProviderFactory(DataStoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStoreFileProvider get() {
    // Each call runs the module method again; this factory does not keep the file provider.
    return dataStoreFileProvider(module, contextProvider.get());
  }

  public static DataStoreModule_DataStoreFileProviderFactory create(DataStoreModule module,
      Provider<Context> contextProvider) {
    return new DataStoreModule_DataStoreFileProviderFactory(module, contextProvider);
  }

  public static DataStoreFileProvider dataStoreFileProvider(DataStoreModule instance,
      Context context) {
    // A null return from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.dataStoreFileProvider(context));
  }
}
