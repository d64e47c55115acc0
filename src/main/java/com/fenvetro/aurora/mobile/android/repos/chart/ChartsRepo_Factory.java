/*
 * Creates ChartsRepo objects backed by a ChartsApi: get() resolves the API from the stored
 * provider and newInstance hands it to the constructor.
 */
package com.fenvetro.aurora.mobile.android.repos.chart;

import com.fenvetro.aurora.mobile.pipes.api.ChartsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChartsRepo_Factory implements Factory<ChartsRepo> {
  private final Provider<ChartsApi> chartsApiProvider;

  public ChartsRepo_Factory(Provider<ChartsApi> chartsApiProvider) {
    this.chartsApiProvider = chartsApiProvider;
  }

  @Override
  public ChartsRepo get() {
    // Each call yields a new ChartsRepo; any sharing of the API between repos depends on
    // chartsApiProvider.
    return newInstance(chartsApiProvider.get());
  }

  public static ChartsRepo_Factory create(Provider<ChartsApi> chartsApiProvider) {
    return new ChartsRepo_Factory(chartsApiProvider);
  }

  public static ChartsRepo newInstance(ChartsApi chartsApi) {
    return new ChartsRepo(chartsApi);
  }
}
