/*
 * Builds AuthRepo objects on demand: get() asks the stored provider for a preferences DataStore
 * and passes it through newInstance to the AuthRepo constructor.
 */
package com.fenvetro.aurora.mobile.android.repos;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepo_Factory implements Factory<AuthRepo> {
  private final Provider<DataStore<Preferences>> prefsProvider;

  public AuthRepo_Factory(Provider<DataStore<Preferences>> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AuthRepo get() {
    // Each call queries the provider again and constructs a new AuthRepo, so the factory keeps no
    // instance of its own.
    return newInstance(prefsProvider.get());
  }

  public static AuthRepo_Factory create(Provider<DataStore<Preferences>> prefsProvider) {
    return new AuthRepo_Factory(prefsProvider);
  }

  public static AuthRepo newInstance(DataStore<Preferences> prefs) {
    return new AuthRepo(prefs);
  }
}
