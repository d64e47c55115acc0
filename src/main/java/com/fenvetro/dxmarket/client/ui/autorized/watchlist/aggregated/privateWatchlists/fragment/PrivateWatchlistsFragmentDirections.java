/*
 * Returns the content and indication navigation actions for the private watchlists screen. Both
 * are built by OrdersFlowDirections without arguments.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.privateWatchlists.fragment;

import androidx.navigation.NavDirections;

import com.fenvetro.dxmarket.library.OrdersFlowDirections;

public class PrivateWatchlistsFragmentDirections {
  private PrivateWatchlistsFragmentDirections() {
  }

  public static NavDirections showContent() {
    return OrdersFlowDirections.showContent();
  }

  public static NavDirections showIndication() {
    return OrdersFlowDirections.showIndication();
  }
}
