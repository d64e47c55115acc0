/*
 * Provider methods that wire the trading, quote, order and session services, the account context,
 * the watchlist scope and a stream of the selected account. Each provider that takes a
 * RepositoryFactory builds its service on that factory's connection. The selected-account stream
 * starts from the model that AuthScope exposes, drops empty optionals and unwraps the rest into
 * AccountData. The static helpers at the top are the bodies of the filter and map lambdas used by
 * that stream.
 */
package app.ui;

import android.content.Context;

import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor;
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData;

public final class ServiceModule {

    public static final boolean isSelectedAccountValid(RxOptional it) {
        Checks.checkNotNullParameter(it, "it");
        return it.hasValue();
    }

    /**
     * The function's result is cast to Boolean and unboxed, so the function must return a non-null
     * Boolean.
     */
    public static final boolean applyBooleanFilter(Function1 qd, Object p0) {
        Checks.checkNotNullParameter(p0, "p0");
        return ((Boolean) qd.invoke(p0)).booleanValue();
    }

    /**
     * Called only on entries that passed isSelectedAccountValid, so each one holds a value.
     */
    public static final AccountData getAccountData(RxOptional it) {
        Checks.checkNotNullParameter(it, "it");
        return (AccountData) it.requireValue();
    }

    public static final AccountData mapToAccountData(Function1 qd, Object p0) {
        Checks.checkNotNullParameter(p0, "p0");
        return (AccountData) qd.invoke(p0);
    }

    public final WatchlistComponent provideWatchlistComponent(WatchlistFlowScope watchlistFlowScope) {
        Checks.checkNotNullParameter(watchlistFlowScope, "watchlistFlowScope");
        return watchlistFlowScope.getWatchlistComponent();
    }

    /**
     * Each call builds a new OrdersRepository on the factory's connection and returns its
     * order-feed view.
     */
    public final OrderFeed provideTradingService(RepositoryFactory factory, ApiClient apiFactory) {
        Checks.checkNotNullParameter(factory, "factory");
        Checks.checkNotNullParameter(apiFactory, "apiFactory");
        return new OrdersRepository(factory.getConnection(), apiFactory).asOrderFeed();
    }

    public final QuoteService provideQuoteService(RepositoryFactory factory, ApiClient apiFactory) {
        Checks.checkNotNullParameter(factory, "factory");
        Checks.checkNotNullParameter(apiFactory, "apiFactory");
        return new QuoteRepository(factory.getConnection(), apiFactory).asQuoteService();
    }

    public final OrdersService provideOrdersService(RepositoryFactory factory) {
        Checks.checkNotNullParameter(factory, "factory");
        // Builds a Verifier on the connection and returns its asUiState result as the orders
        // service.
        return new Verifier(factory.getConnection()).asUiState();
    }

    /**
     * The returned provider looks up the current user right away and throws if there is none.
     */
    public final AccountContextProvider provideCurrentUserProvider(Context ctx, CurrentUserInteractor currentUserInteractor) {
        Checks.checkNotNullParameter(ctx, "ctx");
        Checks.checkNotNullParameter(currentUserInteractor, "currentUserInteractor");
        return new AccountContextFactory(ctx, currentUserInteractor);
    }

    public final Observable provideSelectedAccountStream(TypeName selectedAccountModel) {
        Checks.checkNotNullParameter(selectedAccountModel, "selectedAccountModel");
        Observable observableA = selectedAccountModel.observeAccount();
        // only pass on entries that hold an account, then unwrap them
        final Function1 hasValueCheck = it -> isSelectedAccountValid((RxOptional) it);
        Observable observableD = observableA.filter(p0 -> applyBooleanFilter(hasValueCheck, p0));
        final Function1 toAccountData = it -> getAccountData((RxOptional) it);
        Observable observableP = observableD.map(p0 -> mapToAccountData(toAccountData, p0));
        Checks.checkNotNullExpressionValue(observableP, "map(...)");
        return observableP;
    }

    public final TypeName provideSelectedAccountModel(AuthScope authScope) {
        Checks.checkNotNullParameter(authScope, "authScope");
        return authScope.getSelectedAccountModel();
    }

    public final SessionRepository provideSessionRepository(RepositoryFactory factory) {
        Checks.checkNotNullParameter(factory, "factory");
        return new SymbolDetailsSource(factory.getConnection());
    }

    public final WatchlistFlowScope provideWatchlistFlowScope(AuthScope authScope, CurrentUserInteractor currentUserInteractor) {
        Checks.checkNotNullParameter(authScope, "authScope");
        Checks.checkNotNullParameter(currentUserInteractor, "currentUserInteractor");
        // Each call creates a new scope. AuthScope fills six of the seven dependency slots, and
        // the current user interactor is the sixth argument.
        return new WatchlistFlowScope(new WatchlistFlowScope.Dependencies(authScope, authScope, authScope, authScope, authScope, currentUserInteractor, authScope));
    }
}
