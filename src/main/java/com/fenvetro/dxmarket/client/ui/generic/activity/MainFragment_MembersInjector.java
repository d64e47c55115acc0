/*
 * Fills four fields of a MainFragment from providers. The constructor or create stores the
 * providers. Each injectMembers call then asks every provider for a value and assigns it through
 * the matching static inject method, in the order analytics, settings repo, pipes, notification
 * channel. The static methods can also set any one field alone, given a ready value.
 */
package com.fenvetro.dxmarket.client.ui.generic.activity;

import com.fenvetro.aurora.mobile.android.presentation.notification.SupportNotificationChannel;
import com.fenvetro.aurora.mobile.android.repos.SettingsRepo;
import com.fenvetro.aurora.mobile.pipes.api.ApiFactory;
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  // The four providers are held for the injector's lifetime and are queried again on every
  // injectMembers call, never cached here.
  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<SettingsRepo> settingsRepoProvider;

  private final Provider<ApiFactory> pipesProvider;

  private final Provider<SupportNotificationChannel> notificationChannelProvider;

  public MainFragment_MembersInjector(Provider<AnalyticsManager> analyticsProvider,
      Provider<SettingsRepo> settingsRepoProvider, Provider<ApiFactory> pipesProvider,
      Provider<SupportNotificationChannel> notificationChannelProvider) {
    this.analyticsProvider = analyticsProvider;
    this.settingsRepoProvider = settingsRepoProvider;
    this.pipesProvider = pipesProvider;
    this.notificationChannelProvider = notificationChannelProvider;
  }

  // Builds the same injector the public constructor does, taking the providers in the same order.
  public static MembersInjector<MainFragment> create(
      Provider<AnalyticsManager> analyticsProvider, Provider<SettingsRepo> settingsRepoProvider,
      Provider<ApiFactory> pipesProvider,
      Provider<SupportNotificationChannel> notificationChannelProvider) {
    return new MainFragment_MembersInjector(analyticsProvider, settingsRepoProvider, pipesProvider, notificationChannelProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // Each get runs per injection, so whether a fragment receives a fresh or a shared object
    // depends on the provider, not on this class.
    injectAnalytics(instance, analyticsProvider.get());
    injectSettingsRepo(instance, settingsRepoProvider.get());
    injectPipes(instance, pipesProvider.get());
    injectNotificationChannel(instance, notificationChannelProvider.get());
  }

  // Writes the field directly rather than through a setter, so MainFragment's analytics field must
  // be reachable from this package; the other three methods need the same of their fields.
  public static void injectAnalytics(MainFragment instance, AnalyticsManager analytics) {
    instance.analytics = analytics;
  }

  public static void injectSettingsRepo(MainFragment instance, SettingsRepo settingsRepo) {
    instance.settingsRepo = settingsRepo;
  }

  public static void injectPipes(MainFragment instance, ApiFactory pipes) {
    instance.pipes = pipes;
  }

  public static void injectNotificationChannel(MainFragment instance,
      SupportNotificationChannel notificationChannel) {
    instance.notificationChannel = notificationChannel;
  }
}
