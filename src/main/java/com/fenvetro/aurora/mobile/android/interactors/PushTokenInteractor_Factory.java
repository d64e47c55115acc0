/*
 * Creates PushTokenInteractor objects on demand by resolving a UserRepo, a CoroutineScope and a
 * Context from the held providers and passing them to newInstance. Nothing is cached, so each
 * get() call builds a new interactor from whatever the providers return at that moment.
 */
package com.fenvetro.aurora.mobile.android.interactors;

import android.content.Context;

import com.fenvetro.aurora.mobile.android.repos.user.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Factory for PushTokenInteractor using a UserRepo, the app's CoroutineScope and a Context.
 */
public final class PushTokenInteractor_Factory implements Factory<PushTokenInteractor> {
  private final Provider<UserRepo> userRepoProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<Context> ctxProvider;

  public PushTokenInteractor_Factory(Provider<UserRepo> userRepoProvider,
      Provider<CoroutineScope> appScopeProvider, Provider<Context> ctxProvider) {
    this.userRepoProvider = userRepoProvider;
    this.appScopeProvider = appScopeProvider;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public PushTokenInteractor get() {
    // Reading the providers inline in argument order means the user repo is resolved before the
    // scope and the context, and an exception from any of them aborts construction.
    return newInstance(userRepoProvider.get(), appScopeProvider.get(), ctxProvider.get());
  }

  public static PushTokenInteractor_Factory create(Provider<UserRepo> userRepoProvider,
      Provider<CoroutineScope> appScopeProvider, Provider<Context> ctxProvider) {
    return new PushTokenInteractor_Factory(userRepoProvider, appScopeProvider, ctxProvider);
  }

  /**
   * Constructs directly. The argument order is repo, app scope, context.
   */
  public static PushTokenInteractor newInstance(UserRepo repo, CoroutineScope appScope,
      Context context) {
    return new PushTokenInteractor(repo, appScope, context);
  }
}
