/*
 * Builds EnvRepo objects from four dependencies, each held as a provider: a coroutine dispatcher,
 * a coroutine scope, an Android Context and a preferences DataStore. get() resolves them in that
 * order and passes them through newInstance to the constructor.
 */
package com.fenvetro.aurora.mobile.android.repos.env;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class EnvRepo_Factory implements Factory<EnvRepo> {
  private final Provider<CoroutineDispatcher> ioProvider;

  private final Provider<CoroutineScope> appProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DataStore<Preferences>> prefsProvider;

  public EnvRepo_Factory(Provider<CoroutineDispatcher> ioProvider,
      Provider<CoroutineScope> appProvider, Provider<Context> contextProvider,
      Provider<DataStore<Preferences>> prefsProvider) {
    this.ioProvider = ioProvider;
    this.appProvider = appProvider;
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public EnvRepo get() {
    // Arguments are evaluated left to right, so the providers are queried as dispatcher, scope,
    // Context, DataStore; an exception from one leaves the following providers uncalled and no
    // EnvRepo is built.
    return newInstance(ioProvider.get(), appProvider.get(), contextProvider.get(), prefsProvider.get());
  }

  public static EnvRepo_Factory create(Provider<CoroutineDispatcher> ioProvider,
      Provider<CoroutineScope> appProvider, Provider<Context> contextProvider,
      Provider<DataStore<Preferences>> prefsProvider) {
    return new EnvRepo_Factory(ioProvider, appProvider, contextProvider, prefsProvider);
  }

  /**
   * All four parameter types differ, so the compiler rejects any reordering of these arguments,
   * and each call builds a separate EnvRepo.
   */
  public static EnvRepo newInstance(CoroutineDispatcher io, CoroutineScope app, Context context,
      DataStore<Preferences> prefs) {
    return new EnvRepo(io, app, context, prefs);
  }
}
