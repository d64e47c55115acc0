/*
 * Assembles the DataStoreProvider from three inputs: a DataStoreFileProvider, a
 * CoroutineDispatcher and a CoroutineScope. The store factories in this package consume its
 * output. Each get resolves all three and passes them to DataStoreModule.dataStoreProvider, whose
 * result is null-checked.
 */
package com.fenvetro.aurora.mobile.android.di;

import com.fenvetro.aurora.mobile.android.io.datastore.DataStoreFileProvider;
import com.fenvetro.aurora.mobile.android.io.datastore.DataStoreProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class DataStoreModule_DataStoreProviderFactory implements Factory<DataStoreProvider> {
  private final DataStoreModule module;

  private final Provider<DataStoreFileProvider> filesProvider;

  /**
   * The dispatcher is passed to the module as io; which dispatcher this provider returns depends
   * on how it is bound.
   */
  private final Provider<CoroutineDispatcher> ioProvider;

  /**
   * The scope is resolved from this provider on every get and given to the module as scope.
   */
  private final Provider<CoroutineScope> scopeProvider;

  public DataStoreModule_DataStoreProviderFactory(DataStoreModule module,
      Provider<DataStoreFileProvider> filesProvider, Provider<CoroutineDispatcher> ioProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.module = module;
    this.filesProvider = filesProvider;
    this.ioProvider = ioProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public DataStoreProvider get() {
    // Arguments evaluate left to right, so files, then io, then scope are resolved in that order
    // before the module method runs. A failure in any of them stops the call before the module is
    // reached.
    return dataStoreProvider(module, filesProvider.get(), ioProvider.get(), scopeProvider.get());
  }

  public static DataStoreModule_DataStoreProviderFactory create(DataStoreModule module,
      Provider<DataStoreFileProvider> filesProvider, Provider<CoroutineDispatcher> ioProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new DataStoreModule_DataStoreProviderFactory(module, filesProvider, ioProvider, scopeProvider);
  }

  public static DataStoreProvider dataStoreProvider(DataStoreModule instance,
      DataStoreFileProvider files, CoroutineDispatcher io, CoroutineScope scope) {
    // The static form lets callers supply already-built inputs and still get the non-null check.
    return Preconditions.checkNotNullFromProvides(instance.dataStoreProvider(files, io, scope));
  }
}
