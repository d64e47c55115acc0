package com.fenvetro.mobile.dxplatform.api.watchlist;

import common.ActionProvider;

/**
 * Action provider for updating a watchlist.
 */
public class WatchlistUpdateActionProvider implements ActionProvider {
    public static final WatchlistUpdateActionProvider INSTANCE = new WatchlistUpdateActionProvider();

    @Override
    public int getId() {
        // Fixed identifier 36; it must stay distinct from the other providers.
        return 36;
    }
}
