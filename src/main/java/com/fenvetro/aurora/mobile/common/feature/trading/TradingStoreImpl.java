/*
 * Thin wrapper that implements TradingStore by forwarding each call to an MVIKotlin store built by
 * TradingStoreFactory. Intents enter through accept or dispatch, and both reach store.accept;
 * state and labels are observed through the inner store's streams, and init and dispose control
 * its lifetime, with init needed before the bootstrap command runs.
 */
package com.fenvetro.aurora.mobile.common.feature.trading;

import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.Store;

import kotlin.jvm.internal.Intrinsics;

public final class TradingStoreImpl implements TradingStore {
    public final Store<TradingStore.Intent, TradingStore.State, TradingStore.Label> store;

    public TradingStoreImpl(Store<TradingStore.Intent, TradingStore.State, TradingStore.Label> store) {
        this.store = store;
    }

    @Override
    public void accept(TradingStore.Intent event) {
        dispatch(event);
    }

    @Override
    public Disposable states(Observer<? super TradingStore.State> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return store.states(observer);
    }

    @Override
    public Disposable labels(Observer<? super TradingStore.Label> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return store.labels(observer);
    }

    /**
     * Also reached through accept; the check rejects a null intent before it reaches the inner
     * store.
     */
    public void dispatch(TradingStore.Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        store.accept(intent);
    }

    @Override
    public TradingStore.State getState() {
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

    /**
     * Needed once after creation, since the factory turns auto-init off; it starts the
     * bootstrapper's Initialize command.
     */
    @Override
    public void init() {
        store.init();
    }
}
