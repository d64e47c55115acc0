/*
 * Exposes the navigation actions reachable from the edit-watchlist flow as static methods. Each
 * one delegates to the same-named method of WatchlistFlowDirections and returns its result
 * unchanged, so this class keeps no state and adds no logic of its own.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenvetro.dxmarket.library.WatchlistFlowDirections;

@SuppressWarnings("CyclicClassDependency")
public class EditWatchlistFlowCoordinatorDirections {
    private EditWatchlistFlowCoordinatorDirections() {
    }

    @SuppressWarnings("CyclicClassDependency")
    @NonNull
    public static NavDirections openWatchlist() {
        return WatchlistFlowDirections.openWatchlist();
    }

    @SuppressWarnings("CyclicClassDependency")
    @NonNull
    public static NavDirections openAddInstrument() {
        return WatchlistFlowDirections.openAddInstrument();
    }

    /**
     * Returns the typed action from WatchlistFlowDirections rather than plain NavDirections, so
     * the EditMode passed in travels with the returned action object.
     */
    @SuppressWarnings({"unchecked", "CyclicClassDependency"})
    @NonNull
    public static WatchlistFlowDirections.OpenEditWatchlistFlow openEditWatchlistFlow(
            @NonNull EditMode mode) {
        return WatchlistFlowDirections.openEditWatchlistFlow(mode);
    }

    @SuppressWarnings("CyclicClassDependency")
    @NonNull
    public static NavDirections openAccountDetails() {
        return WatchlistFlowDirections.openAccountDetails();
    }

    @SuppressWarnings("CyclicClassDependency")
    @NonNull
    public static NavDirections openAllWatchlists() {
        return WatchlistFlowDirections.openAllWatchlists();
    }

    /**
     * The instrument symbol is passed straight through and carried by the returned
     * OpenTradingScreen action.
     */
    @SuppressWarnings({"unchecked", "CyclicClassDependency"})
    @NonNull
    public static WatchlistFlowDirections.OpenTradingScreen openTradingScreen(
            @NonNull String instrumentSymbol) {
        return WatchlistFlowDirections.openTradingScreen(instrumentSymbol);
    }

    @SuppressWarnings("CyclicClassDependency")
    @NonNull
    public static NavDirections openCloseAppConfirmation() {
        return WatchlistFlowDirections.openCloseAppConfirmation();
    }
}
