/*
 * Contract between the rename toolbar and its owner, giving the current name, the validation rule
 * and the accepted new name.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.toolbar

interface RenameToolbarExchange : EditWatcnlisToolbarExchagne {

    var newName: String

    fun validate(newWatchlistName: String): Boolean

    val oldName: String
}
