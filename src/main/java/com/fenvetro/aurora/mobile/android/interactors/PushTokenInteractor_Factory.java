package com.fenvetro.aurora.mobile.android.interactors;

import android.content.Context;

import com.fenvetro.aurora.mobile.android.repos.user.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for PushTokenInteractor using a UserRepo and a Context.
 */
public final class PushTokenInteractor_Factory implements Factory<PushTokenInteractor> {
  private final Provider<UserRepo> userRepoProvider;

  private final Provider<Context> ctxProvider;

  public PushTokenInteractor_Factory(Provider<UserRepo> userRepoProvider,
      Provider<Context> ctxProvider) {
    this.userRepoProvider = userRepoProvider;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public PushTokenInteractor get() {
    // The Context comes from the provider unchanged. Which Context is bound determines what
    // lifetime the interactor holds on to.
    return newInstance(userRepoProvider.get(), ctxProvider.get());
  }

  public static PushTokenInteractor_Factory create(Provider<UserRepo> userRepoProvider,
      Provider<Context> ctxProvider) {
    return new PushTokenInteractor_Factory(userRepoProvider, ctxProvider);
  }

  /**
   * Constructs directly. The argument order is repo, context.
   */
  public static PushTokenInteractor newInstance(UserRepo repo, Context context) {
    return new PushTokenInteractor(repo, context);
  }
}
