/*
 * Read-only position streams plus a loaded flag, and a way to expose them through a holder.
 */
package com.fenvetro.dxmarket.client.transport.positions

import io.reactivex.Observable

interface PositionsObservables {

    fun positionsObservable(): Observable<List<PositionData>>

    fun aggregatedDataObservable(): Observable<List<AggregatedPositionData>>

    fun positionsLoadedObservable(): Observable<Boolean>

    /**
     * Each call makes a new holder object around this same instance.
     */
    fun createHas() = object : HasPositionsObservables {

        override val positionsObservables: PositionsObservables = this@PositionsObservables
    }
}
