/*
 * Converts a symbol details result into client types, taking the low, high and bid from its quote
 * and building the instrument details from the whole result.
 */
package com.fenvetro.dxmarket.client.transport.statistics

import com.fenvetro.dxmarket.client.transport.base.toClientDecimal
import com.fenvetro.dxmarket.client.transport.statistics.model.toInstrumentDetailsData
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsResultTO

fun SymbolDetailsResultTO.toData() = SymbolDetailsResultData(
    low = quote.dailyLow.toClientDecimal(),
    high = quote.dailyHigh.toClientDecimal(),
    current = quote.bid.toClientDecimal(),
    instrumentDetails = toInstrumentDetailsData()
)
