/*
 * Provides static navigation factories for the all-watchlists coordinator. Each one delegates to
 * the same-named method on WatchlistFlowDirections and returns its result unchanged. It offers the
 * same seven actions as the full watchlist coordinator and add-instrument holders in this package
 * tree.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated;

import androidx.navigation.NavDirections;

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.EditMode;
import com.fenvetro.dxmarket.library.WatchlistFlowDirections;

public class AllWatchlistsCoordinatorDirections {
  private AllWatchlistsCoordinatorDirections() {
  }

  public static NavDirections openWatchlist() {
    return WatchlistFlowDirections.openWatchlist();
  }

  public static NavDirections openAddInstrument() {
    return WatchlistFlowDirections.openAddInstrument();
  }

  /**
   * The EditMode is forwarded unchanged as the action's only argument.
   */
  public static WatchlistFlowDirections.OpenEditWatchlistFlow openEditWatchlistFlow(
      EditMode editMode) {
    return WatchlistFlowDirections.openEditWatchlistFlow(editMode);
  }

  public static NavDirections openAccountDetails() {
    return WatchlistFlowDirections.openAccountDetails();
  }

  public static NavDirections openAllWatchlists() {
    return WatchlistFlowDirections.openAllWatchlists();
  }

  /**
   * The instrumentId is passed as-is to the trading screen action.
   */
  public static WatchlistFlowDirections.OpenTradingScreen openTradingScreen(String instrumentId) {
    return WatchlistFlowDirections.openTradingScreen(instrumentId);
  }

  public static NavDirections openCloseAppConfirmation() {
    return WatchlistFlowDirections.openCloseAppConfirmation();
  }
}
