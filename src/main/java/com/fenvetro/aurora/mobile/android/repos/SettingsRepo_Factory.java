/*
 * Creates SettingsRepo objects. get() resolves a preferences DataStore from the stored provider
 * and passes it through newInstance to the SettingsRepo constructor.
 */
package com.fenvetro.aurora.mobile.android.repos;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsRepo_Factory implements Factory<SettingsRepo> {
  private final Provider<DataStore<Preferences>> prefsProvider;

  public SettingsRepo_Factory(Provider<DataStore<Preferences>> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SettingsRepo get() {
    // The provider is asked again on each call, so the DataStore it returns may or may not be the
    // one an earlier SettingsRepo received.
    return newInstance(prefsProvider.get());
  }

  public static SettingsRepo_Factory create(Provider<DataStore<Preferences>> prefsProvider) {
    return new SettingsRepo_Factory(prefsProvider);
  }

  public static SettingsRepo newInstance(DataStore<Preferences> prefs) {
    return new SettingsRepo(prefs);
  }
}
