/*
 * Maps a watchlist transfer object to description-plus-symbols data, the watchlist through its own
 * toData() and the content through toList().
 */
@file:JvmName("WatchlistWithInstrumentSymbolsDescriptionDataKt")

package com.fenvetro.dxmarket.client.transport.watchlist

import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistWithContentTO

fun WatchlistWithContentTO.toData() = WatchlistWithInstrumentSymbolsDescriptionData(
    watchlistDescriptionData = watchlist.toData(),
    instrumentSymbols = content.toList(),
)
