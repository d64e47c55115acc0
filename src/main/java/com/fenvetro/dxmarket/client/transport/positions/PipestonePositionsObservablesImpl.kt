/*
 * Adapts the Pipestone transport to PositionsObservables. The two list methods read feeds from the
 * positions API on apiFactory, turn them into Rx observables and map each transfer-object list to
 * client data through toData. The loaded flag instead reads the net positions feed straight from
 * the client. Each call builds a new observable chain.
 */
package com.fenvetro.dxmarket.client.transport.positions

import com.fenvetro.aurora.mobile.pipes.api.ApiFactory
import com.fenvetro.aurora.mobile.pipes.rx.toObservable
import com.fenvetro.dxmarket.client.extensions.FeedResponse
import com.fenvetro.dxmarket.client.extensions.asObservable
import com.fenvetro.dxmarket.client.ui.generic.app.AppFeeds
import com.fenvetro.mobile.dxplatform.api.position.AggregatedPositionTO
import com.fenvetro.mobile.dxplatform.api.position.PositionTO
import com.fenvetro.pipestone.client.session.PipestoneClient
import io.reactivex.Observable

class PipestonePositionsObservablesImpl(
    private val client: PipestoneClient,
    private val apiFactory: ApiFactory
) : PositionsObservables {

    /**
     * Each emission replaces the whole list: every PositionTO in the snapshot is converted, so an
     * empty snapshot gives an empty list.
     */
    override fun positionsObservable(): Observable<List<PositionData>> = apiFactory
        .positions()
        .positions()
        .toObservable()
        .map { positionsTO -> positionsTO.positions.map(PositionTO::toData) }

    /**
     * Same chain as above, but over the netPositions feed and its aggregatedPositions list.
     */
    override fun aggregatedDataObservable(): Observable<List<AggregatedPositionData>> = apiFactory
        .positions()
        .netPositions()
        .toObservable()
        .map { positionsTO -> positionsTO.aggregatedPositions.map(AggregatedPositionTO::toData) }

    // Positions count as loaded once the net positions feed has delivered its first response
    override fun positionsLoadedObservable(): Observable<Boolean> = { client.getFeed(AppFeeds.NET_POSITIONS) }
        .asObservable()
        .map { response ->
            when (response) {
                is FeedResponse.HasResponse -> true
                is FeedResponse.NoResponseYet -> false
            }
        }
}
