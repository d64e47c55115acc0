/*
 * Declares one method that takes a WatchlistFlowCoordinator for injection.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist;

public interface WatchlistFlowCoordinator_GeneratedInjector {
  void injectWatchlistFlowCoordinator(WatchlistFlowCoordinator watchlistFlowCoordinator);
}
