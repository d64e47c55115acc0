/*
 * Two argument-free navigation directions, one per action id, each built fresh as an
 * ActionOnlyNavDirections on every call.
 */
package com.fenvetro.dxmarket.library;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class EditWatchlistDirections {
    /**
     * Blocks instantiation; the static methods are the only entry points.
     */
    private EditWatchlistDirections() {
    }

    @NonNull
    public static NavDirections openEditWatchlist() {
        return new ActionOnlyNavDirections(R.id.open_edit_watchlist);
    }

    @NonNull
    public static NavDirections openAddInstrument() {
        return new ActionOnlyNavDirections(R.id.open_add_instrument);
    }
}
