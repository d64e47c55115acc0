/*
 * Produces OneClickTradingInteractor instances by drawing a CurrentAccountInteractor, a
 * SettingsRepo and an AppConfigRepo from their providers on every get() call and passing them to
 * newInstance. No values are cached between calls, so each result is a separately constructed
 * interactor. create is only a static wrapper over the constructor.
 */
package com.fenvetro.aurora.mobile.android.interactors;

import com.fenvetro.aurora.mobile.android.repos.SettingsRepo;
import com.fenvetro.aurora.mobile.android.repos.config.AppConfigRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * OneClickTradingInteractor needs the current account interactor, the settings repo and the app config.
 */
public final class OneClickTradingInteractor_Factory implements Factory<OneClickTradingInteractor> {
  /**
   * Yields another interactor rather than a repository; CurrentAccountInteractor_Factory in this
   * package builds that type.
   */
  private final Provider<CurrentAccountInteractor> currentAccountProvider;

  private final Provider<SettingsRepo> settingsRepoProvider;

  private final Provider<AppConfigRepo> appConfigProvider;

  public OneClickTradingInteractor_Factory(Provider<CurrentAccountInteractor> currentAccountProvider,
      Provider<SettingsRepo> settingsRepoProvider, Provider<AppConfigRepo> appConfigProvider) {
    this.currentAccountProvider = currentAccountProvider;
    this.settingsRepoProvider = settingsRepoProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public OneClickTradingInteractor get() {
    // The three provider reads happen inline, so an exception from any of them propagates out of
    // get() and no interactor is created.
    return newInstance(currentAccountProvider.get(), settingsRepoProvider.get(), appConfigProvider.get());
  }

  public static OneClickTradingInteractor_Factory create(
      Provider<CurrentAccountInteractor> currentAccountProvider,
      Provider<SettingsRepo> settingsRepoProvider, Provider<AppConfigRepo> appConfigProvider) {
    return new OneClickTradingInteractor_Factory(currentAccountProvider, settingsRepoProvider, appConfigProvider);
  }

  /**
   * Direct constructor path. Keep the order currentAccount, settingsRepo, appConfig.
   */
  public static OneClickTradingInteractor newInstance(CurrentAccountInteractor currentAccount,
      SettingsRepo settingsRepo, AppConfigRepo appConfig) {
    return new OneClickTradingInteractor(currentAccount, settingsRepo, appConfig);
  }
}
