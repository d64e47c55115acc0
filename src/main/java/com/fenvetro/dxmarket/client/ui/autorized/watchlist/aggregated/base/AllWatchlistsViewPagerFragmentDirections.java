/*
 * Supplies the all-watchlists pager with two navigation actions that take no arguments. Both come
 * from AllWatchlistsFlowDirections and are returned as plain NavDirections.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base;

import androidx.navigation.NavDirections;

import com.fenvetro.dxmarket.library.AllWatchlistsFlowDirections;

public class AllWatchlistsViewPagerFragmentDirections {
  /**
   * Private to prevent instances.
   */
  private AllWatchlistsViewPagerFragmentDirections() {
  }

  public static NavDirections openAllWatchlistsFragment() {
    return AllWatchlistsFlowDirections.openAllWatchlistsFragment();
  }

  public static NavDirections openDefaultIndicationFragment() {
    return AllWatchlistsFlowDirections.openDefaultIndicationFragment();
  }
}
