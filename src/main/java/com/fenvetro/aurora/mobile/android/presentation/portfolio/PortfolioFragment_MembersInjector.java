/*
 * Supplies a PortfolioFragment with its AnalyticsManager. injectMembers pulls one instance from
 * the stored Provider on each call and writes it into the fragment's analytics field through the
 * static injectAnalytics.
 */
package com.fenvetro.aurora.mobile.android.presentation.portfolio;

import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PortfolioFragment_MembersInjector implements MembersInjector<PortfolioFragment> {
  private final Provider<AnalyticsManager> analyticsProvider;

  public PortfolioFragment_MembersInjector(Provider<AnalyticsManager> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<PortfolioFragment> create(
      Provider<AnalyticsManager> analyticsProvider) {
    return new PortfolioFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(PortfolioFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  // Assigns the field directly, so analytics must stay visible to this package and cannot be made
  // private.
  public static void injectAnalytics(PortfolioFragment instance, AnalyticsManager analytics) {
    instance.analytics = analytics;
  }
}
