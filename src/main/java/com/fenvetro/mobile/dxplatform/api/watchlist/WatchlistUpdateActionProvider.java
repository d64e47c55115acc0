/*
 * Binds the watchlist update request and response transfer types to the fixed id 36, through one
 * shared INSTANCE.
 */
package com.fenvetro.mobile.dxplatform.api.watchlist;

import com.fenvetro.pipestone.common.api.TypeProvider;

public class WatchlistUpdateActionProvider implements TypeProvider<WatchlistUpdateRequestTO, WatchlistUpdateResponseTO> {
    public static final WatchlistUpdateActionProvider INSTANCE = new WatchlistUpdateActionProvider();

    @Override
    public int getId() {
        return 36;
    }
}
