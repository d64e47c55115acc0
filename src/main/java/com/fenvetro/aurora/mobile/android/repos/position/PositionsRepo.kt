/*
 * Turns position streams from the positions API into flows of sorted lists and sends close
 * requests. Each wrapper flow, when collected, collects the API flow and passes every response
 * through a collector. That collector keeps only elements of the expected transfer type, converts
 * them with toData, sorts them and emits the whole list downstream. Close calls build a request
 * object and hand it to the API call's suspendable helper.
 */
package com.fenvetro.aurora.mobile.android.repos.position

import com.fenvetro.aurora.mobile.android.repos.account.model.AccountKey
import com.fenvetro.aurora.mobile.android.repos.position.model.AggregatedPositionData
import com.fenvetro.aurora.mobile.android.repos.position.model.PositionData
import com.fenvetro.aurora.mobile.pipes.coroutines.toFlow
import com.fenvetro.mobile.dxplatform.api.position.AggregatedPositionsResponseTO
import com.fenvetro.mobile.dxplatform.api.position.ClosePositionRequestTO
import com.fenvetro.mobile.dxplatform.api.position.PositionResponseTO
import com.fenvetro.mobile.dxplatform.api.position.closeall.CloseAllPositionRequestTO

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import com.fenvetro.aurora.mobile.android.repos.account.converters.toTO
import com.fenvetro.aurora.mobile.android.repos.position.converters.toData
import com.fenvetro.aurora.mobile.pipes.api.PositionsApi
import com.fenvetro.aurora.mobile.pipes.coroutines.suspendable
import com.fenvetro.mobile.dxplatform.api.position.AggregatedPositionTO
import com.fenvetro.mobile.dxplatform.api.position.PositionTO

/**
 * Allows to request positions and aggregated positions and to close positions.
 */
class PositionsRepo(private val positionsApi: PositionsApi) {
    // Sorts positions by change time, newest first.
    private class PositionComparator : Comparator<PositionData> {
        override fun compare(firstValue: PositionData, secondValue: PositionData): Int {
            return compareValues(secondValue.changeTime, firstValue.changeTime)
        }
    }

    /**
     * Orders aggregated positions by symbol, ascending; with compareValues a null symbol sorts
     * before any non-null one.
     */
    private class AggregatedPositionComparator : Comparator<AggregatedPositionData> {
        override fun compare(firstValue: AggregatedPositionData, secondValue: AggregatedPositionData): Int {
            return compareValues(firstValue.symbol, secondValue.symbol)
        }
    }

    /**
     * Does nothing until collected; each collect call collects the upstream flow again through a
     * new PositionsCollector.
     */
    private class PositionsFlow(private val flow: kotlinx.coroutines.flow.Flow<PositionResponseTO>) : Flow<List<PositionData>> {
        override suspend fun collect(collector: FlowCollector<List<PositionData>>) = flow.collect(PositionsCollector(collector))
    }

    private class AggregatedPositionsFlow(private val flow: kotlinx.coroutines.flow.Flow<AggregatedPositionsResponseTO>) : Flow<List<AggregatedPositionData>> {
        override suspend fun collect(collector: FlowCollector<List<AggregatedPositionData>>) = flow.collect(AggregatedPositionsCollector(collector))
    }

    private class PositionsCollector(private val collector: FlowCollector<List<PositionData>>) : FlowCollector<PositionResponseTO> {
        /**
         * Every response yields a full, freshly sorted list rather than a delta: change times 5,
         * 9, 7 are emitted as 9, 7, 5. Elements that are null or of another type are dropped.
         */
        override suspend fun emit(value: PositionResponseTO) = collector.emit(value.positions.filterIsInstance<PositionTO>().map {
            it.toData()
        }.sortedWith(PositionComparator()))
    }

    private class AggregatedPositionsCollector(private val collector: FlowCollector<List<AggregatedPositionData>>) : FlowCollector<AggregatedPositionsResponseTO> {
        /**
         * Same steps as PositionsCollector, but the list is sorted by symbol.
         */
        override suspend fun emit(value: AggregatedPositionsResponseTO) = collector.emit(value.aggregatedPositions.filterIsInstance<AggregatedPositionTO>().map {
            it.toData()
        }.sortedWith(AggregatedPositionComparator()))
    }

    fun positions(): Flow<List<PositionData>> = PositionsFlow(positionsApi.positions().toFlow())

    fun aggregatedPositions(): Flow<List<AggregatedPositionData>> =
        AggregatedPositionsFlow(positionsApi.netPositions().toFlow())

    /**
     * The request carries the account key, instrument symbol and position code taken from the
     * given position.
     */
    suspend fun closePosition(position: PositionData) {
        positionsApi.close().suspendable(
            ClosePositionRequestTO().apply {
                setAccountKey(position.accountKey.toTO())
                setSymbol(position.instrument.symbol)
                setPositionCode(position.code)
            }
        )
    }

    /**
     * Only the account key is set, so the request names no particular position.
     */
    suspend fun closeAllPositions(accountKey: AccountKey) {
        positionsApi.closeAll().suspendable(
            CloseAllPositionRequestTO().apply {
                setAccountKey(accountKey.toTO())
            }
        )
    }
}
