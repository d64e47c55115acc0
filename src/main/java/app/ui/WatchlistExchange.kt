package app.ui

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.toolbar.RenameToolbarExchange
import io.reactivex.subjects.BehaviorSubject

/**
 * The create screen's name store: the name typed (updateName) is checked into the current action,
 * a name to load or an error, which its confirm (renameClicked) hands on. As the toolbar's rename
 * exchange it takes the typed name, a valid one being one the check loads, and keeps the name it
 * starts with as the old one.
 */
interface WatchlistExchange : RenameToolbarExchange {
    val watchlistName: WatchlistAction
    val state: State
    fun renameClicked()
    fun updateName(value: String)

    /** The action the name typed last gives. */
    fun currentAction(): WatchlistAction = watchlistName

    override var newName: String
        get() = (watchlistName as? WatchlistActionLoad)?.token.orEmpty()
        set(value) = updateName(value)

    override fun validate(newWatchlistName: String): Boolean {
        updateName(newWatchlistName)
        return watchlistName is WatchlistActionLoad
    }

    override val oldName: String
        get() = state.name

    /** The name the store starts with and the actions of the names typed since. */
    class State(val name: String, val actions: BehaviorSubject<WatchlistAction>)
}
