/*
 * Supplies BiometricRepo instances. The factory holds a provider of the preferences DataStore, and
 * get() resolves it and passes the result straight to the constructor through newInstance.
 */
package com.fenvetro.aurora.mobile.android.repos;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BiometricRepo_Factory implements Factory<BiometricRepo> {
  private final Provider<DataStore<Preferences>> prefsProvider;

  public BiometricRepo_Factory(Provider<DataStore<Preferences>> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public BiometricRepo get() {
    return newInstance(prefsProvider.get());
  }

  public static BiometricRepo_Factory create(Provider<DataStore<Preferences>> prefsProvider) {
    return new BiometricRepo_Factory(prefsProvider);
  }

  /**
   * Callers that already hold a DataStore can call this directly and skip the provider lookup; it
   * always builds a new BiometricRepo.
   */
  public static BiometricRepo newInstance(DataStore<Preferences> prefs) {
    return new BiometricRepo(prefs);
  }
}
