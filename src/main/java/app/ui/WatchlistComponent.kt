package app.ui

/**
 * What the create screen's presenter hands the screen: the new watchlist's name store and its
 * list's view model.
 */
interface WatchlistComponent {
    val store: WatchlistExchange
    val viewModel: WatchlistViewModel
}
