package com.fenvetro.dxmarket.client.ui.autorized.watchlist.full

import com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionStateAware
import com.fenvetro.aurora.mobile.pipes.PipeFactory
import com.fenvetro.aurora.mobile.pipes.api.ApiFactory

/**
 * Dependencies the full watchlist scope pulls from its parent: API, connection state and pipes.
 */
interface FullWatchlistScopeEntryPoint {

    fun api() : ApiFactory

    fun connectionStateAware(): ConnectionStateAware

    fun pipes() : PipeFactory
}
