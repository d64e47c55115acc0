/*
 * Creates EnvResolutionCache objects on top of a preferences DataStore. get() resolves the
 * DataStore from the stored provider and newInstance hands it to the constructor.
 */
package com.fenvetro.aurora.mobile.android.repos.env;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnvResolutionCache_Factory implements Factory<EnvResolutionCache> {
  private final Provider<DataStore<Preferences>> prefsProvider;

  public EnvResolutionCache_Factory(Provider<DataStore<Preferences>> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public EnvResolutionCache get() {
    // A new cache object is built per call; two caches share stored data only if the provider
    // returns the same DataStore to both.
    return newInstance(prefsProvider.get());
  }

  public static EnvResolutionCache_Factory create(Provider<DataStore<Preferences>> prefsProvider) {
    return new EnvResolutionCache_Factory(prefsProvider);
  }

  public static EnvResolutionCache newInstance(DataStore<Preferences> prefs) {
    return new EnvResolutionCache(prefs);
  }
}
