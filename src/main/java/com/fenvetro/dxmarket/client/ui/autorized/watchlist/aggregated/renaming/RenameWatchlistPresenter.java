/*
 * Holds the text of a watchlist rename dialog, checks each edit against length and uniqueness
 * rules, and publishes the result as a State on a BehaviorSubject. setName stores the edit and
 * pushes its status, while confirm and cancel end the dialog through the two callbacks given at
 * construction. The subject starts at VALID because the starting text is the current name, so a
 * subscriber gets a status before any edit. confirm does not re-check the name and passes on
 * whatever text is current.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.renaming;

import java.util.List;

import app.ui.BehaviorSubject;
import app.ui.ClickAction;
import kotlin.jvm.functions.Function1;
import app.ui.StringSearchUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RenameWatchlistPresenter implements RenameWatchlistExchange {

    public final String originalName;
    /**
     * Names a new name must not collide with; the original name is exempt even if it appears here.
     */
    public final List existingNames;
    public final Function1 onRename;
    public final ClickAction onCancel;
    /**
     * Starts as the original name and is replaced on every setName.
     */
    public String currentName;
    public final BehaviorSubject state;

    public RenameWatchlistPresenter(
            String initialWatchlistName,
            List existingNames,
            Function1 onRename,
            ClickAction onCancelCallback
    ) {
        Intrinsics.checkNotNullParameter(initialWatchlistName, "initialWatchlistName");
        Intrinsics.checkNotNullParameter(existingNames, "existingNames");
        Intrinsics.checkNotNullParameter(onRename, "onRename");
        Intrinsics.checkNotNullParameter(onCancelCallback, "onCancelCallback");
        this.originalName = initialWatchlistName;
        this.existingNames = existingNames;
        this.onRename = onRename;
        this.onCancel = onCancelCallback;
        currentName = initialWatchlistName;
        BehaviorSubject subject = BehaviorSubject.createDefault(new RenameWatchlistExchange.State(RenameWatchlistExchange.Status.VALID));
        Intrinsics.checkNotNullExpressionValue(subject, "createDefault(...)");
        state = subject;
    }

    @Override
    public void confirm() {
        // An unchanged name is treated like a cancel
        if (!Intrinsics.areEqual(getCurrentName(), originalName)) {
            onRename.invoke(getCurrentName());
        } else {
            onCancel.invoke();
        }
    }

    @Override
    public String getCurrentName() {
        return currentName;
    }

    @Override
    public void cancel() {
        onCancel.invoke();
    }

    @Override
    public void setName(String newName) {
        Intrinsics.checkNotNullParameter(newName, "newName");
        currentName = newName;
        // Validation runs on the same text just stored, so the emitted status always describes
        // currentName.
        getState().onNext(new RenameWatchlistExchange.State(validateName(newName)));
    }

    @Override
    public BehaviorSubject getState() {
        return state;
    }

    /**
     * Checks run in order and the first match wins, so accepted names are 2 to 20 characters long.
     * "a" gives INVALID_TOO_SHORT, a 21-character name gives INVALID_TOO_LONG, and an existing
     * other name gives INVALID_EXISTED. Anything StringSearchUtils.isBlank accepts counts as too
     * short whatever its length.
     */
    public final RenameWatchlistExchange.Status validateName(String name) {
        if (StringSearchUtils.isBlank(name) || name.length() <= 1) {
            return RenameWatchlistExchange.Status.INVALID_TOO_SHORT;
        } else if (name.length() > 20) {
            return RenameWatchlistExchange.Status.INVALID_TOO_LONG;
        } else if (existingNames.contains(name) && !Intrinsics.areEqual(name, originalName)) {
            return RenameWatchlistExchange.Status.INVALID_EXISTED;
        } else {
            return RenameWatchlistExchange.Status.VALID;
        }
    }
}
