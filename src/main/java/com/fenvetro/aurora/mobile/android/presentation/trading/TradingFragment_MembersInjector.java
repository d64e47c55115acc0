/*
 * Sets TradingFragment's appConfig and settingsRepo fields from two providers. injectMembers asks
 * each provider once per fragment, the config first and then the settings, and each static
 * injector writes a single field.
 */
package com.fenvetro.aurora.mobile.android.presentation.trading;

import com.fenvetro.aurora.mobile.android.repos.SettingsRepo;
import com.fenvetro.aurora.mobile.android.repos.config.AppConfigRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the two injected fields of a TradingFragment (the chart flags' config and the theme's
 * settings) after it has been created.
 */
public final class TradingFragment_MembersInjector implements MembersInjector<TradingFragment> {
  /**
   * Held unresolved: get runs only inside injectMembers, not when this injector is built.
   */
  private final Provider<AppConfigRepo> appConfigProvider;

  private final Provider<SettingsRepo> settingsRepoProvider;

  public TradingFragment_MembersInjector(Provider<AppConfigRepo> appConfigProvider,
      Provider<SettingsRepo> settingsRepoProvider) {
    this.appConfigProvider = appConfigProvider;
    this.settingsRepoProvider = settingsRepoProvider;
  }

  public static MembersInjector<TradingFragment> create(Provider<AppConfigRepo> appConfigProvider,
      Provider<SettingsRepo> settingsRepoProvider) {
    return new TradingFragment_MembersInjector(appConfigProvider, settingsRepoProvider);
  }

  @Override
  public void injectMembers(TradingFragment instance) {
    injectAppConfig(instance, appConfigProvider.get());
    injectSettingsRepo(instance, settingsRepoProvider.get());
  }

  /**
   * Writes the field directly, so TradingFragment.appConfig must stay visible from this package;
   * the value is assigned without a null check.
   */
  public static void injectAppConfig(TradingFragment instance, AppConfigRepo appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectSettingsRepo(TradingFragment instance, SettingsRepo settingsRepo) {
    instance.settingsRepo = settingsRepo;
  }
}
