/*
 * Builds a navigation CoroutineScope from another CoroutineScope taken from appProvider. The
 * parent scope is resolved first, then passed to CoroutineScopesModule.navScope.
 */
package com.fenvetro.aurora.mobile.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopesModule_NavScopeFactory implements Factory<CoroutineScope> {
  private final CoroutineScopesModule module;

  /**
   * This supplies the scope given to navScope as its app argument. The two scopes share the same
   * type, so this provider must be bound to the intended parent.
   */
  private final Provider<CoroutineScope> appProvider;

  public CoroutineScopesModule_NavScopeFactory(CoroutineScopesModule module,
      Provider<CoroutineScope> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public CoroutineScope get() {
    // appProvider.get runs on every call, so each new navigation scope is built from whatever
    // parent that provider returns at that moment.
    return navScope(module, appProvider.get());
  }

  public static CoroutineScopesModule_NavScopeFactory create(CoroutineScopesModule module,
      Provider<CoroutineScope> appProvider) {
    return new CoroutineScopesModule_NavScopeFactory(module, appProvider);
  }

  public static CoroutineScope navScope(CoroutineScopesModule instance, CoroutineScope app) {
    return Preconditions.checkNotNullFromProvides(instance.navScope(app));
  }
}
