/*
 * Produces PasscodeRepo instances by resolving a preferences DataStore from the stored provider in
 * get() and passing it to the constructor through newInstance.
 */
package com.fenvetro.aurora.mobile.android.repos;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasscodeRepo_Factory implements Factory<PasscodeRepo> {
  private final Provider<DataStore<Preferences>> prefsProvider;

  public PasscodeRepo_Factory(Provider<DataStore<Preferences>> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PasscodeRepo get() {
    return newInstance(prefsProvider.get());
  }

  /**
   * Does the same as the constructor, wrapped in a static method that takes the same single
   * provider; no lookup happens until get() is called.
   */
  public static PasscodeRepo_Factory create(Provider<DataStore<Preferences>> prefsProvider) {
    return new PasscodeRepo_Factory(prefsProvider);
  }

  public static PasscodeRepo newInstance(DataStore<Preferences> prefs) {
    return new PasscodeRepo(prefs);
  }
}
