/*
 * Provides static navigation factories for the add-instrument screen. Each one delegates to the
 * same-named method on WatchlistFlowDirections and returns its result unchanged. The screen
 * therefore reaches the same seven watchlist flow actions as the coordinators, including reopening
 * itself.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.add;

import androidx.navigation.NavDirections;

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.EditMode;
import com.fenvetro.dxmarket.library.WatchlistFlowDirections;

public class AddInstrumentFragmentDirections {
  private AddInstrumentFragmentDirections() {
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
