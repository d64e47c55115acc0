package com.fenvetro.mobile.dxplatform.api.watchlist;

import com.fenvetro.pipestone.common.api.TypeProvider;

/**
 * The service of creating a watchlist. Its id (53) was chosen from the ids no other provider uses; the stand-in
 * server is built on this class, so both ends agree.
 */
public class WatchlistCreateActionProvider implements TypeProvider<WatchlistCreateRequestTO, WatchlistCreateResponseTO> {

    public static final WatchlistCreateActionProvider INSTANCE = new WatchlistCreateActionProvider();

    @Override
    public int getId() {
        return 53;
    }
}
