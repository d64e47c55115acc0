package app.ui

import com.fenvetro.dxmarket.client.transport.base.InstrumentData
import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistDescriptionData
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.ActionResult
import io.reactivex.Completable

/**
 * A watchlist as the create screen's presenter shows and stores it: the server's description (id
 * and name) and its instruments.
 */
data class Watchlist(
    val description: WatchlistDescriptionData,
    val instruments: List<InstrumentData> = emptyList()
) {
    val name: String
        get() = description.name
}

/** The watchlist a rename gave; a failed one throws its exception. */
fun ActionResult<WatchlistDescriptionData>.toMaybe(): Watchlist = when (this) {
    is ActionResult.Success -> Watchlist(data)
    is ActionResult.Failure -> throw exception
}

fun ActionResult<*>.toCompletable(): Completable = when (this) {
    is ActionResult.Success -> Completable.complete()
    is ActionResult.Failure -> Completable.error(exception)
}
