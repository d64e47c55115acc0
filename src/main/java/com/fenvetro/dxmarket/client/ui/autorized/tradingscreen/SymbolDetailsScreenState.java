package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

import app.ui.Checks;
import app.ui.EventStream;
import app.ui.Flows;
import app.ui.OneArgFunction;
import app.ui.OrderEvent;
import com.fenvetro.pipestone.client.api.feeds.Feed;

/**
 * Maps the symbol details feed onto the trading screen's available or unavailable state.
 */
public final class SymbolDetailsScreenState implements TradingScreenStateHolder {

    @NotNull
    public final EventStream state;

    public SymbolDetailsScreenState(@NotNull Feed symbolDetailsFeed) {
        Checks.requireParameter(symbolDetailsFeed, "symbolDetailsFeed");
        EventStream symbolDetails = Flows.observeState(symbolDetailsFeed);
        OneArgFunction mapper = given -> mapToState((OrderEvent) given);
        // distinctUntilChanged compares the singleton states, so repeated feed events that map to
        // the same state are not passed on.
        EventStream state = symbolDetails.map(i -> applyMapper(mapper, i)).distinctUntilChanged();
        Checks.requireValue(state, "distinctUntilChanged(...)");
        this.state = state;
    }

    public static final TradingScreenStateHolder.ScreenState mapToState(OrderEvent it) {
        if (it instanceof OrderEvent.Available) {
            return TradingScreenStateHolder.ScreenState.ScreenStateAvailable.instance;
        } else if (it instanceof OrderEvent.Unavailable) {
            return TradingScreenStateHolder.ScreenState.ScreenStateUnavailable.instance;
        } else {
            // Any OrderEvent that is neither Available nor Unavailable fails the stream with this
            // exception.
            throw new NoWhenBranchMatchedException();
        }
    }

    @NotNull
    @Override
    public EventStream getState() {
        return this.state;
    }

    public static final TradingScreenStateHolder.ScreenState applyMapper(OneArgFunction mapper, Object p0) {
        return (TradingScreenStateHolder.ScreenState) mapper.invoke(p0);
    }
}
