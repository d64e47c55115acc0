package com.fenvetro.aurora.mobile.android.repos.favourites

import com.fenvetro.aurora.mobile.pipes.api.FavouritesApi
import com.fenvetro.aurora.mobile.pipes.coroutines.suspendable
import com.fenvetro.aurora.mobile.pipes.coroutines.toFlow
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO
import com.fenvetro.mobile.dxplatform.api.watchlist.EditFavoritesRequestTO
import com.fenvetro.pipestone.api.util.StringListTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The user's favourite instruments, kept by the server as the favourite watchlist.
 */
class FavouritesRepo(private val api: FavouritesApi) {

    fun favouriteSymbols(): Flow<List<String>> =
        api.favourites().toFlow().map { response -> response.instruments.map { (it as InstrumentTO).symbol } }

    /**
     * Adds the symbol to the favourites, or removes it when [favourite] is false.
     */
    suspend fun setFavourite(symbol: String, favourite: Boolean) {
        api.edit().suspendable(EditFavoritesRequestTO().apply {
            setSymbols(StringListTO(listOf(symbol)))
            setToRemove(!favourite)
        })
    }
}
