package com.fenvetro.aurora.mobile.common.feature.buysell

/**
 * What the buy/sell store starts with: the symbol's instrument, the current account and the
 * symbol's quotes.
 */
sealed interface BuySellAction {
    data class SubscribeToInstrument(val symbol: String) : BuySellAction

    data object SubscribeToAccountUpdates : BuySellAction

    data class SubscribeToQuotes(val symbol: String) : BuySellAction
}
