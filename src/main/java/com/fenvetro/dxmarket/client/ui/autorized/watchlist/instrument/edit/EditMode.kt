/*
 * Parcelable modes for the watchlist edit screen: a plain default, or create, edit and rename
 * cases that carry their WatchlistScreenData.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit

import android.os.Parcelable

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData

import kotlinx.parcelize.Parcelize

sealed class EditMode : Parcelable {

    @Parcelize
    object Default : EditMode()

    @Parcelize
    data class Create(val watchlist: WatchlistScreenData) : EditMode()

    @Parcelize
    data class Edit(val watchlist: WatchlistScreenData) : EditMode()

    /**
     * Rename also carries a callback taking the watchlist and a string, plus a list of existing
     * names.
     */
    @Parcelize
    data class Rename(
        val watchlist: WatchlistScreenData,
        val onRename: (WatchlistScreenData, String) -> Unit,
        val existingNames: List<String>
    ) : EditMode()

}
