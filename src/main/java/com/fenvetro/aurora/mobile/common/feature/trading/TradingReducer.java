package com.fenvetro.aurora.mobile.common.feature.trading;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import com.arkivanov.mvikotlin.core.store.Reducer;

/**
 * A stateless reducer, so a single shared INSTANCE is reused by every store.
 */
public final class TradingReducer implements Reducer<TradingStore.State, TradingIntent> {
    public static final TradingReducer INSTANCE = new TradingReducer();

    @Override
    public TradingStore.State reduce(TradingStore.State state, TradingIntent msg) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (msg instanceof TradingIntent.InitializeFlags) {
            TradingIntent.InitializeFlags initializeFlags = (TradingIntent.InitializeFlags) msg;
            // TradingView is chosen when it is enabled and DXcharts otherwise. The fourth field is
            // true only when both libraries are enabled. The symbol, name and market status stay.
            return state.copy(state.getSymbol(), state.getInstrumentName(), initializeFlags.isTradingViewEnabled() ? TradingStore.State.ChartLibrary.TradingView : TradingStore.State.ChartLibrary.DXcharts, initializeFlags.isTradingViewEnabled() && initializeFlags.isDXchartsEnabled(), initializeFlags.isInstrumentInfoEnabled(), state.isMarketOpenNow());
        }
        if (msg instanceof TradingIntent.SwitchChartLibrary) {
            // Keeps the symbol, name, both flags and the market status and replaces only the
            // library.
            return state.copy(state.getSymbol(), state.getInstrumentName(), ((TradingIntent.SwitchChartLibrary) msg).getNewLibrary(), state.getShowChartSelector(), state.isInstrumentInfoEnabled(), state.isMarketOpenNow());
        }
        if (msg instanceof TradingIntent.UpdateInstrumentName) {
            // Keeps the symbol, library, both flags and the market status and replaces only the
            // name.
            return state.copy(state.getSymbol(), ((TradingIntent.UpdateInstrumentName) msg).getName(), state.getChartLibrary(), state.getShowChartSelector(), state.isInstrumentInfoEnabled(), state.isMarketOpenNow());
        }
        if (msg instanceof TradingIntent.UpdateMarketOpen) {
            return state.copy(state.getSymbol(), state.getInstrumentName(), state.getChartLibrary(), state.getShowChartSelector(), state.isInstrumentInfoEnabled(), ((TradingIntent.UpdateMarketOpen) msg).isMarketOpenNow);
        }
        throw new NoWhenBranchMatchedException();
    }
}
