/*
 * Gives a SearchCoordinator its SettingsRepo after construction. injectMembers takes one value
 * from the provider and hands it to injectPrefs, which writes the prefs field directly.
 */
package com.fenvetro.aurora.mobile.android.presentation.instrument_search;

import com.fenvetro.aurora.mobile.android.repos.SettingsRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchCoordinator_MembersInjector implements MembersInjector<SearchCoordinator> {
  private final Provider<SettingsRepo> prefsProvider;

  public SearchCoordinator_MembersInjector(Provider<SettingsRepo> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<SearchCoordinator> create(Provider<SettingsRepo> prefsProvider) {
    return new SearchCoordinator_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(SearchCoordinator instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * This is static, so other injection code can set the field without a provider; it assigns
   * without any check, so a null prefs is stored as is.
   */
  public static void injectPrefs(SearchCoordinator instance, SettingsRepo prefs) {
    instance.prefs = prefs;
  }
}
