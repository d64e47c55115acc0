/*
 * Binds the watchlist delete request and response transfer types to the fixed id 38, through one
 * shared INSTANCE.
 */
package com.fenvetro.mobile.dxplatform.api.watchlist;

import com.fenvetro.pipestone.common.api.TypeProvider;

public class WatchlistDeleteActionProvider implements TypeProvider<WatchlistDeleteRequestTO, WatchlistDeleteResponseTO> {
    public final static WatchlistDeleteActionProvider INSTANCE = new WatchlistDeleteActionProvider();

    @Override
    public int getId() {
        return 38;
    }
}
