package com.fenvetro.dxmarket.client.ui.quote.study.fragment;

import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StudiesListFragment_MembersInjector implements MembersInjector<StudiesListFragment> {
  private final Provider<AnalyticsManager> analyticsProvider;

  public StudiesListFragment_MembersInjector(Provider<AnalyticsManager> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<StudiesListFragment> create(
      Provider<AnalyticsManager> analyticsProvider) {
    return new StudiesListFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(StudiesListFragment instance) {
    // Calls the provider once per injection, so each fragment instance gets whatever the provider
    // returns at that moment.
    injectAnalytics(instance, analyticsProvider.get());
  }

  // Writes the field directly, so the field must not be private; callers may also use this to set
  // analytics without a provider.
  public static void injectAnalytics(StudiesListFragment instance, AnalyticsManager analytics) {
    instance.analytics = analytics;
  }
}
