/*
 * Builds PasscodeInteractor objects from a PasscodeRepo, an AuthRepo, an OnboardRepo and a
 * CoroutineScope. The four providers are kept as final fields. get() reads each one once per call
 * and hands the values to newInstance, which invokes the constructor, so every request yields a
 * new interactor.
 */
package com.fenvetro.aurora.mobile.android.interactors;

import com.fenvetro.aurora.mobile.android.repos.AuthRepo;
import com.fenvetro.aurora.mobile.android.repos.OnboardRepo;
import com.fenvetro.aurora.mobile.android.repos.PasscodeRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PasscodeInteractor_Factory implements Factory<PasscodeInteractor> {
  private final Provider<PasscodeRepo> repoProvider;

  private final Provider<AuthRepo> authProvider;

  private final Provider<OnboardRepo> onboardProvider;

  /**
   * Feeds the parameter that newInstance calls app; it is the only dependency here that is not a
   * repository, and it comes last in every argument list.
   */
  private final Provider<CoroutineScope> scopeProvider;

  public PasscodeInteractor_Factory(Provider<PasscodeRepo> repoProvider,
      Provider<AuthRepo> authProvider, Provider<OnboardRepo> onboardProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.repoProvider = repoProvider;
    this.authProvider = authProvider;
    this.onboardProvider = onboardProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public PasscodeInteractor get() {
    return newInstance(repoProvider.get(), authProvider.get(), onboardProvider.get(), scopeProvider.get());
  }

  public static PasscodeInteractor_Factory create(Provider<PasscodeRepo> repoProvider,
      Provider<AuthRepo> authProvider, Provider<OnboardRepo> onboardProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new PasscodeInteractor_Factory(repoProvider, authProvider, onboardProvider, scopeProvider);
  }

  public static PasscodeInteractor newInstance(PasscodeRepo repo, AuthRepo auth,
      OnboardRepo onboard, CoroutineScope app) {
    return new PasscodeInteractor(repo, auth, onboard, app);
  }
}
