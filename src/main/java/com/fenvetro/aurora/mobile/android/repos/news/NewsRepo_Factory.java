/*
 * Assembles NewsRepo from three dependencies, a NewsApi, a preferences DataStore and a
 * CoroutineDispatcher, each held as a provider. get resolves all three and passes them to
 * newInstance, which calls the constructor, so every get builds a new repository; create and the
 * constructor are interchangeable ways to make the factory.
 */
package com.fenvetro.aurora.mobile.android.repos.news;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.fenvetro.aurora.mobile.pipes.api.NewsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class NewsRepo_Factory implements Factory<NewsRepo> {
  private final Provider<NewsApi> apiProvider;

  private final Provider<DataStore<Preferences>> prefsProvider;

  /**
   * Source of the dispatcher passed as the repository's third constructor argument.
   */
  private final Provider<CoroutineDispatcher> ioProvider;

  public NewsRepo_Factory(Provider<NewsApi> apiProvider,
      Provider<DataStore<Preferences>> prefsProvider, Provider<CoroutineDispatcher> ioProvider) {
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
    this.ioProvider = ioProvider;
  }

  @Override
  public NewsRepo get() {
    // Java evaluates these arguments left to right, so if the api provider throws, the DataStore
    // and dispatcher providers are never asked.
    return newInstance(apiProvider.get(), prefsProvider.get(), ioProvider.get());
  }

  public static NewsRepo_Factory create(Provider<NewsApi> apiProvider,
      Provider<DataStore<Preferences>> prefsProvider, Provider<CoroutineDispatcher> ioProvider) {
    return new NewsRepo_Factory(apiProvider, prefsProvider, ioProvider);
  }

  public static NewsRepo newInstance(NewsApi api, DataStore<Preferences> prefs,
      CoroutineDispatcher io) {
    return new NewsRepo(api, prefs, io);
  }
}
