/*
 * Pairs a watchlist's description with its instrument symbols; only the symbol list can be
 * reassigned.
 */
package com.fenvetro.dxmarket.client.transport.watchlist

data class WatchlistWithInstrumentSymbolsDescriptionData(
    val watchlistDescriptionData: WatchlistDescriptionData,
    var instrumentSymbols: List<String>,
)
