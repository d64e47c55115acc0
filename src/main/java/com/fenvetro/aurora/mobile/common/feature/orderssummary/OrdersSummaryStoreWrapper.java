/*
 * Implements OrdersSummaryFeature by building one MVIKotlin store in the constructor and
 * forwarding every Store method to it. The store starts in TripleState.Loading. Its bootstrapper
 * dispatches LoadOrders, its executor is an OrdersSummaryExecutor on the main dispatcher, and
 * OrdersSummaryReducer folds results into state. Auto-init is turned off, so init() must be called
 * before the bootstrapper runs; dispose() ends the store.
 */
package com.fenvetro.aurora.mobile.common.feature.orderssummary;

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper;
import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.store.Executor;
import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.mvikotlin.core.rx.Observer;
import com.fenvetro.aurora.mobile.core.arch.states.TripleState;
import com.fenvetro.aurora.mobile.common.feature.orderssummary.OrdersSummaryFeature.OrdersSummaryIntent;
import com.fenvetro.aurora.mobile.common.feature.orderssummary.OrdersSummaryFeature.OrdersSummaryLabel;
import com.arkivanov.mvikotlin.core.store.Store;

public final class OrdersSummaryStoreWrapper implements OrdersSummaryFeature {

  public final Store<OrdersSummaryIntent, TripleState<OrdersSummaryFeature.OrdersSummaryState>, OrdersSummaryLabel> store;

  public OrdersSummaryStoreWrapper(OrdersSummaryStoreFactory factory) {
  // getStoreFactory is static, so the receiver only supplies the argument. The false argument
  // turns off MVIKotlin auto-init. The store calls the lambda whenever it needs an executor, and
  // each call builds a new one from the factory's fields.
  store = factory.getStoreFactory(factory).create(
      "OrdersSummaryStore",
      false,
      (TripleState) TripleState.Loading.INSTANCE,
      new SimpleBootstrapper<OrdersSummaryActions>(OrdersSummaryActions.LoadOrders.INSTANCE),
      () -> createExecutor(factory),
      new OrdersSummaryReducer());
  }

  @Override
  public TripleState<OrdersSummaryFeature.OrdersSummaryState> getState() {
    return store.getState();
  }

  @Override
  public boolean isDisposed() {
    return store.isDisposed();
  }

  @Override
  public Disposable states(Observer<? super TripleState<OrdersSummaryFeature.OrdersSummaryState>> observer) {
    // A null observer throws here, before it reaches the store.
    Intrinsics.checkNotNullParameter(observer, "observer");
    return store.states(observer);
  }

  @Override
  public void accept(OrdersSummaryIntent intent) {
    // Routes through acceptIntent so both entry points share the same null check.
    acceptIntent(intent);
  }

  public void acceptIntent(OrdersSummaryIntent intent) {
  Intrinsics.checkNotNullParameter(intent, "intent");
  store.accept(intent);
}

  @Override
  public Disposable labels(Observer<? super OrdersSummaryLabel> observer) {
    Intrinsics.checkNotNullParameter(observer, "observer");
    return store.labels(observer);
  }

  @Override
  public void init() {
    // Required before the bootstrapper dispatches LoadOrders, since the store is created with
    // auto-init off.
    store.init();
  }

  @Override
  public void dispose() {
    store.dispose();
  }

  public static final Executor<OrdersSummaryIntent, OrdersSummaryActions, TripleState<OrdersSummaryFeature.OrdersSummaryState>, OrdersResult, OrdersSummaryLabel> createExecutor(
      OrdersSummaryStoreFactory factory) {
    // Runs the executor on the main dispatcher. The raw Executor cast adapts the concrete executor
    // to the declared generic return type.
    return (Executor) new OrdersSummaryExecutor(
        kotlinx.coroutines.Dispatchers.getMain(),
        OrdersSummaryStoreFactory.getGetOpenOrdersUseCase(factory),
        OrdersSummaryStoreFactory.getGetCurrentAccountUseCase(factory),
        OrdersSummaryStoreFactory.getAnalytics(factory));
  }
}
