/*
 * Supplies HistoryRepo instances through the Factory interface: get asks the stored HistoryApi
 * provider for an api and passes it to newInstance, which calls the constructor, so each get call
 * makes a new repository.
 */
package com.fenvetro.aurora.mobile.android.repos.history;

import com.fenvetro.aurora.mobile.pipes.api.HistoryApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryRepo_Factory implements Factory<HistoryRepo> {
  private final Provider<HistoryApi> historyApiProvider;

  public HistoryRepo_Factory(Provider<HistoryApi> historyApiProvider) {
    this.historyApiProvider = historyApiProvider;
  }

  @Override
  public HistoryRepo get() {
    // The api is fetched on every get rather than once in the constructor, so creating the factory
    // never resolves a HistoryApi.
    return newInstance(historyApiProvider.get());
  }

  public static HistoryRepo_Factory create(Provider<HistoryApi> historyApiProvider) {
    return new HistoryRepo_Factory(historyApiProvider);
  }

  public static HistoryRepo newInstance(HistoryApi historyApi) {
    return new HistoryRepo(historyApi);
  }
}
