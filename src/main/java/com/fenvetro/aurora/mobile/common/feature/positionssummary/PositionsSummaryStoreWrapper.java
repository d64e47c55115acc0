/*
 * Implements PositionsSummaryFeature by building one MVIKotlin store in the constructor and
 * forwarding every Store method to it. The store starts in TripleState.Loading. Its bootstrapper
 * dispatches LoadOpenPositions, its executor is a PositionsSummaryExecutor on the main dispatcher
 * that is given the factory's use cases, analytics manager and logger, and PositionsSummaryReducer
 * folds results into state. Auto-init is off, so init() must be called before loading starts.
 */
package com.fenvetro.aurora.mobile.common.feature.positionssummary;

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper;
import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.store.Executor;
import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.mvikotlin.core.rx.Observer;
import com.fenvetro.aurora.mobile.core.arch.states.TripleState;
import com.fenvetro.aurora.mobile.common.feature.positionssummary.PositionsSummaryFeature.PositionsSummaryIntent;
import com.fenvetro.aurora.mobile.common.feature.positionssummary.PositionsSummaryFeature.PositionsSummaryLabel;
import com.arkivanov.mvikotlin.core.store.Store;

public final class PositionsSummaryStoreWrapper implements PositionsSummaryFeature {

  public final Store<PositionsSummaryIntent, TripleState<PositionsSummaryFeature.PositionsSummaryState>, PositionsSummaryLabel> store;

  public PositionsSummaryStoreWrapper(PositionsSummaryStoreFactory factory) {
  // getStoreFactory is static, so the receiver only supplies the argument. The false argument
  // turns off MVIKotlin auto-init. The lambda builds a new executor each time the store calls it.
  store = factory
      .getStoreFactory(factory)
      .create(
          "PositionsSummaryStore",
          false,
          (TripleState) TripleState.Loading.INSTANCE,
          new SimpleBootstrapper<PositionsSummaryActions>(PositionsSummaryActions.LoadOpenPositions.INSTANCE),
          () -> createExecutor(factory),
          new PositionsSummaryReducer());
  }

  @Override
  public TripleState<PositionsSummaryFeature.PositionsSummaryState> getState() {
    return store.getState();
  }

  @Override
  public boolean isDisposed() {
    return store.isDisposed();
  }

  @Override
  public Disposable states(Observer<? super TripleState<PositionsSummaryFeature.PositionsSummaryState>> observer) {
    // A null observer throws here, before it reaches the store.
    Intrinsics.checkNotNullParameter(observer, "observer");
    return store.states(observer);
  }

  @Override
  public void accept(PositionsSummaryIntent intent) {
    // Routes through acceptIntent so both entry points share the same null check.
    acceptIntent(intent);
  }

  public void acceptIntent(PositionsSummaryIntent intent) {
  Intrinsics.checkNotNullParameter(intent, "intent");
  store.accept(intent);
}

  @Override
  public Disposable labels(Observer<? super PositionsSummaryLabel> observer) {
    // A null observer is rejected before it reaches the store.
    Intrinsics.checkNotNullParameter(observer, "observer");
    return store.labels(observer);
  }

  @Override
  public void init() {
    // Required before the bootstrapper dispatches LoadOpenPositions, since the store is created
    // with auto-init off.
    store.init();
  }

  @Override
  public void dispose() {
    // Ends the store; the wrapper holds no other state to release.
    store.dispose();
  }

  public static final Executor<PositionsSummaryIntent, PositionsSummaryActions, TripleState<PositionsSummaryFeature.PositionsSummaryState>, PositionsResult, PositionsSummaryLabel> createExecutor(
      PositionsSummaryStoreFactory factory) {
    // Runs on the main dispatcher. The raw Executor cast adapts the concrete executor to the
    // declared generic return type, and the logger is the one the factory resolved, possibly
    // through the mask constructor.
    return (Executor) new PositionsSummaryExecutor(
        kotlinx.coroutines.Dispatchers.getMain(),
        PositionsSummaryStoreFactory.getGetAggregatedPositionsUseCase(factory),
        PositionsSummaryStoreFactory.getGetCurrentAccountUseCase(factory),
        PositionsSummaryStoreFactory.getAnalytics(factory),
        PositionsSummaryStoreFactory.getLogger(factory));
  }
}
