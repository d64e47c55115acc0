/*
 * Gives the watchlist flow coordinator static factories for its navigation actions. Each one
 * forwards straight to the same-named method on PortfolioComposeFlowDirections and returns its
 * result. Actions without arguments are widened to NavDirections, while the three detail actions
 * keep their specific nested types.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist;

import androidx.navigation.NavDirections;

import com.fenvetro.dxmarket.library.PortfolioComposeFlowDirections;

public class WatchlistFlowCoordinatorDirections {
  /**
   * The private constructor blocks instances of this holder, which has only static methods.
   */
  private WatchlistFlowCoordinatorDirections() {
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
   * The arguments are forwarded in the same order they are received.
   */
  public static PortfolioComposeFlowDirections.OpenPositionDetails openPositionDetails(
      int position, String positionId, String symbol) {
    return PortfolioComposeFlowDirections.openPositionDetails(position, positionId, symbol);
  }

  public static PortfolioComposeFlowDirections.OpenNetPositionDetails openNetPositionDetails(
      int position, String netPositionId, String symbol) {
    return PortfolioComposeFlowDirections.openNetPositionDetails(position, netPositionId, symbol);
  }

  public static PortfolioComposeFlowDirections.OpenOrderDetails openOrderDetails(String orderId,
      String orderType, String symbol) {
    return PortfolioComposeFlowDirections.openOrderDetails(orderId, orderType, symbol);
  }
}
