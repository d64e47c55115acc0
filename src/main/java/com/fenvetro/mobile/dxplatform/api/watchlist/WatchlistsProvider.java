package com.fenvetro.mobile.dxplatform.api.watchlist;

import app.ui.Identifiable;

/**
 * Identifies the watchlist service by a fixed id.
 */
public class WatchlistsProvider implements Identifiable {
	public static final WatchlistsProvider instance = new WatchlistsProvider();

	public WatchlistsProvider() {
		super();
	}

	@Override
	public int getId() {
		// The id must stay 35.
		return 35;
	}
}
