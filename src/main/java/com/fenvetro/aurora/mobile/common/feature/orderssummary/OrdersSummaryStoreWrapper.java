package com.fenvetro.aurora.mobile.common.feature.orderssummary;

import app.ui.ActionSubscription;
import app.ui.Disposable3;
import app.Executor;
import app.Intrinsics;
import app.Observer;
import app.ResultValue;
import app.Store;

/**
 * Adapts the generic Store to OrdersSummaryFeature by delegating every call.
 */
public final class OrdersSummaryStoreWrapper implements OrdersSummaryFeature, Store {

  public final Store store;

  public OrdersSummaryStoreWrapper(OrdersSummaryStoreFactory factory) {
  // Starts in Loading and dispatches LoadOrders once on init; the executor is built lazily through
  // the supplier.
  store = factory.getStoreFactory(factory).create(
      "OrdersSummaryStore",
      false,
      ResultValue.Loading.INSTANCE,
      new ActionSubscription(new OrdersSummaryActions.LoadOrders[]{OrdersSummaryActions.LoadOrders.INSTANCE}),
      () -> createExecutor(factory),
      new OrdersSummaryReducer());
  }

  @Override
  public ResultValue getState() {
    // Unchecked cast; the store is created with ResultValue states only.
    return (ResultValue) store.getState();
  }

  @Override
  public Disposable3 states(Observer observer) {
    Intrinsics.checkNotNullParameter(observer, "observer");
    return store.states(observer);
  }

  @Override
  public void accept(Object intent) {
    // A non-OrdersSummaryIntent argument fails here with ClassCastException.
    acceptIntent((OrdersSummaryIntent) intent);
  }

  public void acceptIntent(OrdersSummaryIntent intent) {
  Intrinsics.checkNotNullParameter(intent, "intent");
  store.accept(intent);
}

  @Override
  public Disposable3 labels(Observer observer) {
    Intrinsics.checkNotNullParameter(observer, "observer");
    return store.labels(observer);
  }

  @Override
  public void init() {
    store.init();
  }

  @Override
  public void dispose() {
    store.dispose();
  }

  /**
   * The null arguments and the mask value 1 are forwarded to the executor constructor unchanged.
   */
  public static final Executor createExecutor(
      OrdersSummaryStoreFactory factory) {
    return new OrdersSummaryExecutor(
        null,
        OrdersSummaryStoreFactory.getGetOpenOrdersUseCase(factory),
        OrdersSummaryStoreFactory.getGetCurrentAccountUseCase(factory),
        OrdersSummaryStoreFactory.getAnalytics(factory),
        1,
        null);
  }
}
