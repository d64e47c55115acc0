/*
 * Static navigation helpers that return the same NavDirections as TradingScreenFlowDirections,
 * under this class's name.
 */
package com.fenvetro.dxmarket.client.ui.generic.indication;

import androidx.navigation.NavDirections;

import com.fenvetro.dxmarket.library.TradingScreenFlowDirections;

public class DefaultIndicationFragmentDirections {

    /**
     * The private constructor blocks instances; only the static methods are meant to be used.
     */
    private DefaultIndicationFragmentDirections() {
    }

    public static TradingScreenFlowDirections.OpenQuoteDetails openQuoteDetails(String symbol) {
        return TradingScreenFlowDirections.openQuoteDetails(symbol);
    }

    public static NavDirections showIndication() {
        return TradingScreenFlowDirections.showIndication();
    }

}
