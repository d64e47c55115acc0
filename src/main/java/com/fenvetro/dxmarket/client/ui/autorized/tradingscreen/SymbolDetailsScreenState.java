/*
 * Turns the symbol details feed into a stream of two screen states: unavailable until the feed has
 * answered, and available once it has. Each FeedResponse is mapped through mapToState, and
 * repeated states are dropped, so NoResponseYet, HasResponse, HasResponse yields only Unavailable
 * and then Available.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observable;
import com.fenvetro.dxmarket.client.extensions.FeedExtKtKt;
import kotlin.jvm.functions.Function1;
import com.fenvetro.dxmarket.client.extensions.FeedResponse;
import com.fenvetro.pipestone.client.api.feeds.Feed;

public final class SymbolDetailsScreenState implements TradingScreenStateHolder {

    @NotNull
    public final Observable<TradingScreenStateHolder.ScreenState> state;

    public SymbolDetailsScreenState(@NotNull Feed symbolDetailsFeed) {
        Intrinsics.checkNotNullParameter(symbolDetailsFeed, "symbolDetailsFeed");
        Observable<FeedResponse> symbolDetails = FeedExtKtKt.asObservable(symbolDetailsFeed);
        Function1 mapper = given -> mapToState((FeedResponse) given);
        // distinctUntilChanged compares with equals, which ScreenState does not override, so the
        // comparison is by identity; this works because each state is a single shared instance.
        Observable<TradingScreenStateHolder.ScreenState> state = symbolDetails.map(i -> applyMapper(mapper, i)).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(state, "distinctUntilChanged(...)");
        this.state = state;
    }

    public static final TradingScreenStateHolder.ScreenState mapToState(FeedResponse it) {
        if (it instanceof FeedResponse.NoResponseYet) {
            return TradingScreenStateHolder.ScreenState.ScreenStateUnavailable.instance;
        } else if (it instanceof FeedResponse.HasResponse) {
            return TradingScreenStateHolder.ScreenState.ScreenStateAvailable.instance;
        } else {
            // Any other FeedResponse fails the stream with this
            // exception.
            throw new NoWhenBranchMatchedException();
        }
    }

    @NotNull
    @Override
    public Observable<TradingScreenStateHolder.ScreenState> getState() {
        return this.state;
    }

    /**
     * Invokes the mapper and casts its result, so a mapper that returns anything other than a
     * ScreenState throws ClassCastException inside the stream.
     */
    public static final TradingScreenStateHolder.ScreenState applyMapper(Function1 mapper, Object response) {
        return (TradingScreenStateHolder.ScreenState) mapper.invoke(response);
    }
}
