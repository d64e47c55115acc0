/*
 * Builds the AuthStateAware binding from an AuthStateContext. On each get it pulls a context from
 * its provider and hands it to AuthModule.authStateAware1, whose non-null result is returned.
 */
package com.fenvetro.aurora.mobile.android.di;

import com.fenvetro.aurora.mobile.android.interactors.authentication.AuthStateAware;
import com.fenvetro.aurora.mobile.android.interactors.authentication.AuthStateContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_AuthStateAware1Factory implements Factory<AuthStateAware> {
  private final AuthModule module;

  /**
   * This is held as a Provider rather than a value, so no AuthStateContext is created until get is
   * called.
   */
  private final Provider<AuthStateContext> authStateContextProvider;

  public AuthModule_AuthStateAware1Factory(AuthModule module,
      Provider<AuthStateContext> authStateContextProvider) {
    this.module = module;
    this.authStateContextProvider = authStateContextProvider;
  }

  @Override
  public AuthStateAware get() {
    // A fresh lookup runs through authStateContextProvider on every call, and the module method
    // runs again each time.
    return authStateAware1(module, authStateContextProvider.get());
  }

  public static AuthModule_AuthStateAware1Factory create(AuthModule module,
      Provider<AuthStateContext> authStateContextProvider) {
    return new AuthModule_AuthStateAware1Factory(module, authStateContextProvider);
  }

  public static AuthStateAware authStateAware1(AuthModule instance,
      AuthStateContext authStateContext) {
    // A null from the module method becomes a NullPointerException at this point rather than at
    // the consumer.
    return Preconditions.checkNotNullFromProvides(instance.authStateAware1(authStateContext));
  }
}
