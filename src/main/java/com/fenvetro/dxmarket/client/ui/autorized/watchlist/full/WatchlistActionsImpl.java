/*
 * Maps incoming DataState values to loading or loaded view states and routes each open call to one
 * event subject. getEvents exposes that subject, and it also bounds the state stream through
 * takeUntil. Because it is a PublishSubject, an event sent while nobody is subscribed is dropped.
 * takeUntil subscribes to it only when getState's stream is subscribed.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.full;

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData;

import io.reactivex.subjects.PublishSubject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import com.fenvetro.dxmarket.client.transport.base.DataState;
import io.reactivex.Observable;

/**
 * Turns a DataState stream into view states and forwards navigation calls as events on a hot
 * PublishSubject.
 */
public final class WatchlistActionsImpl implements WatchlistActions {

    /**
     * Shared by the five open calls, getEvents and the takeUntil in the constructor; it is both
     * the output channel and the state stream's stop signal.
     */
    public final PublishSubject eventSubject;
    public final Observable stateStream;

    public WatchlistActionsImpl(Observable loadedState) {
        Intrinsics.checkNotNullParameter(loadedState, "loadedState");
        PublishSubject subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create(...)");
        eventSubject = subject;
        Function1<DataState, WatchlistActions.ViewState> stateMapper = WatchlistActionsImpl::toViewState;
        // The state stream completes as soon as the first event is emitted
        Observable stateObservable = loadedState.map(o -> applyStateMapper(stateMapper, o)).distinctUntilChanged().takeUntil(getEvents());
        Intrinsics.checkNotNullExpressionValue(stateObservable, "takeUntil(...)");
        stateStream = stateObservable;
    }

    /**
     * Only NotReceived and Loaded are mapped; any later state is handled by the throw below.
     */
    public static final WatchlistActions.ViewState toViewState(DataState state) {
        Intrinsics.checkNotNullParameter(state, "it");
        if (state instanceof DataState.NotReceived) {
            return WatchlistActions.ViewState.LoadingState.INSTANCE;
        }
        if (state instanceof DataState.Loaded) {
            return WatchlistActions.ViewState.LoadedState.INSTANCE;
        }
        // Any other DataState subtype fails here rather than being silently mapped.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Rejects a null state, then casts the mapper's result to ViewState; a mapper returning
     * another type fails with ClassCastException.
     */
    public static final WatchlistActions.ViewState applyStateMapper(Function1 mapper, Object state) {
        Intrinsics.checkNotNullParameter(state, "state");
        return (WatchlistActions.ViewState) mapper.invoke(state);
    }

    @Override
    public void openEditWatchlist(WatchlistScreenData watchlist) {
        Intrinsics.checkNotNullParameter(watchlist, "watchlist");
        // Delivered synchronously to current subscribers; the same emission also ends the state
        // stream.
        getEvents().onNext(new WatchlistActions.Event.EditWatchlistEvent(watchlist));
    }

    @Override
    public void openInstrumentDetails(String symbol) {
        Intrinsics.checkNotNullParameter(symbol, "symbol");
        getEvents().onNext(new WatchlistActions.Event.InstrumentDetailsEvent(symbol));
    }

    @Override
    public void openSearch() {
        // The shared singleton is sent rather than a new instance, so subscribers can compare it
        // by identity.
        getEvents().onNext(WatchlistActions.Event.SearchEvent.INSTANCE);
    }

    @Override
    public void openSettings() {
        getEvents().onNext(WatchlistActions.Event.SettingsEvent.INSTANCE);
    }

    @Override
    public void openAddWatchlist() {
        getEvents().onNext(WatchlistActions.Event.AddWatchlistEvent.INSTANCE);
    }

    @Override
    public Observable getState() {
        return stateStream;
    }

    @Override
    public PublishSubject getEvents() {
        return eventSubject;
    }
}
