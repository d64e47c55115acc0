/*
 * Creates OnboardViewModel instances. The AnalyticsManager is fetched eagerly, while the
 * interactor provider is wrapped in a memoizing Lazy, so OnboardInteractor is obtained only when
 * the view model first asks for it.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs;

import com.fenvetro.aurora.mobile.android.interactors.OnboardInteractor;
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardViewModel_Factory implements Factory<OnboardViewModel> {
  private final Provider<OnboardInteractor> interProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  public OnboardViewModel_Factory(Provider<OnboardInteractor> interProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    this.interProvider = interProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OnboardViewModel get() {
    // DoubleCheck.lazy caches the first value taken from interProvider, so repeated Lazy.get()
    // calls within one view model return the same interactor. Each get() here builds a fresh Lazy,
    // so separate view models never share that cache.
    return newInstance(DoubleCheck.lazy(interProvider), analyticsProvider.get());
  }

  public static OnboardViewModel_Factory create(Provider<OnboardInteractor> interProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    return new OnboardViewModel_Factory(interProvider, analyticsProvider);
  }

  public static OnboardViewModel newInstance(Lazy<OnboardInteractor> inter,
      AnalyticsManager analytics) {
    return new OnboardViewModel(inter, analytics);
  }
}
