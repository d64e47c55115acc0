package com.fenvetro.aurora.mobile.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Stateless factory for the IO CoroutineDispatcher; CoroutineDispatchersModule is used through
 * its static INSTANCE, so no module object is needed.
 */
public final class CoroutineDispatchersModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher();
  }

  public static CoroutineDispatchersModule_ProvidesIoDispatcherFactory create() {
    // Every create() call returns the same factory instance.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesIoDispatcher() {
    return Preconditions.checkNotNullFromProvides(CoroutineDispatchersModule.INSTANCE.providesIoDispatcher());
  }

  /**
   * Holder idiom: the instance is built lazily and thread-safely on first access to INSTANCE.
   */
  private static final class InstanceHolder {
    private static final CoroutineDispatchersModule_ProvidesIoDispatcherFactory INSTANCE = new CoroutineDispatchersModule_ProvidesIoDispatcherFactory();
  }
}
