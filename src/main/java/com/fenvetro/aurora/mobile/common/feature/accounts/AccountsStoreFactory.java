/*
 * Collects the store factory, the analytics manager and the accounts use cases once, so new
 * accounts stores can be made on demand. AccountsStore reads these fields directly: storeFactory
 * builds the store, and the rest are passed to the executor in a fixed order.
 */
package com.fenvetro.aurora.mobile.common.feature.accounts;

import app.ui.GetAccountsUseCase;
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager;
import app.ui.GetAccountsMetricsUseCase;
import app.ui.GetCurrentAccountUseCase;
import app.ui.GetDisplayCurrenciesUseCase;
import app.ui.GetPrimaryButtonsUseCase;
import app.ui.ResolveUrlParamsUseCase;
import app.ui.SetDisplayCurrencyUseCase;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

public final class AccountsStoreFactory {
    /**
     * Creates the underlying store; the other fields are dependencies handed on unchanged.
     */
    public final StoreFactory storeFactory;
    public final AnalyticsManager analytics;
    public final GetAccountsUseCase getAccountsUseCase;
    public final GetAccountsMetricsUseCase getAccountsMetricsUseCase;
    public final GetCurrentAccountUseCase getCurrentAccountUseCase;
    public final GetDisplayCurrenciesUseCase getDisplayCurrenciesUseCase;
    public final SetDisplayCurrencyUseCase setDisplayCurrencyUseCase;
    public final GetPrimaryButtonsUseCase getPrimaryButtonsUseCase;
    public final ResolveUrlParamsUseCase resolveUrlParamsUseCase;

    /**
     * Each argument is stored as given and read only when createStore builds a store, so all must
     * be set by then.
     */
    public AccountsStoreFactory(StoreFactory storeFactory, AnalyticsManager analytics,
            GetAccountsUseCase getAccountsUseCase, GetAccountsMetricsUseCase getAccountsMetricsUseCase,
            GetCurrentAccountUseCase getCurrentAccountUseCase, GetDisplayCurrenciesUseCase getDisplayCurrenciesUseCase,
            SetDisplayCurrencyUseCase setDisplayCurrencyUseCase, GetPrimaryButtonsUseCase getPrimaryButtonsUseCase,
            ResolveUrlParamsUseCase resolveUrlParamsUseCase) {
        this.storeFactory = storeFactory;
        this.analytics = analytics;
        this.getAccountsUseCase = getAccountsUseCase;
        this.getAccountsMetricsUseCase = getAccountsMetricsUseCase;
        this.getCurrentAccountUseCase = getCurrentAccountUseCase;
        this.getDisplayCurrenciesUseCase = getDisplayCurrenciesUseCase;
        this.setDisplayCurrencyUseCase = setDisplayCurrencyUseCase;
        this.getPrimaryButtonsUseCase = getPrimaryButtonsUseCase;
        this.resolveUrlParamsUseCase = resolveUrlParamsUseCase;
    }

    /**
     * Each call builds a separate AccountsStore with its own state; isDarkTheme only sets the
     * Initialize action sent at bootstrap, and the returned store still needs init().
     */
    public final AccountsFeature createStore(boolean isDarkTheme) {
        return new AccountsStore(this, isDarkTheme);
    }
}
