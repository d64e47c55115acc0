package com.fenvetro.aurora.mobile.model.instrument

/**
 * An instrument as the server describes it: its names and kind, the number of decimals its prices
 * carry, its currency, its trading session (days and hours, in [timezone]) and whether it may be
 * traded at all and is trading now.
 */
data class Instrument(
    val symbol: String,
    val name: String,
    val description: String,
    val type: String,
    val precision: Int,
    val currency: String,
    val session: String,
    val timezone: String,
    val tradingAllowed: Boolean,
    val isTradingOpened: Boolean,
) {
    fun pricePrecision(): Int = precision
}
