/*
 * Creates EnvInteractor objects from two numeric values, the current app version and a maximum API
 * version, plus an EnvRepo. get() resolves all three providers, and newInstance forwards them to
 * the constructor.
 */
package com.fenvetro.aurora.mobile.android.interactors;

import com.fenvetro.aurora.mobile.android.repos.env.EnvRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnvInteractor_Factory implements Factory<EnvInteractor> {
  private final Provider<Long> currentAppVersionProvider;

  private final Provider<Integer> maxApiVersionProvider;

  private final Provider<EnvRepo> repoProvider;

  public EnvInteractor_Factory(Provider<Long> currentAppVersionProvider,
      Provider<Integer> maxApiVersionProvider, Provider<EnvRepo> repoProvider) {
    this.currentAppVersionProvider = currentAppVersionProvider;
    this.maxApiVersionProvider = maxApiVersionProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public EnvInteractor get() {
    // The boxed Long and Integer from the providers are unboxed when passed to newInstance's long
    // and int parameters. A provider that returns null therefore makes this call throw
    // NullPointerException before any interactor is built.
    return newInstance(currentAppVersionProvider.get(), maxApiVersionProvider.get(), repoProvider.get());
  }

  public static EnvInteractor_Factory create(Provider<Long> currentAppVersionProvider,
      Provider<Integer> maxApiVersionProvider, Provider<EnvRepo> repoProvider) {
    return new EnvInteractor_Factory(currentAppVersionProvider, maxApiVersionProvider, repoProvider);
  }

  public static EnvInteractor newInstance(long currentAppVersion, int maxApiVersion,
      EnvRepo repo) {
    return new EnvInteractor(currentAppVersion, maxApiVersion, repo);
  }
}
