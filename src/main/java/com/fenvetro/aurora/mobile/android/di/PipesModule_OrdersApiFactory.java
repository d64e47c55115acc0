/*
 * Produces an OrdersApi from PipesModule.ordersApi, using an ApiFactory that get() takes from the
 * injected provider before it calls the static helper.
 */
package com.fenvetro.aurora.mobile.android.di;

import com.fenvetro.aurora.mobile.pipes.api.ApiFactory;
import com.fenvetro.aurora.mobile.pipes.api.OrdersApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PipesModule_OrdersApiFactory implements Factory<OrdersApi> {
  private final PipesModule module;

  /**
   * The ApiFactory is re-requested from this provider on each get(), not cached here.
   */
  private final Provider<ApiFactory> apiProvider;

  public PipesModule_OrdersApiFactory(PipesModule module, Provider<ApiFactory> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public OrdersApi get() {
    return ordersApi(module, apiProvider.get());
  }

  public static PipesModule_OrdersApiFactory create(PipesModule module,
      Provider<ApiFactory> apiProvider) {
    return new PipesModule_OrdersApiFactory(module, apiProvider);
  }

  public static OrdersApi ordersApi(PipesModule instance, ApiFactory api) {
    // A null OrdersApi from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.ordersApi(api));
  }
}
