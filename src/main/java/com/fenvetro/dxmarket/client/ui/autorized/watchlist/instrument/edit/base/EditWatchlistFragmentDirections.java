/*
 * Provides the two navigation actions for the edit-watchlist screen by delegating directly to
 * EditWatchlistDirections, with no state or extra logic.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.base;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenvetro.dxmarket.library.EditWatchlistDirections;

@SuppressWarnings("CyclicClassDependency")
public class EditWatchlistFragmentDirections {
    private EditWatchlistFragmentDirections() {
    }

    @SuppressWarnings("CyclicClassDependency")
    @NonNull
    public static NavDirections openEditWatchlist() {
        return EditWatchlistDirections.openEditWatchlist();
    }

    @SuppressWarnings("CyclicClassDependency")
    @NonNull
    public static NavDirections openAddInstrument() {
        return EditWatchlistDirections.openAddInstrument();
    }
}
