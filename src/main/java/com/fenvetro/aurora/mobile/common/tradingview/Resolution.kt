package com.fenvetro.aurora.mobile.common.tradingview

/**
 * A chart resolution as the chart library names it: a count of units, such as 5 minutes or 1 day.
 */
data class Resolution(val value: Int, val units: Units) {

    enum class Units { TICKS, SECONDS, MINUTES, HOURS, DAYS, WEEKS, MONTHS, YEARS }
}
