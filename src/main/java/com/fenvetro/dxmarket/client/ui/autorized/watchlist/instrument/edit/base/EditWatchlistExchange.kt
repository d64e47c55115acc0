/*
 * Defines what the edit-watchlist screen needs from its logic: a stream of row states, the edit
 * mode, and the toolbar exchange. It also carries callbacks for row checks and moves, and
 * applyChanges, a Completable that commits the edits.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.base

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.EditMode
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.toolbar.EditWatcnlisToolbarExchagne
import io.reactivex.Completable
import io.reactivex.Observable

interface EditWatchlistExchange {
    val instruments: Observable<List<EditWatchlistItemState>>
    val editMode: EditMode
    val toolbarExchagne: EditWatcnlisToolbarExchagne
    fun onItemChecked(position: Int, isChecked: Boolean)
    fun onItemMoved(from: Int, to: Int)
    fun applyChanges(): Completable
    fun addInstruments(): Boolean
}
