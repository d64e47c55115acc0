/*
 * Implements WatchlistModel by pushing one WatchlistAction into a PublishSubject for each request
 * call, and hands that same subject out from getState, typed as a plain Observable. A
 * PublishSubject keeps no history, so a subscriber receives only actions sent after it subscribed.
 * Actions sent while nobody is subscribed are dropped.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist;

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class WatchlistModelImpl implements WatchlistModel {

    public final PublishSubject<WatchlistModel.WatchlistAction> subject;
    public final Observable<WatchlistModel.WatchlistAction> state;

    public WatchlistModelImpl() {
        PublishSubject publishSubject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(publishSubject, "create(...)");
        this.subject = publishSubject;
        // state is the same object as subject. Exposing it as an Observable keeps onNext out of
        // reach of getState callers.
        this.state = subject;
    }

    @Override
    public void openInstrumentDetails(String symbol) {
        Intrinsics.checkNotNullParameter(symbol, "symbol");
        // Each call builds a new InstrumentDetails, while the payload-free requests below reuse
        // their singleton INSTANCE.
        subject.onNext(new WatchlistModel.WatchlistAction.InstrumentDetails(symbol));
    }

    @Override
    public void closeScreen() {
        subject.onNext(WatchlistAction.Close.INSTANCE);
    }

    @Override
    public void goBack() {
        subject.onNext(WatchlistAction.Back.INSTANCE);
    }

    @Override
    public void createWatchlist() {
        subject.onNext(WatchlistAction.CreateWatchlist.INSTANCE);
    }

    @Override
    public void editWatchlist(WatchlistScreenData watchlistScreenData) {
        Intrinsics.checkNotNullParameter(watchlistScreenData, "watchlist");
        subject.onNext(new WatchlistModel.WatchlistAction.EditWatchlist(watchlistScreenData));
    }


    @Override
    public Observable<WatchlistModel.WatchlistAction> getState() {
        return state;
    }
}
