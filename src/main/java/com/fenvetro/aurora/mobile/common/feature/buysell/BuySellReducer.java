/*
 * Turns chart messages into new buy/sell states, changing only the fields each message concerns
 * and keeping the rest through copy$default masks.
 */
package com.fenvetro.aurora.mobile.common.feature.buysell;

import com.arkivanov.mvikotlin.core.store.Reducer;

import kotlin.NoWhenBranchMatchedException;

public final class BuySellReducer implements Reducer<BuySellContract.BuySellState, ChartAction> {
    @Override
    public BuySellContract.BuySellState reduce(BuySellContract.BuySellState state, ChartAction msg) {
        // Trading permission is refreshed only by this message; quote updates never touch it.
        if (msg instanceof ChartAction.InstrumentLoaded) {
            // mask 1: the quote is kept
            return BuySellContract.BuySellState.copy$default(state, null,
                    ((ChartAction.InstrumentLoaded) msg).getInstrument().getTradingAllowed(), true, 1, null);
        }
        if (!(msg instanceof ChartAction.QuoteUpdated)) {
            // Any message that is neither InstrumentLoaded nor QuoteUpdated throws instead of
            // leaving the state unchanged.
            throw new NoWhenBranchMatchedException();
        }
        // mask 6: tradingAllowed and isInstrumentLoaded are kept
        return BuySellContract.BuySellState.copy$default(state, ((ChartAction.QuoteUpdated) msg).getQuote(), false,
                false, 6, null);
    }
}
