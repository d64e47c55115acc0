/*
 * Builds AppNotificationChannel objects for Dagger: every get() call reads each of the three
 * providers and passes their values straight to the constructor through newInstance.
 */
package com.fenvetro.aurora.mobile.android.presentation.notification;

import android.content.Context;

import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18n;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppNotificationChannel_Factory implements Factory<AppNotificationChannel> {
  // Supplies the coroutine scope that becomes the first constructor argument. It is resolved again
  // on each get(), so whether instances share one scope depends on how this provider was bound.
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<ErrorI18n> errorI18NProvider;

  private final Provider<Context> ctxProvider;

  public AppNotificationChannel_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ErrorI18n> errorI18NProvider, Provider<Context> ctxProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.errorI18NProvider = errorI18NProvider;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public AppNotificationChannel get() {
    // Providers are read in constructor order: scope, then the error text source, then the
    // context.
    return newInstance(coroutineScopeProvider.get(), errorI18NProvider.get(), ctxProvider.get());
  }

  public static AppNotificationChannel_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider, Provider<ErrorI18n> errorI18NProvider,
      Provider<Context> ctxProvider) {
    return new AppNotificationChannel_Factory(coroutineScopeProvider, errorI18NProvider, ctxProvider);
  }

  // Static path that skips the providers, for callers that already hold all three values.
  public static AppNotificationChannel newInstance(CoroutineScope coroutineScope,
      ErrorI18n errorI18N, Context ctx) {
    return new AppNotificationChannel(coroutineScope, errorI18N, ctx);
  }
}
