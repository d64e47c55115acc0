/*
 * Wraps a public watchlist model: sorting, deletion and current state go straight to the model,
 * while publishing adds analytics and reports its outcome as events. publishWatchlist logs a
 * selector event of type PUBLIC with the watchlist's name, then asks the model to publish by id.
 * It wires an Updated event for success and a Failed event for errors. These events pass through
 * the store's subject, and getStateChanges exposes the observable derived from it in the
 * constructor. That stream is separate from getState, which returns the model's own stream.
 */
package app.ui;

import com.fenvetro.aurora.mobile.analytics.Events$Watchlist$Selector$WatchlistType;
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData;
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.data.ListOfWatchlistSortingDescriptors;

import app.ui.Completable;
import io.reactivex.Observable;
import app.ui.Single;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Store for the public watchlist model. Emits an event when a watchlist is selected or when
 * selecting it fails.
 */
public final class PublicWatchlistStore implements WatchlistStore {
    public final PublicWatchlistModel model;
    /**
     * Only emitEvent pushes into it, through its b method.
     */
    public final PublishSubject subject;
    public final Observable state;

    public PublicWatchlistStore(final PublicWatchlistModel publicWatchlistModel) {
        Intrinsics.checkNotNullParameter(publicWatchlistModel, "publicWatchlistModel");
        this.model = publicWatchlistModel;
        PublishSubject subject = PublishSubject.i0();
        Intrinsics.checkNotNullExpressionValue(subject, "create(...)");
        this.subject = subject;
        Observable state = this.subject.N();
        Intrinsics.checkNotNullExpressionValue(state, "hide(...)");
        this.state = state;
    }
    @Override
    public void saveSortingDescriptors(final ListOfWatchlistSortingDescriptors data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.model.saveSortingDescriptors(data);
    }
    @Override
    public Observable getState() {
        return this.model.getState();
    }
    @Override
    public Observable getStateChanges() {
        return this.state;
    }
    @Override
    public Completable publishWatchlist(final WatchlistScreenData watchlist) {
        Intrinsics.checkNotNullParameter(watchlist, "watchlist");
        final String name = watchlist.getName();
        Events$Watchlist$Selector$WatchlistType type = Events$Watchlist$Selector$WatchlistType.PUBLIC;
        WatchlistSelectorEvent event = new WatchlistSelectorEvent(name, type);
        // Logged as soon as publishWatchlist is called, before the model request is made and
        // whatever that request's outcome.
        Analytics.getInstance().logEvent(event);
        Single request = this.model.publishWatchlist(watchlist.getId());
        // Success produces an Updated event that pairs the watchlist passed in with the one the
        // model returned.
        Function1 onUpdated = newWatchlist -> applyWatchlistUpdate(this, watchlist, (WatchlistScreenData) newWatchlist);
        Single mapped = request.l(value -> applyFunction(onUpdated, value));
        Completable completable = mapped.j();
        // The error callback emits Failed with the throwable and then returns true.
        Function1 onError = error -> handleError(this, (Throwable) error);
        Completable result = completable.k(value -> testPredicate(onError, value));
        Intrinsics.checkNotNullExpressionValue(result, "onErrorComplete(...)");
        return result;
    }
    @Override
    public void deleteWatchlist(final WatchlistScreenData watchlist) {
        final PublicWatchlistModel model = this.model;
        Intrinsics.checkNotNullParameter(watchlist, "watchlist");
        model.deleteWatchlist(watchlist);
    }

    /**
     * These two adapters let Kotlin functions serve as stream callbacks; both reject a null value
     * and cast the function's result.
     */
    public static final Unit applyFunction(Function1 function, Object object) {
        Intrinsics.checkNotNullParameter(object, "p0");
        return (Unit) function.invoke(object);
    }

    public static final boolean testPredicate(Function1 function, Object object) {
        Intrinsics.checkNotNullParameter(object, "p0");
        return (Boolean) function.invoke(object);
    }

    public final void emitEvent(final WatchlistEvent event) {
        this.subject.b(event);
    }

    public static final Unit applyWatchlistUpdate(PublicWatchlistStore publicWatchlistStore, WatchlistScreenData watchlistScreenData, WatchlistScreenData watchlistScreenData2) {
        Intrinsics.checkNotNullParameter(watchlistScreenData2, "newWatchlist");
        publicWatchlistStore.emitEvent(new WatchlistEvent.Updated(watchlistScreenData, watchlistScreenData2));
        return Unit.INSTANCE;
    }

    public static final boolean handleError(PublicWatchlistStore publicWatchlistStore, Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "it");
        publicWatchlistStore.emitEvent(new WatchlistEvent.Failed(throwable));
        // Returns true for every throwable, after the event has been emitted.
        return true;
    }
}
