package com.fenvetro.aurora.mobile.apollo.di;

import android.content.Context;

import com.fenvetro.dxmarket.client.ui.autorized.main.AuthorizedScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies an AuthorizedScope by calling AuthorizedScopeModule.provideAuthorizedScope with a
 * Context resolved from the provider and checking the result for null. The module instance is
 * stored as is, while the Context is fetched fresh on every get, so each call runs the module
 * method again.
 */
public final class AuthorizedScopeModule_ProvideAuthorizedScopeFactory implements Factory<AuthorizedScope> {
  private final AuthorizedScopeModule module;

  private final Provider<Context> contextProvider;

  public AuthorizedScopeModule_ProvideAuthorizedScopeFactory(AuthorizedScopeModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthorizedScope get() {
    return provideAuthorizedScope(module, contextProvider.get());
  }

  public static AuthorizedScopeModule_ProvideAuthorizedScopeFactory create(
      AuthorizedScopeModule module, Provider<Context> contextProvider) {
    return new AuthorizedScopeModule_ProvideAuthorizedScopeFactory(module, contextProvider);
  }

  public static AuthorizedScope provideAuthorizedScope(AuthorizedScopeModule instance,
      Context context) {
    // A null returned by the module method makes checkNotNullFromProvides throw, turning a silent
    // null into an immediate failure at the point of provision.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthorizedScope(context));
  }
}
