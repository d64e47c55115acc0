/*
 * Wraps a store for one symbol built by the injected StoreFactory and exposes it as
 * BuySellContract, forwarding every call to that delegate. It starts from the DEFAULT state,
 * queues three subscription actions in its bootstrapper, and pairs a BuySellExecutor on the UI
 * main dispatcher with BuySellReducer.
 */
package com.fenvetro.aurora.mobile.common.feature.buysell;

import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper;
import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

import app.UiDispatchers;

public final class BuySellStore implements BuySellContract {
    public final Store<BuySellContract.BuySellIntent, BuySellContract.BuySellState, BuySellContract.BuySellEffect> delegate;

    public BuySellStore(BuySellStoreFactory factory, String symbol) {
        StoreFactory storeFactory = factory.storeFactory;
        BuySellContract.BuySellState initialState = BuySellContract.BuySellState.Companion.getDEFAULT();
        BuySellAction.SubscribeToInstrument loadInstrument = new BuySellAction.SubscribeToInstrument(symbol);
        BuySellAction.SubscribeToQuotes subscribeQuote = new BuySellAction.SubscribeToQuotes(symbol);
        // The bootstrapper sends these actions in order: the instrument load first, then the
        // account updates, then the quote subscription.
        BuySellAction[] actions = {loadInstrument, BuySellAction.SubscribeToAccountUpdates.INSTANCE, subscribeQuote};
        // With the false flag the store does not start itself, so none of the bootstrap actions
        // run until init() is called; the executor receives the same symbol as the actions, so its
        // work targets the same instrument as the subscriptions.
        delegate = storeFactory.create("BuySellStore", false, initialState, new SimpleBootstrapper<>(actions),
                () -> new BuySellExecutor(UiDispatchers.INSTANCE.getMain(), factory.getQuoteUseCase, factory.getInstrumentUseCase,
                        factory.getCurrentAccountUseCase, factory.analytics, symbol, factory.logger),
                new BuySellReducer());
    }

    @Override
    public Disposable states(Observer<? super BuySellContract.BuySellState> observer) {
        return delegate.states(observer);
    }

    @Override
    public Disposable labels(Observer<? super BuySellContract.BuySellEffect> observer) {
        return delegate.labels(observer);
    }

    @Override
    public void accept(BuySellContract.BuySellIntent intent) {
        delegate.accept(intent);
    }

    @Override
    public BuySellContract.BuySellState getState() {
        return delegate.getState();
    }

    @Override
    public boolean isDisposed() {
        return delegate.isDisposed();
    }

    @Override
    public void dispose() {
        delegate.dispose();
    }

    /**
     * Must be called after construction for the bootstrap actions to be dispatched.
     */
    @Override
    public void init() {
        delegate.init();
    }
}
