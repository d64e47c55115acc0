package com.fenvetro.aurora.mobile.android.di;

import com.fenvetro.aurora.mobile.pipes.api.ApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for KoinInterop, which is handed the ApiFactory Provider itself rather than a built
 * ApiFactory.
 */
public final class KoinInterop_Factory implements Factory<KoinInterop> {
  private final Provider<ApiFactory> apiFactoryProvider;

  public KoinInterop_Factory(Provider<ApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public KoinInterop get() {
    // Passing the Provider unresolved puts off ApiFactory creation until KoinInterop asks for it,
    // if it ever does.
    return newInstance(apiFactoryProvider);
  }

  public static KoinInterop_Factory create(Provider<ApiFactory> apiFactoryProvider) {
    return new KoinInterop_Factory(apiFactoryProvider);
  }

  public static KoinInterop newInstance(Provider<ApiFactory> apiFactoryProvider) {
    return new KoinInterop(apiFactoryProvider);
  }
}
