package app.ui

/**
 * A watchlist name's check: the name typed gives the action the create screen's presenter takes on
 * it, a name to load or an error.
 */
interface ExchangeState {
    fun validate(watchlistName: String): WatchlistAction

    sealed class WatchlistAction {
        class WatchlistActionLoad(val token: String) : WatchlistAction()
        class WatchlistActionError(val message: String) : WatchlistAction()
    }
}

typealias WatchlistAction = ExchangeState.WatchlistAction
typealias WatchlistActionLoad = ExchangeState.WatchlistAction.WatchlistActionLoad
typealias WatchlistActionError = ExchangeState.WatchlistAction.WatchlistActionError
typealias WatchlistNameValidator = WatchlistReducer
