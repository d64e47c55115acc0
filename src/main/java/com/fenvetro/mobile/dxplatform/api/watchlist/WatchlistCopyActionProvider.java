package com.fenvetro.mobile.dxplatform.api.watchlist;

import com.fenvetro.pipestone.common.api.TypeProvider;

/**
 * The service of copying a watchlist. Its id (56) was chosen from the ids no other provider uses; the stand-in
 * server is built on this class, so both ends agree.
 */
public class WatchlistCopyActionProvider implements TypeProvider<WatchlistCopyRequestTO, WatchlistCopyResponseTO> {

    public static final WatchlistCopyActionProvider INSTANCE = new WatchlistCopyActionProvider();

    @Override
    public int getId() {
        return 56;
    }
}
