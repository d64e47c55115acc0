/*
 * Client-side position snapshot, with an Empty placeholder and a side derived from size.
 */
package com.fenvetro.dxmarket.client.transport.positions

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.InstrumentData
import com.fenvetro.dxmarket.client.transport.base.NaN

data class PositionData(
    val instrumentData: InstrumentData,
    val price: ClientDecimal,
    val accountId: Int,
    val accountCode: String,
    val code: String,
    val size: ClientDecimal,
    val fpl: ClientDecimal,
    val changeTime: Long,
    val takeProfitValue: ClientDecimal,
    val stopLossValue: ClientDecimal
) {

    companion object {

        /**
         * Placeholder whose decimal fields are NaN, ids and times 0 and strings empty, so its side
         * is whatever Side.fromSize returns for NaN.
         */
        val Empty = PositionData(
            InstrumentData.EMPTY, NaN, 0, "", "", NaN, NaN, 0, NaN, NaN
        )
    }

    /**
     * Computed in the constructor, so copy() with a new size also gives a new side.
     */
    val side: Side = Side.fromSize(size)
}
