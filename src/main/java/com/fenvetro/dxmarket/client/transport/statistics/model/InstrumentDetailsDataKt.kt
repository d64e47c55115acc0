/*
 * Converts a symbol-details transfer object into InstrumentDetailsData. Symbol, description,
 * subtype and lot size come from the quote's instrument, and the rest comes from the instrument
 * details. Decimal fields go through toClientDecimal. Untyped lists are cast element by element
 * into margin, trading-hours and financing types before mapping. Ex-dividend data becomes a UTC
 * date with adjustments, or the shared empty value.
 */
package com.fenvetro.dxmarket.client.transport.statistics.model

import com.fenvetro.dxmarket.client.transport.base.toClientDecimal
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.dividends.ExDividends
import com.fenvetro.mobile.dxplatform.api.instrument.dividends.ExDividendsTO
import com.fenvetro.mobile.dxplatform.api.instrument.marginrates.MarginRateTO
import com.fenvetro.mobile.dxplatform.api.instrument.tradinghours.DayTradingHoursTO
import com.fenvetro.pipestone.common.api.Decimal
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsResultTO
import com.fenvetro.pipestone.api.util.ListTO
import java.time.Instant
import java.time.ZoneOffset

/**
 * Each nested list element is cast with as, so an element of another type throws
 * ClassCastException instead of being skipped. All financing days share the single financingMode
 * of their container.
 */
fun SymbolDetailsResultTO.toInstrumentDetailsData(): InstrumentDetailsData {
    return InstrumentDetailsData(
        instrumentSymbol = quote.instrument.symbol,
        description = quote.instrument.description,
        type = instrumentDetails.type,
        subType = quote.instrument.subType,
        currencyCode = instrumentDetails.currency,
        lotSize = quote.instrument.lotSize.toClientDecimal(),
        minTradeSize = instrumentDetails.minTradeSize.toClientDecimal(),
        maxTradeSize = instrumentDetails.maxTradeSize.toClientDecimal(),
        minIncrement = instrumentDetails.minIncrement.toClientDecimal(),
        precision = instrumentDetails.visualPrecision.toClientDecimal(),
        marginRates = instrumentDetails.marginRates.toData(),
        tradingHours = instrumentDetails.tradingHoursTO.tradingHours.map { (it as DayTradingHoursTO).toData() },
        dailyFinancing = instrumentDetails.dailyFinancingTO.financingDays.map { it.toData(instrumentDetails.dailyFinancingTO.financingMode) },
        exDividends = instrumentDetails.exDividendsTO.toData()
    )
}

/**
 * Keeps the list order and makes one MarginRate per element, so an empty list gives an empty list.
 */
private fun ListTO<*>.toData(): List<MarginRate> = map { (it as MarginRateTO).toData() }
// The threshold is the volume up to which the rate applies
private fun MarginRateTO.toData() = MarginRate(Decimal.toDouble(threshold), rate.toClientDecimal())

private fun ExDividendsTO.toData(): ExDividends {
    // Only a non-empty transfer object gets a date and adjustments; otherwise the EMPTY constant
    // is returned and transferTime is never read.
    return if (isNotEmpty()) {
        // The transfer time is divided by 1000 before use as epoch seconds, so it is taken as
        // milliseconds; e.g. 1700000000000 becomes 1700000000 seconds. The date is taken in UTC,
        // so the same instant gives the same day on every device.
        val date = Instant.ofEpochSecond(transferTime / 1000)
            .atZone(ZoneOffset.UTC)
            .toLocalDate()
        // Arguments go in the order date, currency, long adjustment, short adjustment.
        ExDividends(
            date,
            currencySymbol,
            longAdjustment.toClientDecimal(),
            shortAdjustment.toClientDecimal()
        )
    } else {
        ExDividends.EMPTY
    }
}
