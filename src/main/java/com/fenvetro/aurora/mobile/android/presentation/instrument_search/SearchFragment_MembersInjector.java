/*
 * Gives an existing SearchFragment its AnalyticsManager. injectMembers takes one value from the
 * provider and passes it to injectAnalytics, which assigns the analytics field.
 */
package com.fenvetro.aurora.mobile.android.presentation.instrument_search;

import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<AnalyticsManager> analyticsProvider;

  public SearchFragment_MembersInjector(Provider<AnalyticsManager> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<AnalyticsManager> analyticsProvider) {
    return new SearchFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * This writes the field directly, so analytics must be visible to this package; until this runs,
   * the field keeps whatever value the fragment gave it.
   */
  public static void injectAnalytics(SearchFragment instance, AnalyticsManager analytics) {
    instance.analytics = analytics;
  }
}
