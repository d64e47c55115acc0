/*
 * Offers this coordinator two trading screen flow actions by forwarding to
 * TradingScreenFlowDirections: openQuoteDetails, which carries a symbol in its typed action, and
 * showIndication, which takes no argument.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.details;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenvetro.dxmarket.library.TradingScreenFlowDirections;

public class QuoteDetailsFlowCoordinatorImplDirections {

    private QuoteDetailsFlowCoordinatorImplDirections() {
    }

    @NonNull
    public static TradingScreenFlowDirections.OpenQuoteDetails openQuoteDetails(@NonNull String symbol) {
        return TradingScreenFlowDirections.openQuoteDetails(symbol);
    }

    @NonNull
    public static NavDirections showIndication() {
        return TradingScreenFlowDirections.showIndication();
    }
}
