/*
 * Supplies PortfolioRepo instances: get() pulls a preferences DataStore from the stored provider
 * and newInstance passes it to the PortfolioRepo constructor.
 */
package com.fenvetro.aurora.mobile.android.repos;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortfolioRepo_Factory implements Factory<PortfolioRepo> {
  private final Provider<DataStore<Preferences>> prefsProvider;

  public PortfolioRepo_Factory(Provider<DataStore<Preferences>> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PortfolioRepo get() {
    return newInstance(prefsProvider.get());
  }

  public static PortfolioRepo_Factory create(Provider<DataStore<Preferences>> prefsProvider) {
    return new PortfolioRepo_Factory(prefsProvider);
  }

  /**
   * Builds a PortfolioRepo from a DataStore the caller already holds, without touching any
   * provider; each call yields a separate object.
   */
  public static PortfolioRepo newInstance(DataStore<Preferences> prefs) {
    return new PortfolioRepo(prefs);
  }
}
