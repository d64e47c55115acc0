/*
 * Builds ThemeSwitcherViewModel in two steps. newInstance passes the settings repo and analytics
 * manager to the constructor, then get() sets the error text source and reporter on the
 * ScreenViewModel base fields before returning. Providers are only stored until get() runs, and
 * each get() builds a new view model.
 */
package com.fenvetro.aurora.mobile.android.presentation.theme_switcher;

import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18n;
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel_MembersInjector;
import com.fenvetro.aurora.mobile.android.repos.SettingsRepo;
import com.fenvetro.aurora.mobile.crashreports.core.Reporter;
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeSwitcherViewModel_Factory implements Factory<ThemeSwitcherViewModel> {
  private final Provider<SettingsRepo> settingsRepoProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<ErrorI18n> errorI18nProvider;

  private final Provider<Reporter> reporterProvider;

  public ThemeSwitcherViewModel_Factory(Provider<SettingsRepo> settingsRepoProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<ErrorI18n> errorI18nProvider,
      Provider<Reporter> reporterProvider) {
    this.settingsRepoProvider = settingsRepoProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorI18nProvider = errorI18nProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public ThemeSwitcherViewModel get() {
    // Arguments go in the constructor's parameter order: the settings repo first, then analytics.
    ThemeSwitcherViewModel instance = newInstance(settingsRepoProvider.get(), analyticsProvider.get());
    ScreenViewModel_MembersInjector.injectErrorI18n(instance, errorI18nProvider.get());
    // Both base-class fields are set after the constructor returns, so code the view model runs
    // during construction cannot use them.
    ScreenViewModel_MembersInjector.injectReporter(instance, reporterProvider.get());
    return instance;
  }

  public static ThemeSwitcherViewModel_Factory create(Provider<SettingsRepo> settingsRepoProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<ErrorI18n> errorI18nProvider,
      Provider<Reporter> reporterProvider) {
    return new ThemeSwitcherViewModel_Factory(settingsRepoProvider, analyticsProvider, errorI18nProvider, reporterProvider);
  }

  /**
   * Calling this directly skips the two field injections that get() performs.
   */
  public static ThemeSwitcherViewModel newInstance(SettingsRepo settingsRepo,
      AnalyticsManager analytics) {
    return new ThemeSwitcherViewModel(settingsRepo, analytics);
  }
}
