/*
 * Assembles OnboardInteractor objects from two other interactors, a PasscodeInteractor and a
 * BiometricInteractor, together with an OnboardRepo. This package also has factories that build
 * both of those interactor types. get() reads the three providers and passes the results to
 * newInstance.
 */
package com.fenvetro.aurora.mobile.android.interactors;

import com.fenvetro.aurora.mobile.android.repos.OnboardRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardInteractor_Factory implements Factory<OnboardInteractor> {
  private final Provider<PasscodeInteractor> pinProvider;

  private final Provider<BiometricInteractor> biometricProvider;

  private final Provider<OnboardRepo> repoProvider;

  public OnboardInteractor_Factory(Provider<PasscodeInteractor> pinProvider,
      Provider<BiometricInteractor> biometricProvider, Provider<OnboardRepo> repoProvider) {
    this.pinProvider = pinProvider;
    this.biometricProvider = biometricProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public OnboardInteractor get() {
    // pinProvider is read before biometricProvider and repoProvider. Each call asks the providers
    // again rather than reusing earlier results, because the factory caches nothing.
    return newInstance(pinProvider.get(), biometricProvider.get(), repoProvider.get());
  }

  public static OnboardInteractor_Factory create(Provider<PasscodeInteractor> pinProvider,
      Provider<BiometricInteractor> biometricProvider, Provider<OnboardRepo> repoProvider) {
    return new OnboardInteractor_Factory(pinProvider, biometricProvider, repoProvider);
  }

  public static OnboardInteractor newInstance(PasscodeInteractor pin,
      BiometricInteractor biometric, OnboardRepo repo) {
    return new OnboardInteractor(pin, biometric, repo);
  }
}
