/*
 * Binds the watchlist rename request and response transfer types to the fixed id 39, through one
 * shared INSTANCE.
 */
package com.fenvetro.mobile.dxplatform.api.watchlist;

import com.fenvetro.pipestone.common.api.TypeProvider;

public class WatchlistRenameActionProvider implements TypeProvider<WatchlistRenameRequestTO, WatchlistRenameResponseTO> {
    public final static WatchlistRenameActionProvider INSTANCE = new WatchlistRenameActionProvider();

    @Override
    public int getId() {
        return 39;
    }
}
