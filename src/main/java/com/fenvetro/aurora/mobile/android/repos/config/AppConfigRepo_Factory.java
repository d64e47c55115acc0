/*
 * Builds AppConfigRepo objects from a preferences DataStore and an Android Context, each held as a
 * provider. get() resolves both and passes them through newInstance to the constructor, DataStore
 * first.
 */
package com.fenvetro.aurora.mobile.android.repos.config;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppConfigRepo_Factory implements Factory<AppConfigRepo> {
  private final Provider<DataStore<Preferences>> prefsProvider;

  private final Provider<Context> ctxProvider;

  public AppConfigRepo_Factory(Provider<DataStore<Preferences>> prefsProvider,
      Provider<Context> ctxProvider) {
    this.prefsProvider = prefsProvider;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public AppConfigRepo get() {
    // The DataStore provider is queried before the Context provider because Java evaluates
    // arguments left to right, and a failure in the first stops the second lookup.
    return newInstance(prefsProvider.get(), ctxProvider.get());
  }

  public static AppConfigRepo_Factory create(Provider<DataStore<Preferences>> prefsProvider,
      Provider<Context> ctxProvider) {
    return new AppConfigRepo_Factory(prefsProvider, ctxProvider);
  }

  /**
   * Builds an AppConfigRepo from dependencies the caller already holds; the argument order must
   * match the constructor, DataStore then Context.
   */
  public static AppConfigRepo newInstance(DataStore<Preferences> prefs, Context ctx) {
    return new AppConfigRepo(prefs, ctx);
  }
}
