/*
 * Returns argument-free navigation directions for the watchlist or the indication destination,
 * each a new ActionOnlyNavDirections.
 */
package com.fenvetro.dxmarket.library;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class FullWatchlistDirections {
    /**
     * Private so callers can use only the static factories.
     */
    private FullWatchlistDirections() {
    }

    @NonNull
    public static NavDirections showWatchlist() {
        return new ActionOnlyNavDirections(R.id.show_watchlist);
    }

    @NonNull
    public static NavDirections showIndication() {
        return new ActionOnlyNavDirections(R.id.show_indication);
    }
}
