package com.fenvetro.aurora.mobile.common.feature.buysell;

import app.ui.Disposable;
import app.ui.Observer;
import app.ui.SimpleBootstrapper;
import app.ui.Store;
import app.ui.StoreFactory;

/**
 * Buy/sell store for a single symbol that forwards every call to the store built by storeFactory.
 */
public final class BuySellStore implements BuySellContract, Store {
    public final Store delegate;

    public BuySellStore(BuySellStoreFactory factory, String symbol) {
        StoreFactory storeFactory = factory.storeFactory;
        BuySellContract.BuySellState initialState = BuySellContract.BuySellState.Companion.getDEFAULT();
        BuySellAction.LoadInstrument loadInstrument = new BuySellAction.LoadInstrument(symbol);
        BuySellAction.SubscribeQuote subscribeQuote = new BuySellAction.SubscribeQuote(symbol);
        // The bootstrapper sends these actions in order: the instrument load first, then Start,
        // then the quote subscription.
        BuySellAction[] actions = {loadInstrument, BuySellAction.Start.INSTANCE, subscribeQuote};
        // Each executor created here receives the symbol along with the factory's dependencies,
        // read when the lambda runs.
        delegate = storeFactory.create("BuySellStore", false, initialState, new SimpleBootstrapper(actions),
                () -> new BuySellExecutor(null, factory.getQuoteUseCase, factory.getInstrumentUseCase,
                        factory.getCurrentAccountUseCase, factory.analytics, symbol, factory.logger, 1, null),
                new BuySellReducer());
    }

    @Override
    public Disposable states(Observer observer) {
        return delegate.states(observer);
    }

    @Override
    public void accept(Object o) {
        // Throws ClassCastException for anything that is not a BuySellIntent.
        accept((BuySellContract.BuySellIntent) o);
    }

    @Override
    public Disposable labels(Observer observer) {
        return delegate.labels(observer);
    }

    public void accept(BuySellContract.BuySellIntent intent) {
        delegate.accept(intent);
    }

    @Override
    public BuySellContract.BuySellState getState() {
        return (BuySellContract.BuySellState) delegate.getState();
    }

    @Override
    public void dispose() {
        delegate.dispose();
    }

    @Override
    public void init() {
        delegate.init();
    }
}
