/*
 * Builds RecentSearchesRepo objects backed by a preferences DataStore rather than a network api:
 * get pulls a DataStore<Preferences> from the provider and hands it to newInstance, which
 * constructs a new repository each call.
 */
package com.fenvetro.aurora.mobile.android.repos.instrument;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentSearchesRepo_Factory implements Factory<RecentSearchesRepo> {
  private final Provider<DataStore<Preferences>> prefsProvider;

  public RecentSearchesRepo_Factory(Provider<DataStore<Preferences>> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public RecentSearchesRepo get() {
    return newInstance(prefsProvider.get());
  }

  public static RecentSearchesRepo_Factory create(
      Provider<DataStore<Preferences>> prefsProvider) {
    return new RecentSearchesRepo_Factory(prefsProvider);
  }

  /**
   * The store is passed straight to the constructor, so whether several repositories share one
   * DataStore depends only on how the provider is bound.
   */
  public static RecentSearchesRepo newInstance(DataStore<Preferences> prefs) {
    return new RecentSearchesRepo(prefs);
  }
}
