/*
 * Creates BiometricInteractor instances from four providers: a BiometricRepo, an AuthRepo, an
 * OnboardRepo and a Context. get() pulls one value from each provider and passes them to
 * newInstance, which calls the constructor, so every get() call produces a new interactor.
 */
package com.fenvetro.aurora.mobile.android.interactors;

import android.content.Context;

import com.fenvetro.aurora.mobile.android.repos.AuthRepo;
import com.fenvetro.aurora.mobile.android.repos.BiometricRepo;
import com.fenvetro.aurora.mobile.android.repos.OnboardRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BiometricInteractor_Factory implements Factory<BiometricInteractor> {
  private final Provider<BiometricRepo> repoProvider;

  private final Provider<AuthRepo> authProvider;

  private final Provider<OnboardRepo> onboardProvider;

  private final Provider<Context> ctxProvider;

  public BiometricInteractor_Factory(Provider<BiometricRepo> repoProvider,
      Provider<AuthRepo> authProvider, Provider<OnboardRepo> onboardProvider,
      Provider<Context> ctxProvider) {
    this.repoProvider = repoProvider;
    this.authProvider = authProvider;
    this.onboardProvider = onboardProvider;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public BiometricInteractor get() {
    // Each provider is read once per call, in the order the constructor takes them, and the values
    // go straight to newInstance without being kept by the factory.
    return newInstance(repoProvider.get(), authProvider.get(), onboardProvider.get(), ctxProvider.get());
  }

  public static BiometricInteractor_Factory create(Provider<BiometricRepo> repoProvider,
      Provider<AuthRepo> authProvider, Provider<OnboardRepo> onboardProvider,
      Provider<Context> ctxProvider) {
    return new BiometricInteractor_Factory(repoProvider, authProvider, onboardProvider, ctxProvider);
  }

  public static BiometricInteractor newInstance(BiometricRepo repo, AuthRepo auth,
      OnboardRepo onboard, Context ctx) {
    return new BiometricInteractor(repo, auth, onboard, ctx);
  }
}
