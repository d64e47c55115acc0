package com.fenvetro.mobile.dxplatform.api.watchlist;

import common.ActionProvider;

/**
 * Action provider for deleting a watchlist.
 */
public class WatchlistDeleteActionProvider implements ActionProvider {
    public final static WatchlistDeleteActionProvider INSTANCE = new WatchlistDeleteActionProvider();

    @Override
    public int getId() {
        // Fixed identifier 38; it must stay distinct from the other providers.
        return 38;
    }
}
