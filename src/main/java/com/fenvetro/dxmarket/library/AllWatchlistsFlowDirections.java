/*
 * Static factories that each wrap one navigation action id in a new ActionOnlyNavDirections, whose
 * arguments Bundle is empty.
 */
package com.fenvetro.dxmarket.library;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class AllWatchlistsFlowDirections {
    /**
     * Private constructor: the class has only static members and is never instantiated.
     */
    private AllWatchlistsFlowDirections() {
    }

    @NonNull
    public static NavDirections openAllWatchlistsFragment() {
        return new ActionOnlyNavDirections(R.id.open_all_watchlists_fragment);
    }

    @NonNull
    public static NavDirections openDefaultIndicationFragment() {
        return new ActionOnlyNavDirections(R.id.open_default_indication_fragment);
    }
}
