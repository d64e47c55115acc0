/*
 * Builds the public-watchlists load state from the PagerController's primary Boolean stream,
 * passing toLoadState as the function that produces Loaded or Loading. The result is stored once
 * in the constructor and returned unchanged by getState.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.publicWatchlists;

import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;
import app.ui.PagerController;
import kotlin.jvm.internal.Intrinsics;

public final class PublicWatchlistsStateImpl implements PublicWatchlistsState {

    public final  Observable<PublicWatchlistsState.LoadState> state;

    public PublicWatchlistsStateImpl(PagerController pagerController) {
        Intrinsics.checkNotNullParameter(pagerController, "allWatchlistsModel");

        final Function1<Boolean, PublicWatchlistsState.LoadState> toLoadState = PublicWatchlistsStateImpl::toLoadState;
        Observable<Boolean> primary = pagerController.getPrimary();

        // Emits a new state only when the loaded flag changes
        Observable<LoadState> map = primary.P(toLoadState::invoke).t();
        Intrinsics.checkNotNullExpressionValue(map, "distinctUntilChanged(...)");
        this.state = map;
    }

    /**
     * true gives Loaded and false gives Loading. Unboxing the Boolean means a null flag would
     * throw NullPointerException.
     */
    public static final LoadState toLoadState(Boolean isLoaded) {
        return isLoaded ? LoadState.Loaded.INSTANCE : LoadState.Loading.INSTANCE;
    }

    @Override
    public Observable<LoadState> getState() {
        return this.state;
    }
}
