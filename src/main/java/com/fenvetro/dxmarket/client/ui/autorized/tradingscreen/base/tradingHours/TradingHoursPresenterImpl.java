/*
 * Produces the trading hours state for one instrument. The constructor asks statisticsObservables
 * for the symbol's details and turns each result into formatted trading hours entries, using the
 * device's 24-hour setting. Each entries list is wrapped in a TradingHoursState, and getState
 * exposes the result. refresh only logs an analytics event and does not fetch again.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours;

import android.content.Context;
import android.text.format.DateFormat;

import java.util.List;

import com.fenvetro.mobile.dx.library.analytics.core.Analytics;
import app.ui.OO0;
import app.ui.Qd0;
import app.ui.StatisticsObservables;
import com.fenvetro.dxmarket.client.transport.statistics.SymbolDetailsResultData;
import app.ui.ToggleStateHolder;
import app.ui.TradingHoursFormatter;
import app.ui.TradingHoursShownEvent;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class TradingHoursPresenterImpl implements TradingHoursPresenter {
    public final String instrumentSymbol;
    public final StatisticsObservables statisticsObservables;
    public final Lazy formatter;
    /**
     * The constructor reads this through getStatistics right after assigning it, and
     * loadStatistics reads instrumentSymbol and statisticsObservables, so those two fields must be
     * set before this one.
     */
    public final Lazy statisticsSource;
    public final OO0 state;

    public TradingHoursPresenterImpl(String instrumentSymbol, StatisticsObservables statisticsObservables, Context context) {
        Intrinsics.checkNotNullParameter(instrumentSymbol, "instrumentSymbol");
        Intrinsics.checkNotNullParameter(statisticsObservables, "statisticsObservables");
        Intrinsics.checkNotNullParameter(context, "context");
        this.instrumentSymbol = instrumentSymbol;
        this.statisticsObservables = statisticsObservables;
        this.formatter = kotlin.b.b(() -> TradingHoursPresenterImpl.createFormatter());
        this.statisticsSource = kotlin.b.b(() -> TradingHoursPresenterImpl.loadStatistics(this));
        OO0 statistics = this.getStatistics();
        // The mapper captures context, so DateFormat.is24HourFormat is checked again for every
        // details result rather than once.
        Qd0 detailsMapper = (symbolDetailsResult) -> TradingHoursPresenterImpl.toTradingHours(context, (SymbolDetailsResultData)symbolDetailsResult);
        OO0 tradingHours = statistics.P(o -> mapSymbolDetails(detailsMapper, o)).t();
        Qd0 stateMapper = (list) -> TradingHoursPresenterImpl.toState((List)list);
        // Each formatted list becomes a TradingHoursState, and its size then decides the
        // orientation.
        OO0 observable = tradingHours.P(o -> mapTradingHours(stateMapper, o));
        Intrinsics.checkNotNullExpressionValue(observable, "map(...)");
        this.state = observable;
    }

    public static final ToggleStateHolder createFormatter() {
        return new ToggleStateHolder();
    }

    public static final OO0 loadStatistics(TradingHoursPresenterImpl presenter) {
        return presenter.statisticsObservables.getSymbolDetails(presenter.instrumentSymbol);
    }

    public final OO0 getStatistics() {
        return (OO0)this.statisticsSource.getValue();
    }

    @Override
    public void refresh() {
        // Only records that the hours were shown; the state source is not asked for fresh data.
        Analytics.getMANAGER().logEvent(new TradingHoursShownEvent(this.instrumentSymbol));
    }

    @Override
    public OO0 getState() {
        return this.state;
    }

    /**
     * Takes the hours from the result's instrument details and formats them in the clock style
     * that context reports at this call.
     */
    public static final List toTradingHours(Context context, SymbolDetailsResultData symbolDetailsResult) {
        Intrinsics.checkNotNullParameter(symbolDetailsResult, "symbolDetailsResult");
        // Mask 3 leaves the first two arguments at their defaults.
        return TradingHoursFormatter.formatEntries(symbolDetailsResult.getInstrumentDetails().getTradingHours(), null, null, DateFormat.is24HourFormat(context), 3, null);
    }

    public static final List mapSymbolDetails(Qd0 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Only the input is null-checked; the cast expects the mapper to return a List.
        return (List) mapper.invoke(p0);
    }

    public static final TradingHoursPresenter.TradingHoursState toState(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new TradingHoursPresenter.TradingHoursState(it);
    }

    public static final TradingHoursPresenter.TradingHoursState mapTradingHours(Qd0 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Only the input is null-checked; the cast expects the mapper to return a
        // TradingHoursState.
        return (TradingHoursPresenter.TradingHoursState) mapper.invoke(p0);
    }
}
