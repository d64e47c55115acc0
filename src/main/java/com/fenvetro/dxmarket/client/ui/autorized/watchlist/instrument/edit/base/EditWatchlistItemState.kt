/*
 * Immutable row state: symbol identity, shown name and the removal check.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.base

data class EditWatchlistItemState(
    val instrumentSymbol: String,
    val instrumentName: String,
    val markedToRemove: Boolean
)
