/*
 * Collects watchlist instruments pending an update and sends their ids to the repository when
 * changes are applied. addListener both emits the instrument on a change stream and queues it,
 * removeListener only dequeues it, and applyChanges drains the queue. Subscribers see the stream
 * through hide, so they cannot push events themselves.
 */
package app.ui;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class WatchlistChanges implements OrderEditor {

    public final WatchlistRepository watchlistModel;
    public final ArrayList<WatchlistInstrument> pendingChanges;

    public final StreamSubject changeSubject;
    public final EventStream changesStream;

    public WatchlistChanges(WatchlistRepository watchlistModel) {
        Intrinsics.checkNotNullParameter(watchlistModel,"watchlistModel");
        this.watchlistModel = watchlistModel;
        pendingChanges =  new ArrayList<>();

        changeSubject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(changeSubject, "create(...)");
        changesStream = changeSubject.hide();
        Intrinsics.checkNotNullExpressionValue(changesStream,"hide(...)");
    }

    @Override
    public EventStream getEditorState() {
        return changesStream;
    }

    @Override
    public CompletionTask applyChanges() {

       // Snapshot then clear, so instruments added after this call wait for the next apply.
       final ArrayList<WatchlistInstrument> changes = new ArrayList<>(pendingChanges);
       pendingChanges.clear();
       // Nothing pending yields an already-completed task without touching the repository.
       if(changes.isEmpty()) {
           CompletionTask complete = CompletionTask.complete();
           Intrinsics.checkNotNullExpressionValue(complete,"complete(...)");
           return complete;
       }

        WatchlistRepository watchlistRepository = this.watchlistModel;
        final ArrayList instruments = new ArrayList(CollectionUtils.sizeOrDefault(changes, 10));

        // Ids keep insertion order, and an instrument added twice is sent twice.
        for(final WatchlistInstrument it: changes) {
            instruments.add(it.getId());
        }
        return watchlistRepository.update(instruments);
    }

    @Override
    public void addListener(WatchlistInstrument instrument) {
        Intrinsics.checkNotNullParameter(instrument,"instrument");
        changeSubject.onNext(instrument);
        pendingChanges.add(instrument);
    }

    @Override
    public void removeListener(WatchlistInstrument instrument) {
        Intrinsics.checkNotNullParameter(instrument,"instrument");
        // Removes a single occurrence and emits nothing, so stream subscribers have still seen the
        // earlier add.
        pendingChanges.remove(instrument);
    }
}
