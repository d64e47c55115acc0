package app.ui

import com.fenvetro.aurora.mobile.common.tradingview.Resolution
import com.fenvetro.aurora.mobile.common.tradingview.SymbolInfo
import com.fenvetro.aurora.mobile.decimal.Decimal
import com.fenvetro.aurora.mobile.model.chart.Period
import com.fenvetro.aurora.mobile.model.instrument.Instrument
import java.math.RoundingMode

/** The periods of an intraday resolution, by their length in minutes, longest first. */
private val intraday = listOf(
    Period.HOUR8 to 480, Period.HOUR6 to 360, Period.HOUR4 to 240, Period.HOUR2 to 120, Period.HOUR1 to 60,
    Period.MIN30 to 30, Period.MIN15 to 15, Period.MIN10 to 10, Period.MIN5 to 5, Period.MIN1 to 1,
)

/**
 * The server's period a resolution's bars are loaded in: the longest period the resolution is a
 * whole number of (3 minutes: MIN1, 45 minutes: MIN15, 180 minutes: HOUR1); ticks and seconds load
 * minute bars, 12 months a year's.
 */
fun Resolution.toPeriod(): Period = when (units) {
    Resolution.Units.TICKS, Resolution.Units.SECONDS -> Period.MIN1
    Resolution.Units.MINUTES, Resolution.Units.HOURS -> {
        val minutes = if (units == Resolution.Units.HOURS) value * 60 else value
        intraday.first { (_, length) -> minutes % length == 0 }.first
    }
    Resolution.Units.DAYS -> Period.DAY
    Resolution.Units.WEEKS -> Period.WEEK
    Resolution.Units.MONTHS -> if (value % 12 == 0) Period.YEAR else Period.MONTH
    Resolution.Units.YEARS -> Period.YEAR
}

/** The period a history of this resolution is kept in (see [toPeriod]). */
val Resolution.proxyResolution: Period get() = toPeriod()

/** The resolution a period's bars are drawn at. */
fun Period.toResolution(): Resolution = when (this) {
    Period.MIN1 -> Resolution(1, Resolution.Units.MINUTES)
    Period.MIN5 -> Resolution(5, Resolution.Units.MINUTES)
    Period.MIN10 -> Resolution(10, Resolution.Units.MINUTES)
    Period.MIN15 -> Resolution(15, Resolution.Units.MINUTES)
    Period.MIN30 -> Resolution(30, Resolution.Units.MINUTES)
    Period.HOUR1 -> Resolution(1, Resolution.Units.HOURS)
    Period.HOUR2 -> Resolution(2, Resolution.Units.HOURS)
    Period.HOUR4 -> Resolution(4, Resolution.Units.HOURS)
    Period.HOUR6 -> Resolution(6, Resolution.Units.HOURS)
    Period.HOUR8 -> Resolution(8, Resolution.Units.HOURS)
    Period.DAY -> Resolution(1, Resolution.Units.DAYS)
    Period.WEEK -> Resolution(1, Resolution.Units.WEEKS)
    Period.MONTH -> Resolution(1, Resolution.Units.MONTHS)
    Period.YEAR -> Resolution(1, Resolution.Units.YEARS)
}

/**
 * The instrument as the chart library resolves its symbol: prices drawn to its precision (4 digits:
 * pricescale 10000), its session and time zone, and the resolutions of the server's periods.
 */
fun Instrument.toSymbolInfo(): SymbolInfo = SymbolInfo(
    name = symbol,
    ticker = symbol,
    description = description.ifBlank { name },
    type = type.lowercase(),
    session = session,
    timezone = timezone,
    exchange = "",
    listedExchange = "",
    format = "price",
    minmov = 1,
    pricescale = Math.round(Math.pow(10.0, precision.toDouble())),
    hasIntraday = true,
    supportedResolutions = listOf("1", "5", "10", "15", "30", "60", "120", "240", "360", "480", "1D", "1W", "1M", "12M"),
    currencyCode = currency,
)

/** The amount to [scale] decimals, halves away from zero; NaN stays NaN. */
fun Decimal.round(scale: Int): Decimal =
    toBigDecimal()?.let { Decimal(it.setScale(scale, RoundingMode.HALF_UP).toPlainString()) } ?: this
