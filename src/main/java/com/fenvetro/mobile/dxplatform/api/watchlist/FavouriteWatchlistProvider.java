/*
 * Pairs FavouriteWatchlistRequestTO with FavouriteWatchlistResponseTO as one TypeProvider with the
 * fixed id 58, reachable through INSTANCE.
 */
package com.fenvetro.mobile.dxplatform.api.watchlist;

import com.fenvetro.pipestone.common.api.TypeProvider;

public class FavouriteWatchlistProvider implements TypeProvider<FavouriteWatchlistRequestTO, FavouriteWatchlistResponseTO> {
    public static final FavouriteWatchlistProvider INSTANCE = new FavouriteWatchlistProvider();

    @Override
    public int getId() {
        return 58;
    }
}
