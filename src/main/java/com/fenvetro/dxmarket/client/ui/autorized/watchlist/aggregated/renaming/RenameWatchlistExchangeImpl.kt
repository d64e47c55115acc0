/*
 * Holds the edited name for a rename dialog: each text change is validated and pushed to state,
 * and confirming either renames or cancels.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.renaming

import io.reactivex.subjects.BehaviorSubject

class RenameWatchlistExchangeImpl(
    private val initialWatchlistName: String,
    private val existingNames: List<String>,
    private val onRename: (newName: String) -> Unit,
    private val onCancelCallback: () -> Unit
) : RenameWatchlistExchange {

    private var _newName = initialWatchlistName
    override val newName: String
        get() = _newName
    /**
     * Starts VALID before any edit; later states come only from onNameChange.
     */
    override val state = BehaviorSubject.createDefault(RenameWatchlistExchange.State(RenameWatchlistExchange.Status.VALID))

    override fun onRenameClick() {
        // Compares only with the initial name, so an unchanged name is treated as cancel rather
        // than rename.
        if (newName != initialWatchlistName) {
            onRename(newName)
        } else {
            onCancelCallback()
        }
    }

    override fun onNameChange(newName: String) {
        _newName = newName
        state.onNext(RenameWatchlistExchange.State(validate(newName)))
    }

    override fun onCancelClick() {
        onCancelCallback()
    }

    private fun validate(watchlistName: String): RenameWatchlistExchange.Status =
        when {
            // Checks run in order: "a" is too short, any 21-character name is too long, and a name
            // already in the list counts as taken only if it differs from the initial name.
            watchlistName.isBlank() || watchlistName.length <= 1 -> RenameWatchlistExchange.Status.INVALID_TOO_SHORT
            watchlistName.length > 20 -> RenameWatchlistExchange.Status.INVALID_TOO_LONG
            existingNames.contains(watchlistName) && watchlistName != initialWatchlistName -> RenameWatchlistExchange.Status.INVALID_EXISTED
            else -> RenameWatchlistExchange.Status.VALID
        }
}
