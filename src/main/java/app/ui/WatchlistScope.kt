package app.ui

import com.fenvetro.dxmarket.client.net.HasClientModel
import com.fenvetro.dxmarket.client.preferences.HasWatchlistsPreferences
import com.fenvetro.dxmarket.client.transport.watchlist.HasWatchlistModelObservables
import com.fenvetro.dxmarket.client.ui.autorized.base.HasSelectedAccountModel
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.WatchlistModel
import java.io.Closeable

/**
 * What the watchlist tab's coordinator is given: the models its screens share, the flow model
 * whose actions it turns into navigation, and close() for when the coordinator is destroyed.
 */
interface WatchlistScope :
    HasClientModel,
    HasSelectedAccountModel,
    HasWatchlistModelObservables,
    HasWatchlistsPreferences,
    Closeable {

    fun getWatchlistModel(): WatchlistModel
}
