/*
 * Fills the prefs field of a WatchlistFlowCoordinator with a SettingsRepo taken from a Provider.
 * This happens either through injectMembers or directly through the static injectPrefs.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist;

import com.fenvetro.aurora.mobile.android.repos.SettingsRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WatchlistFlowCoordinator_MembersInjector implements
    MembersInjector<WatchlistFlowCoordinator> {
  private final Provider<SettingsRepo> prefsProvider;

  public WatchlistFlowCoordinator_MembersInjector(Provider<SettingsRepo> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<WatchlistFlowCoordinator> create(
      Provider<SettingsRepo> prefsProvider) {
    return new WatchlistFlowCoordinator_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(WatchlistFlowCoordinator instance) {
    // The provider is queried on every call, so each injection gets whatever instance the provider
    // supplies at that moment.
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(WatchlistFlowCoordinator instance, SettingsRepo prefs) {
    // Because this assigns the field directly from another class, prefs must not be private.
    instance.prefs = prefs;
  }
}
