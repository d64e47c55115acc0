/*
 * Routes the search screen's three navigation actions through SearchComposeFlowDirections and
 * returns its results unchanged.
 */
package com.fenvetro.aurora.mobile.android.presentation.instrument_search;

import androidx.navigation.NavDirections;

import com.fenvetro.dxmarket.library.SearchComposeFlowDirections;

public class SearchFragmentDirections {
    /**
     * The class holds no state and cannot be instantiated, so every method is called statically.
     */
    private SearchFragmentDirections() {
    }

    public static NavDirections showSearch() {
        return SearchComposeFlowDirections.showSearch();
    }

    /**
     * This keeps the concrete ShowInstrumentDetails type for the action built from instrumentId,
     * while the other two methods return it only as NavDirections.
     */
    public static SearchComposeFlowDirections.ShowInstrumentDetails showInstrumentDetails(String instrumentId) {
        return SearchComposeFlowDirections.showInstrumentDetails(instrumentId);
    }

    public static NavDirections showCloseAppConfirmation() {
        return SearchComposeFlowDirections.showCloseAppConfirmation();
    }
}
