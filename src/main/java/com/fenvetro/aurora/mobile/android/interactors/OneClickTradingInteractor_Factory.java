package com.fenvetro.aurora.mobile.android.interactors;

import com.fenvetro.aurora.mobile.android.repos.SettingsRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * OneClickTradingInteractor needs the current account interactor and the settings repo.
 */
public final class OneClickTradingInteractor_Factory implements Factory<OneClickTradingInteractor> {
  private final Provider<CurrentAccountInteractor> currentAccountProvider;

  private final Provider<SettingsRepo> settingsRepoProvider;

  public OneClickTradingInteractor_Factory(Provider<CurrentAccountInteractor> currentAccountProvider,
      Provider<SettingsRepo> settingsRepoProvider) {
    this.currentAccountProvider = currentAccountProvider;
    this.settingsRepoProvider = settingsRepoProvider;
  }

  @Override
  public OneClickTradingInteractor get() {
    // Resolving currentAccountProvider creates a CurrentAccountInteractor whenever that binding is
    // unscoped. In that case its state is not shared with other users of it.
    return newInstance(currentAccountProvider.get(), settingsRepoProvider.get());
  }

  public static OneClickTradingInteractor_Factory create(
      Provider<CurrentAccountInteractor> currentAccountProvider,
      Provider<SettingsRepo> settingsRepoProvider) {
    return new OneClickTradingInteractor_Factory(currentAccountProvider, settingsRepoProvider);
  }

  /**
   * Direct constructor path. Keep the order currentAccount, settingsRepo.
   */
  public static OneClickTradingInteractor newInstance(CurrentAccountInteractor currentAccount,
      SettingsRepo settingsRepo) {
    return new OneClickTradingInteractor(currentAccount, settingsRepo);
  }
}
