package com.fenvetro.mobile.dxplatform.api.watchlist;

import common.ActionProvider;

public class FavouriteWatchlistProvider implements ActionProvider {
    public static final FavouriteWatchlistProvider INSTANCE = new FavouriteWatchlistProvider();

    /**
     * Action id 58 identifies this action.
     */
    @Override
    public int getId() {
        return 58;
    }
}
