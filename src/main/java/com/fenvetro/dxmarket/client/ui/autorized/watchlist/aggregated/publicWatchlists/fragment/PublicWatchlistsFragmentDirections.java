/*
 * Returns the content and indication navigation actions for the public watchlists screen. Both are
 * built by OrdersFlowDirections without arguments.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.publicWatchlists.fragment;

import androidx.navigation.NavDirections;

import com.fenvetro.dxmarket.library.OrdersFlowDirections;

public class PublicWatchlistsFragmentDirections {
  private PublicWatchlistsFragmentDirections() {
  }

  public static NavDirections showContent() {
    return OrdersFlowDirections.showContent();
  }

  public static NavDirections showIndication() {
    return OrdersFlowDirections.showIndication();
  }
}
