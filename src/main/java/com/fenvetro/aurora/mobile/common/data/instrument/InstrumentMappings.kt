package com.fenvetro.aurora.mobile.common.data.instrument

import app.ui.mapping
import com.fenvetro.aurora.mobile.model.instrument.Instrument
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentDetailsTO
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTradingStatusEnum
import com.fenvetro.mobile.dxplatform.api.instrument.tradinghours.DayTradingHoursTO
import com.fenvetro.mobile.dxplatform.api.instrument.tradinghours.InstrumentTradingHoursTO
import com.fenvetro.mobile.dxplatform.api.instrument.tradinghours.TimeRangeTO

/**
 * An instrument with its details, which the caller hands in under "INSTRUMENT_DETAILS": the
 * currency (where the instrument names none) and the trading hours come from them.
 */
internal fun instrumentMapping() = mapping(InstrumentTO::class, Instrument::class) { params, instrument ->
    val details = params.getParam("INSTRUMENT_DETAILS", InstrumentDetailsTO::class) as InstrumentDetailsTO
    Instrument(
        symbol = instrument.symbol,
        name = instrument.name,
        description = instrument.description,
        type = instrument.type.name(),
        precision = instrument.precision,
        currency = instrument.currency.ifBlank { details.currency },
        session = details.tradingHoursTO.toSession(),
        timezone = details.tradingHoursTO.timeZone,
        tradingAllowed = instrument.tradable,
        isTradingOpened = instrument.tradingStatus == InstrumentTradingStatusEnum.OPENED,
    )
}

/**
 * The trading hours as a chart session: each range of the day ("0930-1600") with the days it
 * holds on, Sunday 1 to Saturday 7 (the server counts Monday 1 to Sunday 7), such as
 * "0000-2359:1234567"; no hours at all trade round the clock.
 */
private fun InstrumentTradingHoursTO.toSession(): String =
    tradingHours.filterIsInstance<DayTradingHoursTO>()
        .flatMap { day ->
            day.timeRanges.filterIsInstance<TimeRangeTO>().map { "${it.start.hhmm()}-${it.end.hhmm()}" to day.dayOfWeek % 7 + 1 }
        }
        .groupBy({ it.first }, { it.second })
        .map { (range, days) -> "$range:${days.distinct().sorted().joinToString("")}" }
        .joinToString(",")
        .ifEmpty { "24x7" }

/** A time of day in milliseconds as hours and minutes, "0930". */
private fun Long.hhmm() = "%02d%02d".format(this / 3_600_000, this / 60_000 % 60)
