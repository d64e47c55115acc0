/*
 * Static navigation shortcuts for the portfolio screen. Each method passes its arguments unchanged
 * to PortfolioComposeFlowDirections and returns the NavDirections that class builds, so callers in
 * this package need not refer to the library class themselves.
 */
package com.fenvetro.aurora.mobile.android.presentation.portfolio;

import androidx.navigation.NavDirections;

import com.fenvetro.dxmarket.library.PortfolioComposeFlowDirections;

public class PortfolioFragmentDirections {
  /**
   * Private so the class is reached only through its static methods.
   */
  private PortfolioFragmentDirections() {
  }

  public static NavDirections openWatchlists() {
    return PortfolioComposeFlowDirections.openWatchlists();
  }

  public static NavDirections openPortfolio() {
    return PortfolioComposeFlowDirections.openPortfolio();
  }

  public static NavDirections openCloseAppConfirmation() {
    return PortfolioComposeFlowDirections.openCloseAppConfirmation();
  }

  /**
   * Argument order here is positionId, accountId, symbol, while openOrderDetails below takes
   * accountId, symbol, orderId, so swapping the two String arguments compiles but sends the wrong
   * values.
   */
  public static PortfolioComposeFlowDirections.OpenPositionDetails openPositionDetails(
      int positionId, String accountId, String symbol) {
    return PortfolioComposeFlowDirections.openPositionDetails(positionId, accountId, symbol);
  }

  public static PortfolioComposeFlowDirections.OpenNetPositionDetails openNetPositionDetails(
      int positionId, String accountId, String symbol) {
    return PortfolioComposeFlowDirections.openNetPositionDetails(positionId, accountId, symbol);
  }

  public static PortfolioComposeFlowDirections.OpenOrderDetails openOrderDetails(
      String accountId, String symbol, String orderId) {
    return PortfolioComposeFlowDirections.openOrderDetails(accountId, symbol, orderId);
  }
}
