/*
 * Adapts an MVIKotlin Store to the ChartFeature interface by forwarding each call to the wrapped
 * store unchanged, after first checking observer and intent arguments for null. States and labels
 * come back as Disposable subscriptions that the caller disposes to stop receiving them.
 */
package com.fenvetro.aurora.mobile.common.feature.chart;

import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.Store;

import kotlin.jvm.internal.Intrinsics;

public final class ChartStoreDelegate implements ChartFeature {
  public final Store<ChartAction, ChartState, ChartEvent> store;

  public ChartStoreDelegate(Store<ChartAction, ChartState, ChartEvent> store) {
    this.store = store;
  }

  @Override
  public Disposable labels(Observer<? super ChartEvent> observer) {
    Intrinsics.checkNotNullParameter(observer, "observer");
    return store.labels(observer);
  }

  @Override
  public void accept(ChartAction intent) {
    Intrinsics.checkNotNullParameter(intent, "intent");
    store.accept(intent);
  }

  @Override
  public Disposable states(Observer<? super ChartState> observer) {
    Intrinsics.checkNotNullParameter(observer, "observer");
    return store.states(observer);
  }

  @Override
  public ChartState getState() {
    return store.getState();
  }

  @Override
  public boolean isDisposed() {
    return store.isDisposed();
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
