/*
 * Fills the analytics field of an AccountSelectorFragment after the fragment already exists,
 * pulling an AnalyticsManager from the stored provider.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts;

import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSelectorFragment_MembersInjector implements MembersInjector<AccountSelectorFragment> {
  private final Provider<AnalyticsManager> analyticsProvider;

  public AccountSelectorFragment_MembersInjector(Provider<AnalyticsManager> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<AccountSelectorFragment> create(
      Provider<AnalyticsManager> analyticsProvider) {
    return new AccountSelectorFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(AccountSelectorFragment instance) {
    // The provider is called on every injection, so whether fragments share one manager or get a
    // fresh one depends on the provider's own scoping.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(AccountSelectorFragment instance,
      AnalyticsManager analytics) {
    instance.analytics = analytics;
  }
}
