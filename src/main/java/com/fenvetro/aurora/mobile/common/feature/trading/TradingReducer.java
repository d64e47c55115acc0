package com.fenvetro.aurora.mobile.common.feature.trading;

import kotlin.NoWhenBranchMatchedException;

import app.ui.Intrinsics;
import app.ui.Reducer;

/**
 * A stateless reducer, so a single shared INSTANCE is reused by every store.
 */
public final class TradingReducer implements Reducer {
    public static final TradingReducer INSTANCE = new TradingReducer();

    @Override
    public Object reduce(Object o, Object o1) {
        return reduce((TradingStore.State) o, (TradingIntent) o1);
    }

    public TradingStore.State reduce(TradingStore.State state, TradingIntent msg) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (msg instanceof TradingIntent.InitializeFlags) {
            TradingIntent.InitializeFlags initializeFlags = (TradingIntent.InitializeFlags) msg;
            // TradingView is chosen when it is enabled and DXcharts otherwise. The fourth field is
            // true only when both libraries are enabled. Mask 3 keeps the symbol and name.
            return TradingStore.State.copy$default(state, null, null, initializeFlags.isTradingViewEnabled() ? TradingStore.State.ChartLibrary.TradingView : TradingStore.State.ChartLibrary.DXcharts, initializeFlags.isTradingViewEnabled() && initializeFlags.isDXchartsEnabled(), initializeFlags.isInstrumentInfoEnabled(), 3, null);
        }
        if (msg instanceof TradingIntent.SwitchChartLibrary) {
            // Mask 27 = 1+2+8+16 keeps the symbol, name and both flags and replaces only the
            // library.
            return TradingStore.State.copy$default(state, null, null, ((TradingIntent.SwitchChartLibrary) msg).getNewLibrary(), false, false, 27, null);
        }
        if (msg instanceof TradingIntent.UpdateInstrumentName) {
            // Mask 29 = 1+4+8+16 keeps the symbol, library and both flags and replaces only the
            // name.
            return TradingStore.State.copy$default(state, null, ((TradingIntent.UpdateInstrumentName) msg).getName(), null, false, false, 29, null);
        }
        throw new NoWhenBranchMatchedException();
    }
}
