/*
 * Provides an AppScope by delegating to AppScopeModule.provideAppScope with a Context taken from
 * the provider, then rejecting a null result. The module object is held directly rather than
 * through a provider because its method is what produces the value; each get repeats the module
 * call.
 */
package com.fenvetro.aurora.mobile.apollo.di;

import android.content.Context;

import com.fenvetro.dxmarket.client.ui.app.AppScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppScopeModule_ProvideAppScopeFactory implements Factory<AppScope> {
  private final AppScopeModule module;

  private final Provider<Context> appContextProvider;

  public AppScopeModule_ProvideAppScopeFactory(AppScopeModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AppScope get() {
    return provideAppScope(module, appContextProvider.get());
  }

  public static AppScopeModule_ProvideAppScopeFactory create(AppScopeModule module,
      Provider<Context> appContextProvider) {
    return new AppScopeModule_ProvideAppScopeFactory(module, appContextProvider);
  }

  public static AppScope provideAppScope(AppScopeModule instance, Context appContext) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing AppScope
    // fails here at creation instead of later where it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideAppScope(appContext));
  }
}
