/*
 * Holds one aggregated position for an account and instrument, with its size, fpl and the
 * individual positions it groups.
 */
package com.fenvetro.dxmarket.client.transport.positions

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.NaN

data class AggregatedPositionData(
        val symbol: String,
        val instrumentName: String,
        val accountId: Int,
        val accountCode: String,
        val code: String,
        val size: ClientDecimal,
        val fpl: ClientDecimal,
        val positionsList: List<PositionData>) {

    val side = Side.fromSize(size)

    companion object {
        // Placeholder with blank strings, zero id, NaN amounts and no positions.
        val Empty = AggregatedPositionData("", "", 0, "", "", NaN, NaN, emptyList())
    }
}
