package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.renaming

import io.reactivex.Observable

/**
 * Bridge between the rename dialog and its logic: the name being typed and its validation status
 * flow out, the dialog's actions flow in.
 */
interface RenameWatchlistExchange {

    val newName: String

    val state: Observable<State>

    fun onRenameClick()

    fun onNameChange(newName: String)

    fun onCancelClick()

    data class State(val status: Status)

    enum class Status {
        VALID,
        INVALID_TOO_SHORT,
        INVALID_TOO_LONG,
        INVALID_EXISTED
    }
}
