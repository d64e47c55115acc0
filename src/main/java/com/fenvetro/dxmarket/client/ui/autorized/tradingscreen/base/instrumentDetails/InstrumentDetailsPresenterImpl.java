/*
 * Builds instrument-details states for one symbol by combining that symbol's statistics stream
 * with the current-account stream. getState joins the two with Observable.combineLatest, so a
 * state is produced once both have emitted and again whenever either one emits. toState maps the
 * instrument details using the account's cash type and takes the account currency code. load only
 * logs a SymbolDetailsRequest analytics event for the symbol.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.instrumentDetails;

import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData;

import kotlin.jvm.internal.Intrinsics;

import com.fenvetro.mobile.dx.library.analytics.core.Analytics;
import app.ComposableContent;
import app.InstrumentDetailsMapper;
import app.ui.LazyValue;
import io.reactivex.Observable;
import app.StatisticsObservables;
import app.SymbolDetailsRequest;
import com.fenvetro.dxmarket.client.transport.statistics.SymbolDetailsResultData;
import app.ui.ToggleStateHolder;

public final class InstrumentDetailsPresenterImpl implements InstrumentDetailsPresenter {
    public final LazyValue cache;
    public final Observable currentAccount;
    public final String instrumentSymbol;
    public final LazyValue statistics;
    public final StatisticsObservables statisticsObservables;

    public InstrumentDetailsPresenterImpl(String instrumentSymbol, StatisticsObservables statisticsObservables, Observable currentAccount) {
        Intrinsics.checkNotNullParameter(instrumentSymbol, "instrumentSymbol");
        Intrinsics.checkNotNullParameter(statisticsObservables, "statisticsObservables");
        Intrinsics.checkNotNullParameter(currentAccount, "currentAccount");
        this.instrumentSymbol = instrumentSymbol;
        this.statisticsObservables = statisticsObservables;
        this.currentAccount = currentAccount;
        this.cache = kotlin.b.b(InstrumentDetailsPresenterImpl::createCache);

        InstrumentDetailsPresenterImpl self = this;
        // The supplier passed here calls loadStatistics, which asks statisticsObservables for this
        // symbol's statistics; getStatistics reads the result through getValue.
        this.statistics = kotlin.b.b(() -> loadStatistics(self));
    }

    public static final ToggleStateHolder createCache() {
        return new ToggleStateHolder();
    }

    public static final Observable loadStatistics(InstrumentDetailsPresenterImpl self) {
        return self.statisticsObservables.getStatistics(self.instrumentSymbol);
    }

    /**
     * Adapts the two-argument combiner to the function combineLatest expects; the cast requires
     * the combiner to return an InstrumentDetailsState.
     */
    public static final InstrumentDetailsState applyCombiner(ComposableContent combiner, Object p0, Object p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        return (InstrumentDetailsState) combiner.invoke(p0, p1);
    }

    @Override
    public void load() {
        Analytics.getMANAGER().logEvent(new SymbolDetailsRequest(this.instrumentSymbol));
    }

    @Override
    public Observable getState() {
        Observable statistics = getStatistics();
        Observable currentAccount = this.currentAccount;
        // The casts assume statistics emits SymbolDetailsResultData and currentAccount emits
        // AccountData; any other type fails with a ClassCastException.
        ComposableContent combiner = (symbolDetails, accountData) -> {
            return toState((SymbolDetailsResultData) symbolDetails, (AccountData) accountData);
        };
        Observable combineLatest = Observable.combineLatest(
            statistics,
            currentAccount,
            (p0, p1) -> applyCombiner(combiner, p0, p1)
        );
        Intrinsics.checkNotNullExpressionValue(combineLatest, "combineLatest(...)");
        return combineLatest;
    }

    /**
     * Only the cash type and the currency code are read from AccountData; the instrument details
     * come from the symbol details alone.
     */
    public static final InstrumentDetailsState toState(SymbolDetailsResultData symbolDetails, AccountData account) {
        Intrinsics.checkNotNullParameter(symbolDetails, "symbolDetails");
        Intrinsics.checkNotNullParameter(account, "account");
        return new InstrumentDetailsState(
            InstrumentDetailsMapper.map(symbolDetails.getInstrumentDetails(), account.getCashType()),
            account.getAccountCurrency().getCurrencyCode()
        );
    }

    public final Observable getStatistics() {
        return (Observable) this.statistics.getValue();
    }
}
