/*
 * Builds ExternalLinksInteractor instances from an AuthApi and an AnalyticsManager. The
 * constructor stores the two providers, get() reads one value from each and calls newInstance, and
 * create offers the same construction as a static call. The factory holds no other state, so
 * repeated get() calls return distinct interactors.
 */
package com.fenvetro.aurora.mobile.android.interactors;

import com.fenvetro.aurora.mobile.pipes.api.AuthApi;
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalLinksInteractor_Factory implements Factory<ExternalLinksInteractor> {
  private final Provider<AuthApi> authApiProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  public ExternalLinksInteractor_Factory(Provider<AuthApi> authApiProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    this.authApiProvider = authApiProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ExternalLinksInteractor get() {
    return newInstance(authApiProvider.get(), analyticsProvider.get());
  }

  public static ExternalLinksInteractor_Factory create(Provider<AuthApi> authApiProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    return new ExternalLinksInteractor_Factory(authApiProvider, analyticsProvider);
  }

  public static ExternalLinksInteractor newInstance(AuthApi authApi,
      AnalyticsManager analytics) {
    return new ExternalLinksInteractor(authApi, analytics);
  }
}
