/*
 * Exposes the watchlist flow's navigation actions to this screen's code, with each static method
 * delegating straight to WatchlistFlowDirections and adding no logic. Most return plain
 * NavDirections. openEditWatchlistFlow and openTradingScreen return the flow's typed action
 * classes because they carry an argument: the edit mode or the symbol.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.EditMode;
import com.fenvetro.dxmarket.library.WatchlistFlowDirections;

public class TradingScreenFlowCoordinatorDirections {

    /**
     * Private constructor, because the class only groups static factories.
     */
    private TradingScreenFlowCoordinatorDirections() {
    }

    @NonNull
    public static NavDirections openWatchlist() {
        return WatchlistFlowDirections.openWatchlist();
    }

    @NonNull
    public static NavDirections openAddInstrument() {
        return WatchlistFlowDirections.openAddInstrument();
    }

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
