/*
 * Supplies the main-immediate CoroutineDispatcher from the static
 * CoroutineDispatchersModule.INSTANCE. It needs no inputs, so one shared factory object stands in
 * for all requests.
 */
package com.fenvetro.aurora.mobile.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatchersModule_ProvidesMainImmediateDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesMainImmediateDispatcher();
  }

  public static CoroutineDispatchersModule_ProvidesMainImmediateDispatcherFactory create(
      ) {
    // Callers always get the single holder instance; no constructor arguments exist that could
    // make two factories differ.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesMainImmediateDispatcher(
      ) {
    // Even though the module is a static instance, its result is still null-checked and fails with
    // a NullPointerException if null.
    return Preconditions.checkNotNullFromProvides(CoroutineDispatchersModule.INSTANCE.providesMainImmediateDispatcher());
  }

  private static final class InstanceHolder {
    private static final CoroutineDispatchersModule_ProvidesMainImmediateDispatcherFactory INSTANCE = new CoroutineDispatchersModule_ProvidesMainImmediateDispatcherFactory();
  }
}
