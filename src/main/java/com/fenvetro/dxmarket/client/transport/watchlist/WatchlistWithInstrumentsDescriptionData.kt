/*
 * Bundles a watchlist and its symbols with a list of instrument data objects.
 */
package com.fenvetro.dxmarket.client.transport.watchlist

import com.fenvetro.dxmarket.client.transport.base.InstrumentData

data class WatchlistWithInstrumentsDescriptionData(
    val watchlistWithInstrumentSymbolsData: WatchlistWithInstrumentSymbolsDescriptionData,
    val instruments: List<InstrumentData>,
)
