package com.fenvetro.aurora.mobile.common.feature.trading;

import app.ui.Disposable3;
import app.ui.Intrinsics;
import app.ui.MviStore;
import app.ui.Observer;

/**
 * Wraps the generic store and checks observers and intents for null before delegating.
 */
public final class TradingStoreImpl implements TradingStore, MviStore {
    public final MviStore store;

    public TradingStoreImpl(MviStore store) {
        this.store = store;
    }

    /**
     * Anything that is not a TradingStore.Intent fails the cast with ClassCastException.
     */
    @Override
    public void accept(Object event) {
        dispatch((TradingStore.Intent) event);
    }

    @Override
    public Disposable3 states(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return store.states(observer);
    }

    @Override
    public Disposable3 labels(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return store.labels(observer);
    }

    public void dispatch(TradingStore.Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        store.accept(intent);
    }

    /**
     * The cast holds because the wrapped store was created with a TradingStore.State.
     */
    @Override
    public TradingStore.State getState() {
        return (TradingStore.State) store.getState();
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
