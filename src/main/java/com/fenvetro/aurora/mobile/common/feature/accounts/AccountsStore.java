package com.fenvetro.aurora.mobile.common.feature.accounts;

import app.ui.Disposable;
import app.ui.Observer;
import app.ui.SimpleBootstrapper;
import app.ui.Store;
import app.ui.StoreFactory;

/**
 * Accounts store that forwards every call to the store built by storeFactory.
 */
public final class AccountsStore implements AccountsFeature, Store {
    public final Store delegate;

    public AccountsStore(AccountsStoreFactory factory, boolean isDarkTheme) {
        StoreFactory storeFactory = factory.storeFactory;
        // mask 15: every state property takes its default value
        AccountsFeature.State initialState = new AccountsFeature.State(null, null, false, false, 15, null);
        AccountsInit.Initialize[] actions = {new AccountsInit.Initialize(isDarkTheme)};
        // The executor lambda reads the factory's fields each time it runs, so any executor it
        // creates sees the factory's current dependencies.
        delegate = storeFactory.create("AccountsStore", false, initialState, new SimpleBootstrapper(actions),
                () -> new AccountsExecutor(null, factory.analytics, factory.getAccountsUseCase,
                        factory.getAccountsMetricsUseCase, factory.getCurrentAccountUseCase,
                        factory.getDisplayCurrenciesUseCase, factory.setDisplayCurrencyUseCase,
                        factory.getPrimaryButtonsUseCase, factory.resolveUrlParamsUseCase, 1, null),
                new AccountsReducer());
    }

    @Override
    public Disposable states(Observer observer) {
        return delegate.states(observer);
    }

    @Override
    public void accept(Object o) {
        // Throws ClassCastException for anything that is not an AccountsFeature.Intent.
        accept((AccountsFeature.Intent) o);
    }

    @Override
    public Disposable labels(Observer observer) {
        return delegate.labels(observer);
    }

    public void accept(AccountsFeature.Intent intent) {
        delegate.accept(intent);
    }

    @Override
    public AccountsFeature.State getState() {
        return (AccountsFeature.State) delegate.getState();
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
