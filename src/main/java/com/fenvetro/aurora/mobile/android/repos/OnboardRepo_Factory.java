/*
 * Creates OnboardRepo objects. get() resolves the preferences DataStore from the stored provider
 * and hands it through newInstance to the OnboardRepo constructor.
 */
package com.fenvetro.aurora.mobile.android.repos;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardRepo_Factory implements Factory<OnboardRepo> {
  private final Provider<DataStore<Preferences>> prefsProvider;

  /**
   * No null check is made here, so a null provider only shows up as a NullPointerException when
   * get() first calls it.
   */
  public OnboardRepo_Factory(Provider<DataStore<Preferences>> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public OnboardRepo get() {
    return newInstance(prefsProvider.get());
  }

  public static OnboardRepo_Factory create(Provider<DataStore<Preferences>> prefsProvider) {
    return new OnboardRepo_Factory(prefsProvider);
  }

  public static OnboardRepo newInstance(DataStore<Preferences> prefs) {
    return new OnboardRepo(prefs);
  }
}
