/*
 * Fills the notifier and analytics fields of a StudiesListFragment from two Dagger providers held
 * since construction, whether made directly or through create. Each injectMembers call asks both
 * providers for a value, notifier first and then analytics. The static inject methods each write
 * one field, so a caller that already holds a value can set it without a provider.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.fragment;

import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender;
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
  private final Provider<NotificationSender> notifierProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  public StudiesListFragment_MembersInjector(Provider<NotificationSender> notifierProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    this.notifierProvider = notifierProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<StudiesListFragment> create(
      Provider<NotificationSender> notifierProvider, Provider<AnalyticsManager> analyticsProvider) {
    return new StudiesListFragment_MembersInjector(notifierProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(StudiesListFragment instance) {
    injectNotifier(instance, notifierProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectNotifier(StudiesListFragment instance, NotificationSender notifier) {
    // Writes the field directly, so StudiesListFragment must expose notifier and analytics as
    // non-private fields visible from this package.
    instance.notifier = notifier;
  }

  public static void injectAnalytics(StudiesListFragment instance, AnalyticsManager analytics) {
    instance.analytics = analytics;
  }
}
