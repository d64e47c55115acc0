/*
 * Supplies an EventsApi by asking PipesModule.eventsApi to build one from an ApiFactory. get()
 * pulls the ApiFactory from the provider and hands it to the static helper.
 */
package com.fenvetro.aurora.mobile.android.di;

import com.fenvetro.aurora.mobile.pipes.api.ApiFactory;
import com.fenvetro.aurora.mobile.pipes.api.EventsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PipesModule_EventsApiFactory implements Factory<EventsApi> {
  private final PipesModule module;

  private final Provider<ApiFactory> apiProvider;

  public PipesModule_EventsApiFactory(PipesModule module, Provider<ApiFactory> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public EventsApi get() {
    return eventsApi(module, apiProvider.get());
  }

  public static PipesModule_EventsApiFactory create(PipesModule module,
      Provider<ApiFactory> apiProvider) {
    return new PipesModule_EventsApiFactory(module, apiProvider);
  }

  /**
   * Static entry point that builds the EventsApi without a factory instance.
   */
  public static EventsApi eventsApi(PipesModule instance, ApiFactory api) {
    // A null EventsApi from the module raises a NullPointerException instead of reaching the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.eventsApi(api));
  }
}
