/*
 * Watchlist repository built on Rx streams. A shared active-watchlist stream turns the entry lists
 * from allWatchlistModel into snapshots of the active watchlist, and a derived stream exposes that
 * watchlist's instruments. Adding or replacing instruments takes one snapshot or update and checks
 * that the watchlist is editable. It then saves an updated copy through actions and stores the
 * instrument list returned on success via the data source. Reads of a watchlist by name first
 * activate it, then filter data-source updates by id. The static methods are the lambda bodies and
 * casting adapters that the stream operators call.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData;

import java.io.InvalidObjectException;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class WatchlistRepositoryImpl implements WatchlistRepository {

    public final WatchlistActions actions;
    public final WatchlistDataSource observables;

    public final PagerController allWatchlistModel;
    public final Lazy activeWatchlistFlow$delegate;
    public final Lazy instrumentsFlow$delegate;

    public WatchlistRepositoryImpl(
            WatchlistActions actions,
            WatchlistDataSource observables,
            PagerController allWatchlistModel
    ) {
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(observables, "observables");
        Intrinsics.checkNotNullParameter(allWatchlistModel, "allWatchlistModel");
        this.actions = actions;
        this.observables = observables;
        this.allWatchlistModel = allWatchlistModel;
        WatchlistRepositoryImpl repository = this;
        // Both streams are built on first access through their getters, not here; Lazy caches each
        // result, so all callers share one active-watchlist pipeline and its single activation.
        this.activeWatchlistFlow$delegate = kotlin.LazyKt.lazy(() -> createActiveWatchlistFlow(repository));
        this.instrumentsFlow$delegate = kotlin.LazyKt.lazy(() -> createInstrumentsFlow(repository));
    }

    /**
     * Runs on the first snapshot of the active watchlist; a non-editable watchlist fails with
     * InvalidObjectException before save is called, otherwise the merged copy is persisted.
     */
    public static final CompletableSource addInstrumentsToSnapshot(WatchlistRepositoryImpl repository, List instruments, WatchlistSnapshot it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.getWatchlist().isEditable()) {
            return repository.persistWatchlist(repository.mergeInstruments(it, instruments)).doOnComplete(() -> onInstrumentsAdded(instruments));
        }
        return Completable.error(new InvalidObjectException("Watchlist is not editable"));
    }

    public static final void onInstrumentsAdded(List instruments) {
        Objects.toString(instruments);
    }

    /**
     * Adapter used inside a stream operator: rejects a null element, then casts the lambda's
     * result; the other apply helpers here follow the same pattern with their own result types.
     */
    public static final CompletableSource applyAddInstruments(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (CompletableSource) function.invoke(p0);
    }

    /**
     * Same steps as adding, but editability is read from the named watchlist update's snapshot,
     * and its instrument list is replaced rather than extended.
     */
    public static final CompletableSource replaceInstrumentsInUpdate(WatchlistRepositoryImpl repository, List modified, WatchlistUpdate it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.getSnapshot().getWatchlist().isEditable()) {
            return repository.persistWatchlist(repository.replaceInstruments(it.getSnapshot(), modified)).doOnComplete(() -> onInstrumentsReplaced(modified));
        }
        return Completable.error(new InvalidObjectException("Watchlist is not editable"));
    }

    public static final void onInstrumentsReplaced(List modified) {
        Objects.toString(modified);
    }

    public static final CompletableSource applyReplaceInstruments(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (CompletableSource) function.invoke(p0);
    }

    /**
     * Writes an emitted instrument list straight to the data source, with no editability check and
     * no save through actions.
     */
    public static final CompletableSource reloadInstrumentsList(WatchlistRepositoryImpl repository, List instruments) {
        Intrinsics.checkNotNullParameter(instruments, "instruments");
        return repository.observables.saveInstruments(instruments).doOnComplete(() -> onInstrumentsReloaded(instruments));
    }

    public static final void onInstrumentsReloaded(List instruments) {
        Objects.toString(instruments);
    }

    public static final CompletableSource applyReloadInstruments(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (CompletableSource) function.invoke(p0);
    }

    public static final Observable createActiveWatchlistFlow(WatchlistRepositoryImpl repository) {
        // Each emission of this entry list is searched for its active entry.
        Observable watchlists = repository.allWatchlistModel.getWatchlists();
        Function1 notEmpty = it -> hasWatchlists((List) it);
        // Pages that are empty or have no active entry are dropped here, so the lookup for an
        // active watchlist always finds one.
        Observable nonEmptyWatchlists = watchlists.filter(o -> applyHasWatchlists(notEmpty, o));
        Function1 findActive = it -> findActiveWatchlist((List) it);
        // distinctUntilChanged keeps an emission whose active watchlist is equal to the previous
        // one from restarting activation; switchMap disposes the previous activation's update
        // stream when a different watchlist becomes active.
        Observable activeWatchlist = nonEmptyWatchlists.map(o -> applyFindActiveWatchlist(findActive, o)).distinctUntilChanged().distinctUntilChanged();
        Function1 activate = it -> activateWatchlist(repository, (Watchlist) it);
        // replay(1) hands the latest snapshot to late subscribers, and autoConnect subscribes
        // upstream on the first subscriber and keeps that connection after subscribers leave.
        return activeWatchlist.switchMap(o -> applyActivateWatchlist(activate, o)).replay(1).autoConnect();
    }

    /**
     * True as soon as one entry is active; an empty list, or one with no active entry, gives
     * false.
     */
    public static final boolean hasWatchlists(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        for (WatchlistScreenData data : (List<WatchlistScreenData>) it) {
            if (data.isActive()) {
                return true;
            }
        }
        return false;
    }

    public static final boolean applyHasWatchlists(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Boolean) function.invoke(p0);
    }

    /**
     * Throws NoSuchElementException when a non-empty list has no active entry; the active-watchlist
     * stream drops such lists before this lookup.
     */
    public static final Watchlist findActiveWatchlist(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        for (WatchlistScreenData data : (List<WatchlistScreenData>) it) {
            if (data.isActive()) {
                return WatchlistMappers.toWatchlist(data);
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public static final Watchlist applyFindActiveWatchlist(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Watchlist) function.invoke(p0);
    }

    public static final ObservableSource activateWatchlist(WatchlistRepositoryImpl repository, Watchlist it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // If setActive fails, andThen forwards that error and the watchlist updates are never
        // subscribed.
        Completable activation = repository.observables.setActive(it);
        Observable watchlists = repository.observables.getWatchlists();
        Function1 snapshotOf = update -> snapshotOf((WatchlistUpdate) update);
        // Snapshots are read only after setActive completes, and updates for other watchlists are
        // filtered out, so they come from the newly activated watchlist.
        return activation.andThen(watchlists.filter(o -> isSameWatchlist(it, (WatchlistUpdate) o)).map(o -> applySnapshotOf(snapshotOf, o)));
    }

    public static final WatchlistSnapshot snapshotOf(WatchlistUpdate it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getSnapshot();
    }

    public static final WatchlistSnapshot applySnapshotOf(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (WatchlistSnapshot) function.invoke(p0);
    }

    public static final ObservableSource applyActivateWatchlist(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ObservableSource) function.invoke(p0);
    }

    public static final List instrumentsOfUpdate(WatchlistUpdate it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getInstruments();
    }

    public static final List applyInstrumentsOfUpdate(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) function.invoke(p0);
    }

    /**
     * Built on the shared active-watchlist stream, so it reuses its single activation and replayed
     * snapshot; each snapshot yields its full instrument list.
     */
    public static final Observable createInstrumentsFlow(WatchlistRepositoryImpl repository) {
        Observable activeWatchlist = repository.getActiveWatchlistFlow();
        Function1 instrumentsOf = it -> instrumentsOfSnapshot((WatchlistSnapshot) it);
        return activeWatchlist.map(o -> applyInstrumentsOfSnapshot(instrumentsOf, o));
    }

    public static final List instrumentsOfSnapshot(WatchlistSnapshot it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getInstruments();
    }

    public static final List applyInstrumentsOfSnapshot(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) function.invoke(p0);
    }

    /**
     * Success carries the instrument list returned by the save, which is stored through
     * saveInstruments; Failure becomes a failed Completable with its error; any other
     * ActionWrapper subtype throws NoWhenBranchMatchedException.
     */
    public static final CompletableSource handleSaveResult(WatchlistRepositoryImpl repository, ActionWrapper it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (it instanceof ActionWrapper.Success) {
            return repository.observables.saveInstruments((List) ((ActionWrapper.Success) it).getValue());
        }
        if (!(it instanceof ActionWrapper.Failure)) {
            throw new NoWhenBranchMatchedException();
        }
        return Completable.error(((ActionWrapper.Failure) it).getError());
    }

    public static final CompletableSource applyHandleSaveResult(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (CompletableSource) function.invoke(p0);
    }

    /**
     * Activates the given watchlist, then passes on only the data-source updates whose snapshot
     * has the same id, keeping the whole update rather than just its snapshot.
     */
    public static final ObservableSource activateAndObserve(WatchlistRepositoryImpl repository, Watchlist watchlist) {
        Intrinsics.checkNotNullParameter(watchlist, "watchlist");
        Observable updates = repository.observables.setActive(watchlist).andThen(repository.observables.getWatchlists());
        Function1 sameWatchlist = it -> isSameWatchlist(watchlist, (WatchlistUpdate) it);
        return updates.filter(o -> applyIsSameWatchlist(sameWatchlist, o));
    }

    public static final boolean isSameWatchlist(Watchlist watchlist, WatchlistUpdate it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getSnapshot().getWatchlist().getId() == watchlist.getId();
    }

    public static final boolean applyIsSameWatchlist(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Boolean) function.invoke(p0);
    }

    public static final ObservableSource applyActivateAndObserve(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ObservableSource) function.invoke(p0);
    }

    /**
     * The first call builds the active-watchlist pipeline; later calls return the same Observable.
     */
    public final Observable getActiveWatchlistFlow() {
        Object value = this.activeWatchlistFlow$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (Observable) value;
    }

    /**
     * Appends the new instruments after the existing ones and keeps duplicates: existing [A, B]
     * plus new [B, C] gives [A, B, B, C]. Neither input list is modified, and the copy receives
     * its own ArrayList.
     */
    public final WatchlistSnapshot mergeInstruments(
            WatchlistSnapshot instruments,
            List newInstruments
    ) {
        List mergedInstruments = new ArrayList(instruments.getInstruments());
        mergedInstruments.addAll(newInstruments);
        WatchlistSnapshot copy = WatchlistSnapshot.copy(instruments, null, null, 3, null);

        copy.setInstruments(new ArrayList(mergedInstruments));
        return copy;
    }

    /**
     * Discards the current instruments; because the new list is copied into an ArrayList, later
     * changes to the caller's list do not reach the copy.
     */
    public final WatchlistSnapshot replaceInstruments(WatchlistSnapshot instruments, List newInstruments) {
        WatchlistSnapshot copy = WatchlistSnapshot.copy(instruments, null, null, 3, null);
        copy.setInstruments(new ArrayList(newInstruments));
        return copy;
    }

    @Override
    public Completable reloadInstruments() {
        Observable instrumentsFlow = this.getInstrumentsFlow();
        Function1 reload = it -> reloadInstrumentsList(this, (List) it);
        Completable completable = instrumentsFlow.flatMapCompletable(o -> applyReloadInstruments(reload, o));
        Intrinsics.checkNotNullExpressionValue(completable, "flatMapCompletable(...)");
        return completable;
    }

    @Override
    public Completable addInstruments(
            List instruments
    ) {
        Intrinsics.checkNotNullParameter(instruments, "instruments");
        Objects.toString(instruments);
        // take(1) applies the add to a single snapshot; once a snapshot has been emitted, the
        // replayed stream gives a later call the cached one at once.
        Observable snapshot = getActiveWatchlistFlow().take(1L);
        Function1 add = it -> addInstrumentsToSnapshot(this, instruments, (WatchlistSnapshot) it);
        Completable completable = snapshot.flatMapCompletable(o -> applyAddInstruments(add, o));
        Intrinsics.checkNotNullExpressionValue(completable, "flatMapCompletable(...)");
        return completable;
    }

    @Override
    public Observable getWatchlistInstruments(String watchlistName) {
        Intrinsics.checkNotNullParameter(watchlistName, "watchlistName");

        Observable watchlist = getWatchlistFlow(watchlistName);
        Function1 instrumentsOf = it -> instrumentsOfUpdate((WatchlistUpdate) it);

        Observable instruments = watchlist.map(o -> applyInstrumentsOfUpdate(instrumentsOf, o));
        Intrinsics.checkNotNullExpressionValue(instruments, "map(...)");
        return instruments;
    }

    @Override
    public Observable getInstrumentsFlow() {
        Object value = this.instrumentsFlow$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (Observable) value;
    }

    @Override
    public Completable replaceWatchlistInstruments(
            String watchlistName,
            List modified
    ) {
        Intrinsics.checkNotNullParameter(watchlistName, "watchlistName");
        Intrinsics.checkNotNullParameter(modified, "modified");
        Objects.toString(modified);
        // Subscribing activates the named watchlist, and only its first matching update is used
        // for the replacement.
        Observable update = getWatchlistFlow(watchlistName).take(1L);
        Function1 replace = it -> replaceInstrumentsInUpdate(this, modified, (WatchlistUpdate) it);
        Completable completable = update.flatMapCompletable(o -> applyReplaceInstruments(replace, o));
        Intrinsics.checkNotNullExpressionValue(completable, "flatMapCompletable(...)");
        return completable;
    }

    /**
     * The save goes through actions first; the data source is written only after the save reports
     * Success.
     */
    public final Completable persistWatchlist(WatchlistSnapshot snapshot) {
        Single saved = actions.save(snapshot);
        Function1 handleResult = it -> handleSaveResult(this, (ActionWrapper) it);
        Completable completable = saved.flatMapCompletable(o -> applyHandleSaveResult(handleResult, o));
        Intrinsics.checkNotNullExpressionValue(completable, "flatMapCompletable(...)");
        return completable;
    }

    /**
     * Each call builds a new flow. flatMap keeps earlier activations running if watchlistFlow
     * emits again, and replay(1).refCount() shares the latest update among concurrent subscribers
     * and disconnects upstream after the last one leaves.
     */
    public final Observable getWatchlistFlow(String watchlistName) {
        Observable watchlists = this.observables.watchlistFlow(watchlistName);
        Function1 activate = it -> activateAndObserve(this, (Watchlist) it);
        Observable flow = watchlists.flatMap(o -> applyActivateAndObserve(activate, o)).replay(1).refCount();
        Intrinsics.checkNotNullExpressionValue(flow, "refCount(...)");
        return flow;
    }
}
