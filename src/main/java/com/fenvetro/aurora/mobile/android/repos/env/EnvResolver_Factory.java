/*
 * Builds EnvResolver objects from an EnvResolutionCache and a Reporter, each held as a provider.
 * get() resolves the cache first, then the Reporter, and passes both through newInstance to the
 * EnvResolver constructor.
 */
package com.fenvetro.aurora.mobile.android.repos.env;

import com.fenvetro.aurora.mobile.crashreports.core.Reporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnvResolver_Factory implements Factory<EnvResolver> {
  private final Provider<EnvResolutionCache> cacheProvider;

  private final Provider<Reporter> reporterProvider;

  public EnvResolver_Factory(Provider<EnvResolutionCache> cacheProvider,
      Provider<Reporter> reporterProvider) {
    this.cacheProvider = cacheProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public EnvResolver get() {
    // Each call returns a new EnvResolver; whether resolvers share one cache or reporter depends
    // only on what cacheProvider and reporterProvider return.
    return newInstance(cacheProvider.get(), reporterProvider.get());
  }

  public static EnvResolver_Factory create(Provider<EnvResolutionCache> cacheProvider,
      Provider<Reporter> reporterProvider) {
    return new EnvResolver_Factory(cacheProvider, reporterProvider);
  }

  public static EnvResolver newInstance(EnvResolutionCache cache, Reporter reporter) {
    return new EnvResolver(cache, reporter);
  }
}
