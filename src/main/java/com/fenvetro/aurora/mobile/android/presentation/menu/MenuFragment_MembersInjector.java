/*
 * Fills a MenuFragment's settings repo, analytics and notification sender fields from three
 * providers. injectMembers pulls one value from each provider and hands it to a static setter,
 * which assigns the fragment's field directly, so those fields must be visible within this
 * package. The static setters also let a caller set one field without going through a provider.
 */
package com.fenvetro.aurora.mobile.android.presentation.menu;

import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender;
import com.fenvetro.aurora.mobile.android.repos.SettingsRepo;
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  private final Provider<SettingsRepo> settingsRepoProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<NotificationSender> notifierProvider;

  public MenuFragment_MembersInjector(Provider<SettingsRepo> settingsRepoProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<NotificationSender> notifierProvider) {
    this.settingsRepoProvider = settingsRepoProvider;
    this.analyticsProvider = analyticsProvider;
    this.notifierProvider = notifierProvider;
  }

  public static MembersInjector<MenuFragment> create(
      Provider<SettingsRepo> settingsRepoProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<NotificationSender> notifierProvider) {
    return new MenuFragment_MembersInjector(settingsRepoProvider, analyticsProvider, notifierProvider);
  }

  /**
   * Providers are asked in a fixed order: settings repo, then analytics, then notifier. If one
   * get() throws, the fields already assigned stay set and the later ones stay unset.
   */
  @Override
  public void injectMembers(MenuFragment instance) {
    injectSettingsRepo(instance, settingsRepoProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectNotifier(instance, notifierProvider.get());
  }

  public static void injectSettingsRepo(MenuFragment instance, SettingsRepo settingsRepo) {
    instance.settingsRepo = settingsRepo;
  }

  public static void injectAnalytics(MenuFragment instance, AnalyticsManager analytics) {
    instance.analytics = analytics;
  }

  public static void injectNotifier(MenuFragment instance, NotificationSender notifier) {
    instance.notifier = notifier;
  }
}
