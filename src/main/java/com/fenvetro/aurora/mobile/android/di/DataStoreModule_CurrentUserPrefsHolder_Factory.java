/*
 * Creates CurrentUserPrefsHolder instances by calling its constructor directly rather than a
 * module method. Two of its three inputs are resolved at get time. The String input is handed over
 * as a Provider, so the holder decides when to read it.
 */
package com.fenvetro.aurora.mobile.android.di;

import android.content.Context;

import com.fenvetro.aurora.mobile.android.io.datastore.DataStoreProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataStoreModule_CurrentUserPrefsHolder_Factory implements Factory<DataStoreModule.CurrentUserPrefsHolder> {
  private final Provider<DataStoreProvider> providerProvider;

  /**
   * This is the only dependency that is stored and forwarded as a Provider instead of being
   * resolved.
   */
  private final Provider<String> userProvider;

  private final Provider<Context> contextProvider;

  public DataStoreModule_CurrentUserPrefsHolder_Factory(
      Provider<DataStoreProvider> providerProvider, Provider<String> userProvider,
      Provider<Context> contextProvider) {
    this.providerProvider = providerProvider;
    this.userProvider = userProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStoreModule.CurrentUserPrefsHolder get() {
    // userProvider is passed itself, not userProvider.get(). Each time the holder reads it, it can
    // see the String that the provider yields at that moment rather than a value fixed here.
    return newInstance(providerProvider.get(), userProvider, contextProvider.get());
  }

  public static DataStoreModule_CurrentUserPrefsHolder_Factory create(
      Provider<DataStoreProvider> providerProvider, Provider<String> userProvider,
      Provider<Context> contextProvider) {
    return new DataStoreModule_CurrentUserPrefsHolder_Factory(providerProvider, userProvider, contextProvider);
  }

  public static DataStoreModule.CurrentUserPrefsHolder newInstance(DataStoreProvider provider,
      Provider<String> user, Context context) {
    // There is no null check because a constructor call cannot return null.
    return new DataStoreModule.CurrentUserPrefsHolder(provider, user, context);
  }
}
