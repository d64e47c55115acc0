/*
 * Creates OrdersRepo objects: get takes an OrdersApi from the stored provider and passes it to
 * newInstance, which constructs a new repository per call.
 */
package com.fenvetro.aurora.mobile.android.repos.order;

import com.fenvetro.aurora.mobile.pipes.api.OrdersApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersRepo_Factory implements Factory<OrdersRepo> {
  private final Provider<OrdersApi> apiProvider;

  public OrdersRepo_Factory(Provider<OrdersApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public OrdersRepo get() {
    // The provider is consulted on each get, not at factory creation.
    return newInstance(apiProvider.get());
  }

  public static OrdersRepo_Factory create(Provider<OrdersApi> apiProvider) {
    return new OrdersRepo_Factory(apiProvider);
  }

  public static OrdersRepo newInstance(OrdersApi api) {
    return new OrdersRepo(api);
  }
}
