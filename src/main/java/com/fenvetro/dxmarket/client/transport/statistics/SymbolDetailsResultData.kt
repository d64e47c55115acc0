/*
 * Snapshot of an instrument's daily low, daily high and current price, plus its details; toData
 * fills current from the quote's bid.
 */
package com.fenvetro.dxmarket.client.transport.statistics

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.statistics.model.InstrumentDetailsData

data class SymbolDetailsResultData (
    val low: ClientDecimal,
    val current: ClientDecimal,
    val high: ClientDecimal,
    val instrumentDetails: InstrumentDetailsData
)
