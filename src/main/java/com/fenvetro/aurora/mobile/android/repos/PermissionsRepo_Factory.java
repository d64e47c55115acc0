/*
 * Builds PermissionsRepo objects. The factory stores one provider of the preferences DataStore,
 * and get() resolves it and forwards it through newInstance to the constructor.
 */
package com.fenvetro.aurora.mobile.android.repos;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionsRepo_Factory implements Factory<PermissionsRepo> {
  private final Provider<DataStore<Preferences>> prefsProvider;

  public PermissionsRepo_Factory(Provider<DataStore<Preferences>> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PermissionsRepo get() {
    // Returns a new PermissionsRepo on every call; whether those instances share one DataStore
    // depends only on what the provider hands back.
    return newInstance(prefsProvider.get());
  }

  public static PermissionsRepo_Factory create(Provider<DataStore<Preferences>> prefsProvider) {
    return new PermissionsRepo_Factory(prefsProvider);
  }

  public static PermissionsRepo newInstance(DataStore<Preferences> prefs) {
    return new PermissionsRepo(prefs);
  }
}
