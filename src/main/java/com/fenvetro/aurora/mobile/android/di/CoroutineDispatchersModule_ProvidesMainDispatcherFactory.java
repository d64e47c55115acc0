/*
 * Supplies the main CoroutineDispatcher from a single static module instance. It takes no inputs,
 * so one shared factory object serves every request.
 */
package com.fenvetro.aurora.mobile.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatchersModule_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesMainDispatcher();
  }

  public static CoroutineDispatchersModule_ProvidesMainDispatcherFactory create() {
    // Every call returns the same factory object held in InstanceHolder, not a new one.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesMainDispatcher() {
    return Preconditions.checkNotNullFromProvides(CoroutineDispatchersModule.INSTANCE.providesMainDispatcher());
  }

  /**
   * The nested holder class is initialized by the JVM on first use, so the shared instance is
   * created lazily and only once.
   */
  private static final class InstanceHolder {
    private static final CoroutineDispatchersModule_ProvidesMainDispatcherFactory INSTANCE = new CoroutineDispatchersModule_ProvidesMainDispatcherFactory();
  }
}
