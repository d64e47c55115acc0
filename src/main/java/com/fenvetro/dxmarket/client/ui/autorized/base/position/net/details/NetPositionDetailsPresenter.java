/*
 * Produces a stream of NetDetailsEvent for one account and instrument. Every emission of
 * positionsLoadedObservable maps to a NetPositionDetails built from the constructor arguments, and
 * showDetails pushes PositionDetails events through a PublishSubject. getState merges the two
 * sources.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.net.details;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;
import com.fenvetro.dxmarket.client.transport.positions.PositionsObservables;
import kotlin.jvm.internal.Intrinsics;

public final class NetPositionDetailsPresenter implements NetPositionDetailsView {
    public final Observable detailsState;
    public final PublishSubject<com.fenvetro.dxmarket.client.ui.autorized.base.position.net.details.NetPositionDetailsView.NetDetailsEvent> subject;
    public final Observable state;

    public NetPositionDetailsPresenter(int accountId, String code, String instrumentSymbol, PositionsObservables positionsObservables) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(instrumentSymbol, "instrumentSymbol");
        Intrinsics.checkNotNullParameter(positionsObservables, "positionsObservables");
        // A PublishSubject delivers only to observers already subscribed, so showDetails calls
        // made before anyone subscribes to getState are not replayed.
        PublishSubject<com.fenvetro.dxmarket.client.ui.autorized.base.position.net.details.NetPositionDetailsView.NetDetailsEvent> created = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(created, "create(...)");
        this.subject = created;
        Observable<Boolean> hasNetPositions = positionsObservables.positionsLoadedObservable();
        // The emitted Boolean is ignored. Every item becomes the same (accountId, code,
        // instrumentSymbol) event.
        Function1 mapper = it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            return new NetPositionDetailsView.NetDetailsEvent.NetPositionDetails(accountId, code, instrumentSymbol);
        };
        Observable details = hasNetPositions.map(value -> {
            Intrinsics.checkNotNullParameter(value, "value");
            return (NetPositionDetailsView.NetDetailsEvent) mapper.invoke(value);
        }).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(details, "distinctUntilChanged(...)");
        this.detailsState = details;
        // merge subscribes to both sources and forwards items in arrival order. It completes only
        // when both sources complete.
        Observable merged = Observable.merge(this.subject, this.detailsState);
        Intrinsics.checkNotNullExpressionValue(merged, "merge(...)");
        this.state = merged;
    }

    @Override
    public Observable getState() {
        return this.state;
    }

    @Override
    public void showDetails(int accountId, String code, String instrumentSymbol) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(instrumentSymbol, "instrumentSymbol");
        this.subject.onNext(new NetPositionDetailsView.NetDetailsEvent.PositionDetails(accountId, code, instrumentSymbol));
    }
}
