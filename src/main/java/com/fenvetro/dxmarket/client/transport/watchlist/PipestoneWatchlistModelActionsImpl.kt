/*
 * Supplies the watchlist model actions with performers from a PipestoneClient by handing the base
 * class five lambdas, each fetching the performer for one action provider.
 */
package com.fenvetro.dxmarket.client.transport.watchlist

import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistCopyActionProvider
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistCreateActionProvider
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistDeleteActionProvider
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistRenameActionProvider
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistUpdateActionProvider
import com.fenvetro.pipestone.client.session.PipestoneClient

/**
 * The lambdas are passed by position, so reordering them changes which performer each base
 * constructor parameter receives.
 */
class PipestoneWatchlistModelActionsImpl(
    val client: PipestoneClient,
) : WatchlistModelActionsImpl(
    {
        /**
         * getPerformer runs only when the lambda is invoked, not while this object is being
         * constructed.
         */
        client.getPerformer(WatchlistCreateActionProvider.INSTANCE)
    },
    {
        client.getPerformer(WatchlistRenameActionProvider.INSTANCE)
    },
    {
        client.getPerformer(WatchlistDeleteActionProvider.INSTANCE)
    },
    {
        client.getPerformer(WatchlistUpdateActionProvider.INSTANCE)
    },
    {
        client.getPerformer(WatchlistCopyActionProvider.INSTANCE)
    }
)
