/*
 * Constructs InstrumentRepo on demand: get pulls an InstrumentsApi from the held provider and
 * hands it to newInstance, which calls the repository constructor, giving a new repository per
 * call.
 */
package com.fenvetro.aurora.mobile.android.repos.instrument;

import com.fenvetro.aurora.mobile.pipes.api.InstrumentsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstrumentRepo_Factory implements Factory<InstrumentRepo> {
  private final Provider<InstrumentsApi> instrumentsApiProvider;

  public InstrumentRepo_Factory(Provider<InstrumentsApi> instrumentsApiProvider) {
    this.instrumentsApiProvider = instrumentsApiProvider;
  }

  @Override
  public InstrumentRepo get() {
    return newInstance(instrumentsApiProvider.get());
  }

  /**
   * create only wraps the public constructor, so both give an equivalent factory tied to the same
   * provider.
   */
  public static InstrumentRepo_Factory create(Provider<InstrumentsApi> instrumentsApiProvider) {
    return new InstrumentRepo_Factory(instrumentsApiProvider);
  }

  public static InstrumentRepo newInstance(InstrumentsApi instrumentsApi) {
    return new InstrumentRepo(instrumentsApi);
  }
}
