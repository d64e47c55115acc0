/*
 * Builds the private-watchlists load state from the PagerController's primary Boolean stream. It
 * hands toLoadState over as the function that turns a flag into Loaded or Loading. The result is
 * stored once in the constructor, so every getState call returns the same Observable.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.privateWatchlists;

import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;
import app.ui.PagerController;
import kotlin.jvm.internal.Intrinsics;

public final class PrivateWatchlistsStateImpl implements PrivateWatchlistsState {

    public final Observable<PrivateWatchlistsState.LoadState> state;

    public PrivateWatchlistsStateImpl(PagerController pagerController) {
        Intrinsics.checkNotNullParameter(pagerController, "allWatchlistsModel");

        final Function1<Boolean, PrivateWatchlistsState.LoadState> toLoadState = PrivateWatchlistsStateImpl::toLoadState;
        Observable<Boolean> primary = pagerController.getPrimary();

        // Emits a new state only when the loaded flag changes
        Observable<PrivateWatchlistsState.LoadState> map = primary.P(toLoadState::invoke).t();
        Intrinsics.checkNotNullExpressionValue(map, "distinctUntilChanged(...)");
        this.state = map;
    }

    /**
     * true gives Loaded and false gives Loading. The Boolean is unboxed for the test, so a null
     * flag would throw NullPointerException.
     */
    public static final PrivateWatchlistsState.LoadState toLoadState(Boolean isLoaded) {
        return isLoaded ? LoadState.Loaded.INSTANCE : LoadState.Loading.INSTANCE;
    }

    @Override
    public Observable<PrivateWatchlistsState.LoadState> getState() {
        return this.state;
    }
}
