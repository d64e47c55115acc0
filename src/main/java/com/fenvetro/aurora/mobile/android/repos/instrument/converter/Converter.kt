/*
 * Turns the server's quote transfer objects into the app's QuoteData: each direction enum is
 * mapped to a QuoteData.Direction, each timestamp becomes a Date, and each price, volume or change
 * figure goes through toClientDecimal.
 */
package com.fenvetro.aurora.mobile.android.repos.instrument.converter

import com.fenvetro.aurora.mobile.android.repos.instrument.model.QuoteData
import com.fenvetro.dxmarket.client.transport.base.toClientDecimal
import com.fenvetro.dxmarket.client.transport.base.toData
import com.fenvetro.mobile.dxplatform.api.quote.QuoteDirection
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO
import java.util.Date

/**
 * Values other than DOWN, NONE and UP fall to the else branch and become UNDEFINED.
 */
fun QuoteDirection.toData(): QuoteData.Direction =
    when (this) {
        QuoteDirection.DOWN -> QuoteData.Direction.DOWN
        QuoteDirection.NONE -> QuoteData.Direction.NONE
        QuoteDirection.UP -> QuoteData.Direction.UP
        else -> QuoteData.Direction.UNDEFINED
    }

/**
 * Arguments are positional, so their order must match QuoteData's constructor. Date(long) reads
 * each timestamp as milliseconds since the epoch, and the instrument is converted by the imported
 * toData.
 */
fun QuoteTO.toData(): QuoteData =
    QuoteData(
        instrument.toData(),
        bidDirection.toData(),
        askDirection.toData(),
        lastDirection.toData(),
        Date(bidTimestamp),
        Date(askTimestamp),
        Date(lastTimestamp),
        bid.toClientDecimal(),
        ask.toClientDecimal(),
        last.toClientDecimal(),
        bidVolume.toClientDecimal(),
        askVolume.toClientDecimal(),
        lastVolume.toClientDecimal(),
        percentChange.toClientDecimal(),
        netChange.toClientDecimal(),
        spread.toClientDecimal(),
        dailyHigh.toClientDecimal(),
        dailyLow.toClientDecimal(),
        dayVolume.toClientDecimal(),
        dayTurnover.toClientDecimal(),
        highLimitPrice.toClientDecimal(),
        lowLimitPrice.toClientDecimal(),
        settlementPrice.toClientDecimal(),
        openPrice.toClientDecimal(),
        closePrice.toClientDecimal(),
        dayClosePrice.toClientDecimal(),
        midPrice.toClientDecimal()
    )
