/*
 * Offers the full watchlist content fragment two actions without arguments, one for the watchlist
 * and one for an indication. Both are taken straight from FullWatchlistDirections as
 * NavDirections.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.full.content;

import androidx.navigation.NavDirections;

import com.fenvetro.dxmarket.library.FullWatchlistDirections;

public class FullWatchlistFragmentDirections {
  private FullWatchlistFragmentDirections() {
  }

  public static NavDirections showWatchlist() {
    return FullWatchlistDirections.showWatchlist();
  }

  public static NavDirections showIndication() {
    return FullWatchlistDirections.showIndication();
  }
}
