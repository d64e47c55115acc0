/*
 * Creates EventRepo objects backed by a preferences DataStore. The DataStore comes from the stored
 * provider at the moment get() runs and goes through newInstance into the constructor.
 */
package com.fenvetro.aurora.mobile.android.repos;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventRepo_Factory implements Factory<EventRepo> {
  /**
   * The provider is only queried inside get(), not when the factory is built, so the DataStore is
   * looked up each time an EventRepo is requested.
   */
  private final Provider<DataStore<Preferences>> prefsProvider;

  public EventRepo_Factory(Provider<DataStore<Preferences>> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public EventRepo get() {
    return newInstance(prefsProvider.get());
  }

  public static EventRepo_Factory create(Provider<DataStore<Preferences>> prefsProvider) {
    return new EventRepo_Factory(prefsProvider);
  }

  public static EventRepo newInstance(DataStore<Preferences> prefs) {
    return new EventRepo(prefs);
  }
}
