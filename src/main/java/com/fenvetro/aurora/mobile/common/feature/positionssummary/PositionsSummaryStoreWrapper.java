package com.fenvetro.aurora.mobile.common.feature.positionssummary;

import app.ui.ActionSubscription;
import app.ui.Disposable3;
import app.Executor;
import app.Intrinsics;
import app.Observer;
import app.ResultValue;
import app.Store;

/**
 * Adapts the generic Store to PositionsSummaryFeature by delegating every call.
 */
public final class PositionsSummaryStoreWrapper implements PositionsSummaryFeature, Store {

  public final Store store;

  public PositionsSummaryStoreWrapper(PositionsSummaryStoreFactory factory) {
  // Starts in Loading and dispatches LoadOpenPositions once on init; the executor is created
  // lazily through the supplier.
  store = factory
      .getStoreFactory(factory)
      .create(
          "PositionsSummaryStore",
          false,
          ResultValue.Loading.INSTANCE,
          new ActionSubscription(new PositionsSummaryActions.LoadOpenPositions[]{PositionsSummaryActions.LoadOpenPositions.INSTANCE}),
          () -> createExecutor(factory),
          new PositionsSummaryReducer());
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
    // A non-PositionsSummaryIntent argument fails here with ClassCastException.
    acceptIntent((PositionsSummaryIntent) intent);
  }

  public void acceptIntent(PositionsSummaryIntent intent) {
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
      PositionsSummaryStoreFactory factory) {
    return new PositionsSummaryExecutor(
        null,
        PositionsSummaryStoreFactory.getGetAggregatedPositionsUseCase(factory),
        PositionsSummaryStoreFactory.getGetCurrentAccountUseCase(factory),
        PositionsSummaryStoreFactory.getAnalytics(factory),
        PositionsSummaryStoreFactory.getLogger(factory),
        1,
        null);
  }
}
