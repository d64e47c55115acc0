/*
 * Supplies navigation actions for the account selector screen by forwarding every call to the
 * matching static method of WatchlistFlowDirections, so the screen reuses that flow's actions
 * without defining its own.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts;

import androidx.navigation.NavDirections;

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.EditMode;
import com.fenvetro.dxmarket.library.WatchlistFlowDirections;

public class AccountSelectorFragmentDirections {
  /**
   * Private so the class only serves as a holder of static methods.
   */
  private AccountSelectorFragmentDirections() {
  }

  public static NavDirections openWatchlist() {
    return WatchlistFlowDirections.openWatchlist();
  }

  public static NavDirections openAddInstrument() {
    return WatchlistFlowDirections.openAddInstrument();
  }

  /**
   * Returns the typed action rather than plain NavDirections so callers keep access to its edit
   * mode argument.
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

  public static WatchlistFlowDirections.OpenTradingScreen openTradingScreen(
      String instrumentSymbol) {
    return WatchlistFlowDirections.openTradingScreen(instrumentSymbol);
  }

  public static NavDirections openCloseAppConfirmation() {
    return WatchlistFlowDirections.openCloseAppConfirmation();
  }
}
