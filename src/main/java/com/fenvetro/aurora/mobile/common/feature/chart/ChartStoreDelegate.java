package com.fenvetro.aurora.mobile.common.feature.chart;

import app.ui.Disposable3;
import app.ui.Intrinsics;
import app.ui.Observer;
import app.ui.Store;

/**
 * Forwards every call to the wrapped store, adding only null checks and casts to chart types.
 */
public final class ChartStoreDelegate implements ChartFeature, Store {
  public final Store store;

  public ChartStoreDelegate(Store store) {
    this.store = store;
  }

  @Override
  public Disposable3 subscribe(Observer observer) {
    Intrinsics.checkNotNullParameter(observer, "observer");
    return store.subscribe(observer);
  }

  @Override
  public void accept(Object intent) {
    // An intent that is not a chart action fails here with a class cast exception before reaching
    // the store.
    accept((ChartAction) intent);
  }

  public void accept(ChartAction intent) {
    Intrinsics.checkNotNullParameter(intent, "intent");
    store.accept(intent);
  }

  @Override
  public Disposable3 subscribeState(Observer observer) {
    Intrinsics.checkNotNullParameter(observer, "observer");
    return store.subscribeState(observer);
  }

  @Override
  public ChartState getState() {
    // The cast assumes the wrapped store was created with chart state, as the factory does.
    return (ChartState) store.getState();
  }

  @Override
  public void dispose() {
    store.dispose();
  }

  @Override
  public void init() {
    store.init();
  }
}
