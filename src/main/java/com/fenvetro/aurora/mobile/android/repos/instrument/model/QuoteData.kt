/*
 * Carries one market quote for an instrument: bid, ask and last prices, each with its own volume,
 * timestamp and Direction, plus daily statistics, limit, settlement and reference prices. All
 * properties are read-only vals, and the data class supplies value equality and copy().
 */
package com.fenvetro.aurora.mobile.android.repos.instrument.model

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.InstrumentData
import java.util.Date

data class QuoteData(
    val instrument: InstrumentData,
    val bidDirection: Direction,
    val askDirection: Direction,
    val lastDirection: Direction,
    val bidTimestamp: Date,
    val askTimestamp: Date,
    val lastTimestamp: Date,
    val bid: ClientDecimal,
    val ask: ClientDecimal,
    val last: ClientDecimal,
    val bidVolume: ClientDecimal,
    val askVolume: ClientDecimal,
    val lastVolume: ClientDecimal,
    val percentChange: ClientDecimal,
    val netChange: ClientDecimal,
    val spread: ClientDecimal,
    val dailyHigh: ClientDecimal,
    val dailyLow: ClientDecimal,
    val dayVolume: ClientDecimal,
    val dayTurnover: ClientDecimal,
    val highLimitPrice: ClientDecimal,
    val lowLimitPrice: ClientDecimal,
    val settlementPrice: ClientDecimal,
    val openPrice: ClientDecimal,
    val closePrice: ClientDecimal,
    val dayClosePrice: ClientDecimal,
    val midPrice: ClientDecimal,
) {
    /**
     * Each price side has its own Direction. Declaration order fixes the ordinals (DOWN 0, NONE 1,
     * UP 2, UNDEFINED 3) that compareTo uses, so reordering changes comparisons.
     */
    enum class Direction {
        DOWN, NONE, UP, UNDEFINED
    }
}
