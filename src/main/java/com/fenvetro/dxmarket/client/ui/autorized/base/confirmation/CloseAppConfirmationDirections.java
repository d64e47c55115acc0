/*
 * Navigation actions reachable from the close-app confirmation screen. Each one forwards unchanged
 * to the matching action of the watchlist flow, so both screens share one set of destinations and
 * arguments.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.confirmation;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.EditMode;
import com.fenvetro.dxmarket.library.WatchlistFlowDirections;

public class CloseAppConfirmationDirections {
    /**
     * Private, so the class is used only through its static methods.
     */
    private CloseAppConfirmationDirections() {
    }

    @NonNull
    public static NavDirections openWatchlist() {
        return WatchlistFlowDirections.openWatchlist();
    }

    @NonNull
    public static NavDirections openAddInstrument() {
        return WatchlistFlowDirections.openAddInstrument();
    }

    /**
     * Returns the flow's typed action rather than plain NavDirections, carrying editMode;
     * openTradingScreen does the same with its symbol.
     */
    @NonNull
    public static WatchlistFlowDirections.OpenEditWatchlistFlow openEditWatchlistFlow(
            @NonNull EditMode editMode) {
        return WatchlistFlowDirections.openEditWatchlistFlow(editMode);
    }

    @NonNull
    public static NavDirections openAccountDetails() {
        return WatchlistFlowDirections.openAccountDetails();
    }

    @NonNull
    public static NavDirections openAllWatchlists() {
        return WatchlistFlowDirections.openAllWatchlists();
    }

    @NonNull
    public static WatchlistFlowDirections.OpenTradingScreen openTradingScreen(
            @NonNull String symbol) {
        return WatchlistFlowDirections.openTradingScreen(symbol);
    }

    @NonNull
    public static NavDirections openCloseAppConfirmation() {
        return WatchlistFlowDirections.openCloseAppConfirmation();
    }
}
