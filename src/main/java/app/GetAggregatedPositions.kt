package app

import kotlinx.coroutines.flow.Flow

/**
 * The open positions of the current account, one per instrument (net); emits the full list on
 * every change.
 */
interface GetAggregatedPositions {
    operator fun invoke(): Flow<List<Position>>
}
