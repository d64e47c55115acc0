/*
 * Supplies the application CoroutineScope by calling CoroutineScopesModule.appScope on each get.
 * No dependencies are involved apart from the module object itself.
 */
package com.fenvetro.aurora.mobile.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopesModule_AppScopeFactory implements Factory<CoroutineScope> {
  private final CoroutineScopesModule module;

  public CoroutineScopesModule_AppScopeFactory(CoroutineScopesModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return appScope(module);
  }

  public static CoroutineScopesModule_AppScopeFactory create(CoroutineScopesModule module) {
    return new CoroutineScopesModule_AppScopeFactory(module);
  }

  public static CoroutineScope appScope(CoroutineScopesModule instance) {
    // Whether successive gets share one scope depends on the module method or on an outer scoping
    // wrapper, because this factory does not cache.
    return Preconditions.checkNotNullFromProvides(instance.appScope());
  }
}
