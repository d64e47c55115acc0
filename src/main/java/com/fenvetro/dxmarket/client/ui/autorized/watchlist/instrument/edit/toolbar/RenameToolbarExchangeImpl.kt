/*
 * Rename exchange that reads the old name live from the watchlist. validate accepts non-blank
 * names of two or more characters that differ from it, and newName stays empty until one is
 * stored.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.toolbar

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData

class RenameToolbarExchangeImpl(
    private val watchlist: WatchlistScreenData
) : RenameToolbarExchange {

    override var newName: String = ""

    override fun validate(newWatchlistName: String): Boolean = (newWatchlistName.isNotBlank()
            && newWatchlistName != oldName && newWatchlistName.length > 1)

    override val oldName: String
        get() = watchlist.name
}
