/*
 * Tracks the name entered for a watchlist rename as validated actions held in a BehaviorSubject,
 * and passes the latest action to a callback when rename is clicked. The subject starts with a
 * load action for the initial name, and each updateName replaces it with the validator's result.
 * State wraps the same subject, so getWatchlistName, State and renameClicked all work from one
 * shared latest value.
 */
package app.ui;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WatchlistRenameViewModel implements WatchlistExchange {
    public final BehaviorSubject nameSubject;
    public final Function1 onRenameClick;
    public final ExchangeState validator;
    public final State state;

    public WatchlistRenameViewModel(String initialWatchlistName, ExchangeState validator, Function1 onRenameClick) {
        Intrinsics.checkNotNullParameter(initialWatchlistName, "initialWatchlistName");
        Intrinsics.checkNotNullParameter(validator, "validator");
        Intrinsics.checkNotNullParameter(onRenameClick, "onRenameClick");
        this.validator = validator;
        this.onRenameClick = onRenameClick;
        // createDefault gives getValue a value from construction on, so the null branches below
        // are not reached while the subject has not terminated. The initial name is not run
        // through the validator.
        BehaviorSubject subject = BehaviorSubject.createDefault(new ExchangeState.WatchlistAction.WatchlistActionLoad(initialWatchlistName));
        Intrinsics.checkNotNullExpressionValue(subject, "createDefault(...)");
        this.nameSubject = subject;
        // State gets the initial name and the same subject, so it sees every later update.
        this.state = new State(initialWatchlistName, this.nameSubject);
    }

    @Override
    public ExchangeState.WatchlistAction getWatchlistName() {
        Object value = this.nameSubject.getValue();
        if (value != null) {
            return (ExchangeState.WatchlistAction) value;
        }
        throw new IllegalArgumentException("Required value was null.");
    }

    @Override
    public State getState() {
        return this.state;
    }

    @Override
    public void renameClicked() {
        // Passes on the current action whether or not the validator accepted it.
        Object action = this.nameSubject.getValue();
        if (action != null) {
            this.onRenameClick.invoke(action);
            return;
        }
        throw new IllegalArgumentException("Required value was null.");
    }

    @Override
    public void updateName(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Every call emits the validator's result, replacing the latest action that
        // getWatchlistName and renameClicked read.
        this.nameSubject.onNext(this.validator.validate(value));
    }
}
