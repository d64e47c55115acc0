/*
 * Supplies the app version as a Long by passing a Context from ctxProvider to AppModule.appVersion
 * on every get.
 */
package com.fenvetro.aurora.mobile.android.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_AppVersionFactory implements Factory<Long> {
  private final AppModule module;

  private final Provider<Context> ctxProvider;

  public AppModule_AppVersionFactory(AppModule module, Provider<Context> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public Long get() {
    // The Context is fetched from ctxProvider at each get, not when the factory is built, and the
    // primitive result is boxed into Long here.
    return appVersion(module, ctxProvider.get());
  }

  public static AppModule_AppVersionFactory create(AppModule module,
      Provider<Context> ctxProvider) {
    return new AppModule_AppVersionFactory(module, ctxProvider);
  }

  /**
   * There is no null check, unlike the other factories, because a primitive long can never be
   * null.
   */
  public static long appVersion(AppModule instance, Context ctx) {
    return instance.appVersion(ctx);
  }
}
