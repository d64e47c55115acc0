/*
 * Pairs WatchlistsRequestTO with WatchlistsResponseTO as a TypeProvider and reports the fixed
 * identifier 35 from getId.
 */
package com.fenvetro.mobile.dxplatform.api.watchlist;

import com.fenvetro.pipestone.common.api.TypeProvider;

public class WatchlistsProvider implements TypeProvider<WatchlistsRequestTO, WatchlistsResponseTO> {
	public static final WatchlistsProvider INSTANCE = new WatchlistsProvider();

	public WatchlistsProvider() {
		super();
	}

	@Override
	public int getId() {
		return 35;
	}
}
