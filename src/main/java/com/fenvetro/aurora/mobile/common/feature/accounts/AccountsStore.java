/*
 * Wraps a store built by the injected StoreFactory and exposes it as AccountsFeature, forwarding
 * every call to that delegate. Construction wires a starting state, a bootstrapper that holds one
 * Initialize action with the theme flag, an executor running on the main dispatcher with the use
 * cases from the factory, and an AccountsReducer.
 */
package com.fenvetro.aurora.mobile.common.feature.accounts;

import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.Executor;
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper;
import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

public final class AccountsStore implements AccountsFeature {
    public final Store<AccountsFeature.Action, AccountsFeature.State, AccountsFeature.Event> delegate;

    public AccountsStore(AccountsStoreFactory factory, boolean isDarkTheme) {
        StoreFactory storeFactory = factory.storeFactory;
        // mask 15: every state property takes its default value
        AccountsFeature.State initialState = new AccountsFeature.State(null, null, false, false, 15, null);
        AccountsInit.Initialize[] actions = {new AccountsInit.Initialize(isDarkTheme)};
        // The false flag turns off automatic start, so init() must be called before the
        // bootstrapper's Initialize action is dispatched; the supplier lambda builds a fresh
        // AccountsExecutor whenever the store asks for one.
        delegate = storeFactory.create("AccountsStore", false, initialState, new SimpleBootstrapper<AccountsInit>(actions),
                () -> (Executor) new AccountsExecutor(kotlinx.coroutines.Dispatchers.getMain(), factory.analytics, factory.getAccountsUseCase,
                        factory.getAccountsMetricsUseCase, factory.getCurrentAccountUseCase,
                        factory.getDisplayCurrenciesUseCase, factory.setDisplayCurrencyUseCase,
                        factory.getPrimaryButtonsUseCase, factory.resolveUrlParamsUseCase),
                new AccountsReducer());
    }

    @Override
    public Disposable states(Observer<? super AccountsFeature.State> observer) {
        return delegate.states(observer);
    }

    @Override
    public Disposable labels(Observer<? super AccountsFeature.Event> observer) {
        return delegate.labels(observer);
    }

    @Override
    public void accept(AccountsFeature.Action intent) {
        delegate.accept(intent);
    }

    @Override
    public AccountsFeature.State getState() {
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
     * Starts the delegate; this call is required because the store is created without automatic
     * start.
     */
    @Override
    public void init() {
        delegate.init();
    }
}
