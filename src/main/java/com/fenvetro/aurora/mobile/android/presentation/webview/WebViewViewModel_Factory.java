/*
 * Builds WebViewViewModel for Dagger from two providers: get resolves both and hands them to
 * newInstance, which calls the constructor.
 */
package com.fenvetro.aurora.mobile.android.presentation.webview;

import com.fenvetro.aurora.mobile.android.repos.SettingsRepo;
import com.fenvetro.aurora.mobile.android.repos.config.AppConfigRepo;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  private final Provider<AppConfigRepo> appConfigRepoProvider;

  private final Provider<SettingsRepo> settingsRepoProvider;

  public WebViewViewModel_Factory(Provider<AppConfigRepo> appConfigRepoProvider,
      Provider<SettingsRepo> settingsRepoProvider) {
    this.appConfigRepoProvider = appConfigRepoProvider;
    this.settingsRepoProvider = settingsRepoProvider;
  }

  @Override
  public WebViewViewModel get() {
    // Each call asks both providers and builds a new view model, so this factory never caches an
    // instance; the config repo is resolved before the settings repo.
    return newInstance(appConfigRepoProvider.get(), settingsRepoProvider.get());
  }

  public static WebViewViewModel_Factory create(Provider<AppConfigRepo> appConfigRepoProvider,
      Provider<SettingsRepo> settingsRepoProvider) {
    return new WebViewViewModel_Factory(appConfigRepoProvider, settingsRepoProvider);
  }

  /**
   * Static, so callers that already hold the repos can build the view model without providers.
   */
  public static WebViewViewModel newInstance(AppConfigRepo appConfigRepo, SettingsRepo settingsRepo) {
    return new WebViewViewModel(appConfigRepo, settingsRepo);
  }
}
