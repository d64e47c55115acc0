/*
 * Creates OrderEntryRepo from an OrdersApi and an Android Context, both fetched through providers
 * each time get runs; newInstance does the actual construction, so code that already holds both
 * values can build a repository without the providers.
 */
package com.fenvetro.aurora.mobile.android.repos.orderentry;

import android.content.Context;

import com.fenvetro.aurora.mobile.pipes.api.OrdersApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderEntryRepo_Factory implements Factory<OrderEntryRepo> {
  private final Provider<OrdersApi> ordersApiProvider;

  /**
   * Which Context is supplied depends entirely on the provider binding; nothing here checks it.
   */
  private final Provider<Context> contextProvider;

  public OrderEntryRepo_Factory(Provider<OrdersApi> ordersApiProvider,
      Provider<Context> contextProvider) {
    this.ordersApiProvider = ordersApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderEntryRepo get() {
    // ordersApi is fetched before context, matching the constructor's parameter order; a failing
    // api provider therefore stops construction before any Context is requested.
    return newInstance(ordersApiProvider.get(), contextProvider.get());
  }

  public static OrderEntryRepo_Factory create(Provider<OrdersApi> ordersApiProvider,
      Provider<Context> contextProvider) {
    return new OrderEntryRepo_Factory(ordersApiProvider, contextProvider);
  }

  public static OrderEntryRepo newInstance(OrdersApi ordersApi, Context context) {
    return new OrderEntryRepo(ordersApi, context);
  }
}
