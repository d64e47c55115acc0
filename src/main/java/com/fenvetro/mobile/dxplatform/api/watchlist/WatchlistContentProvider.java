package com.fenvetro.mobile.dxplatform.api.watchlist;

import com.fenvetro.pipestone.common.api.TypeProvider;

/**
 * The service of a watchlist with its quotes. Its id (51) was chosen from the ids no other provider uses; the stand-in
 * server is built on this class, so both ends agree.
 */
public class WatchlistContentProvider implements TypeProvider<WatchlistWithContentRequestTO, WatchlistWithContentResponseTO> {

    public static final WatchlistContentProvider INSTANCE = new WatchlistContentProvider();

    @Override
    public int getId() {
        return 51;
    }
}
