/*
 * Turns a flow of chart requests into a flow of chart histories. Each request becomes
 * symbol-details parameters. Their range comes from a start time or from the bar period, and it is
 * capped at the period's preferred range. A request already covered by the last one sent is
 * dropped before it reaches the instruments API. Each emitted chart is de-optimized, skipped if
 * empty, and mapped into bars sorted by time. It is then wrapped with the start of its visible
 * window and a flag showing that the period's range cap has been reached. Range ordering,
 * durations and period conversions sit in the companion object and depend on the ranges list.
 */
package com.fenvetro.aurora.mobile.common.data.chart

import app.ui.Bar
import app.ui.ChartHistory
import app.ui.MappingRegistry
import com.fenvetro.aurora.mobile.model.chart.Period
import com.fenvetro.aurora.mobile.pipes.api.InstrumentsApi
import com.fenvetro.aurora.mobile.pipes.coroutines.toFlow
import com.fenvetro.mobile.dxplatform.api.chart.ChartAggregationPeriodEnum
import com.fenvetro.mobile.dxplatform.api.chart.ChartRangeEnum
import com.fenvetro.mobile.dxplatform.api.chart.ChartTO
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsParamsTO
import com.fenvetro.pipestone.api.util.ListTO
import java.time.Clock
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * Uses the MappingRegistry for both the Period-to-aggregation conversion and the chart-to-bars
 * conversion. The Clock supplies "now" for the requested range and for the visible window, so a
 * fixed clock makes both repeatable.
 */
internal class ChartsRepoImpl(
    private val instrumentsApi: InstrumentsApi,
    private val mapper: MappingRegistry,
    private val clock: Clock = Clock.systemUTC(),
) : BarsSource {
    /**
     * Emits one history per non-empty chart. An item whose aggregation has no Period counterpart
     * throws from periodForAggregation and ends the flow with an error.
     */
    override fun observeBars(params: Flow<BarsSource.BarsParams>): Flow<ChartHistory> {
        // distinctUntilChanged(::covers) compares each request with the last one let through.
        // Repeating or narrowing a request for the same symbol and period therefore sends nothing.
        // Only a wider range, a new symbol or a new period reaches the API. For example, after
        // DAY5 (index 6), DAY3 (index 5) is dropped and DAY10 (index 8) is sent. Charts with a
        // data length of zero after de-optimizing are filtered out before mapping.
        return instrumentsApi
            .details()
            .toFlow(
                params
                    .map { it.buildParams() }
                    .distinctUntilChanged(::covers)
            )
            .map { it to it.chart.deOptimize() }
            .filter { it.second.dataLength > 0 }
            .map { (detailsParams, chart) ->
                val now = clock.millis()
                // The registry result is cast to Iterable<Bar>, so the chart mapper must produce
                // bars. Sorting by time makes firstOrNull below the oldest bar.
                val bars = (mapper
                    .findMapper(mapper.mappers, ChartTO::class, List::class)
                    .apply(mapper.MappingParams(mutableListOf<Any>()), chart) as Iterable<Bar>)
                    .sortedBy { it.time }
                // Start of the visible window, which is now minus the range length, moved earlier
                // if the first bar is older. For example, with range DAY3 and now =
                // 1,000,000,000 ms, since = 740,800,000 unless a bar predates it. Ranges without a
                // duration give 0, so since is the first bar's time.
                val since = detailsParams
                    .range
                    .let { durationMillis(it) }
                    .let { now - it }
                    .coerceAtMost(bars.firstOrNull()?.time ?: now)
                // The resolution is taken from the emitted item's aggregation.
                val period = periodForAggregation(detailsParams.aggregation)
                // noData is true once the range has reached the period's preferred range, which is
                // the cap buildParams applies, so a wider request for this period cannot fetch
                // more. For example, with Period.DAY the cap is YEAR1: range YEAR1 gives true, and
                // DAY90 gives false.
                ChartHistory(
                    resolution = period,
                    bars = bars,
                    time = since,
                    noData = detailsParams.range compareIndexTo preferredRange(period) >= 0,
                )
            }
    }

    /**
     * Builds the API parameters for one request. It resolves and caps the range, sets the symbol,
     * and maps the Period to its aggregation enum through the registry.
     */
    private fun BarsSource.BarsParams.buildParams(): SymbolDetailsParamsTO {
        return SymbolDetailsParamsTO().apply {
            // A fromMillis later than now gives negative elapsed time, which maps to MIN5.
            val requested: ChartRangeEnum =
                if (fromMillis != null) {
                    // fromMillis is turned into elapsed time and then into the smallest range
                    // whose upper bound exceeds it. For example, 2 hours ago gives DAY1.
                    rangeForMillis(clock.millis() - fromMillis)
                } else {
                    // Without a start time, the period's preferred range is requested directly.
                    preferredRange(this@buildParams.period)
                }
            // Caps the range at the period's preferred range. For example, Period.MIN1 with
            // fromMillis 10 days ago gives DAY15, since 10 days is not under 10 days. DAY15 sits
            // after DAY5 in ranges, so DAY5 is sent.
            val actual: ChartRangeEnum =
                if (requested compareIndexTo preferredRange(this@buildParams.period) > 0) {
                    preferredRange(this@buildParams.period)
                } else {
                    requested
                }
            symbol = this@buildParams.symbol
            this.period = mapper
                .findMapper(mapper.mappers, Period::class, ChartAggregationPeriodEnum::class)
                .apply(mapper.MappingParams(mutableListOf<Any>()), this@buildParams.period) as ChartAggregationPeriodEnum
            range = actual
            studies = ListTO<Any>()
            setQtySize(Double.NaN)
        }
    }

    companion object {
        // Ranges are compared by their position in this list.
        private val ranges = listOf(
            ChartRangeEnum.MIN5,
            ChartRangeEnum.MIN30,
            ChartRangeEnum.MIN60,
            ChartRangeEnum.TODAY,
            ChartRangeEnum.DAY1,
            ChartRangeEnum.DAY3,
            ChartRangeEnum.DAY5,
            ChartRangeEnum.WEEK1,
            ChartRangeEnum.DAY10,
            ChartRangeEnum.DAY15,
            ChartRangeEnum.DAY30,
            ChartRangeEnum.MONTH1,
            ChartRangeEnum.DAY55,
            ChartRangeEnum.DAY80,
            ChartRangeEnum.DAY90,
            ChartRangeEnum.MONTH3,
            ChartRangeEnum.DAY160,
            ChartRangeEnum.MONTH6,
            ChartRangeEnum.YTD,
            ChartRangeEnum.YEAR1,
            ChartRangeEnum.YEAR2,
            ChartRangeEnum.YEAR4,
            ChartRangeEnum.YEAR5,
            ChartRangeEnum.YEAR6,
            ChartRangeEnum.YEAR8,
            ChartRangeEnum.YEAR30,
            ChartRangeEnum.YEAR40,
            ChartRangeEnum.YEAR170,
            ChartRangeEnum.AUTO
        )

        // Same symbol and aggregation, and the old range is not before the new one in [ranges].
        fun covers(
            old: SymbolDetailsParamsTO,
            new: SymbolDetailsParamsTO,
        ): Boolean {
            // An equal range counts as covered, so re-emitting identical parameters sends nothing.
            return old.symbol == new.symbol && old.period == new.period &&
                old.range compareIndexTo new.range >= 0
        }

        /**
         * Uses fixed 30-day months and 365-day years, so MONTH1 equals DAY30 and leap days are
         * ignored. TODAY, YTD and AUTO fall to else and give 0.
         */
        private fun durationMillis(range: ChartRangeEnum): Long {
            return when (range) {
                ChartRangeEnum.MIN5 -> 5.minutes
                ChartRangeEnum.MIN30 -> 30.minutes
                ChartRangeEnum.MIN60 -> 60.minutes
                ChartRangeEnum.DAY1 -> 1.days
                ChartRangeEnum.DAY3 -> 3.days
                ChartRangeEnum.DAY5 -> 5.days
                ChartRangeEnum.DAY10 -> 10.days
                ChartRangeEnum.DAY15 -> 15.days
                ChartRangeEnum.DAY30 -> 30.days
                ChartRangeEnum.DAY55 -> 55.days
                ChartRangeEnum.DAY160 -> 160.days
                ChartRangeEnum.DAY80 -> 80.days
                ChartRangeEnum.DAY90 -> 90.days
                ChartRangeEnum.WEEK1 -> 7.days
                ChartRangeEnum.MONTH1 -> 30.days
                ChartRangeEnum.MONTH3 -> 90.days
                ChartRangeEnum.MONTH6 -> 180.days
                ChartRangeEnum.YEAR1 -> 365.days
                ChartRangeEnum.YEAR2 -> 365.days * 2
                ChartRangeEnum.YEAR4 -> 365.days * 4
                ChartRangeEnum.YEAR5 -> 365.days * 5
                ChartRangeEnum.YEAR6 -> 365.days * 6
                ChartRangeEnum.YEAR8 -> 365.days * 8
                ChartRangeEnum.YEAR30 -> 365.days * 30
                ChartRangeEnum.YEAR40 -> 365.days * 40
                ChartRangeEnum.YEAR170 -> 365.days * 170
                else -> 0.milliseconds
            }.inWholeMilliseconds
        }

        /**
         * indexOf gives -1 for a range missing from ranges, so such a range compares as earlier
         * than MIN5 and is covered by every listed range.
         */
        private infix fun ChartRangeEnum.compareIndexTo(other: ChartRangeEnum) =
            ranges.indexOf(this).compareTo(ranges.indexOf(other))

        /**
         * Upper bounds are exclusive, so exactly 5 minutes maps to MIN30, and anything of 40 years or
         * more maps to YEAR170.
         */
        private fun rangeForMillis(millis: Long): ChartRangeEnum {
            val duration = millis.milliseconds

            // TODAY, MONTH1, MONTH3, YTD and AUTO are never returned, so ranges built from a start
            // time use only the others.
            return when {
                duration < 5.minutes -> ChartRangeEnum.MIN5
                duration < 30.minutes -> ChartRangeEnum.MIN30
                duration < 60.minutes -> ChartRangeEnum.MIN60
                duration < 1.days -> ChartRangeEnum.DAY1
                duration < 3.days -> ChartRangeEnum.DAY3
                duration < 5.days -> ChartRangeEnum.DAY5
                duration < 7.days -> ChartRangeEnum.WEEK1
                duration < 10.days -> ChartRangeEnum.DAY10
                duration < 15.days -> ChartRangeEnum.DAY15
                duration < 30.days -> ChartRangeEnum.DAY30
                duration < 55.days -> ChartRangeEnum.DAY55
                duration < 80.days -> ChartRangeEnum.DAY80
                duration < 90.days -> ChartRangeEnum.DAY90
                duration < 160.days -> ChartRangeEnum.DAY160
                duration < 180.days -> ChartRangeEnum.MONTH6
                duration < 365.days -> ChartRangeEnum.YEAR1
                duration < 365.days * 2 -> ChartRangeEnum.YEAR2
                duration < 365.days * 4 -> ChartRangeEnum.YEAR4
                duration < 365.days * 5 -> ChartRangeEnum.YEAR5
                duration < 365.days * 6 -> ChartRangeEnum.YEAR6
                duration < 365.days * 8 -> ChartRangeEnum.YEAR8
                duration < 365.days * 30 -> ChartRangeEnum.YEAR30
                duration < 365.days * 40 -> ChartRangeEnum.YEAR40
                else -> ChartRangeEnum.YEAR170
            }
        }

        /**
         * The when has no else, so every Period value needs a branch here. The result serves both
         * as the default range and as the cap in buildParams.
         */
        private fun preferredRange(period: Period): ChartRangeEnum {
            return when (period) {
                Period.MIN1, Period.MIN5, Period.MIN10, Period.MIN15 -> ChartRangeEnum.DAY5
                Period.MIN30 -> ChartRangeEnum.DAY15
                Period.HOUR1, Period.HOUR2, Period.HOUR4, Period.HOUR6, Period.HOUR8 -> ChartRangeEnum.DAY30

                Period.DAY -> ChartRangeEnum.YEAR1
                Period.WEEK -> ChartRangeEnum.YEAR30
                Period.MONTH -> ChartRangeEnum.YEAR30
                Period.YEAR -> ChartRangeEnum.YEAR170
            }
        }

        /**
         * AUTO and any aggregation not listed become null, and the elvis turns that into an
         * IllegalStateException with "Unsupported period".
         */
        private fun periodForAggregation(aggregation: ChartAggregationPeriodEnum): Period {
            return when (aggregation) {
                ChartAggregationPeriodEnum.AUTO -> null
                ChartAggregationPeriodEnum.MIN1 -> Period.MIN1
                ChartAggregationPeriodEnum.MIN5 -> Period.MIN5
                ChartAggregationPeriodEnum.MIN10 -> Period.MIN10
                ChartAggregationPeriodEnum.MIN15 -> Period.MIN15
                ChartAggregationPeriodEnum.MIN30 -> Period.MIN30
                ChartAggregationPeriodEnum.HOUR1 -> Period.HOUR1
                ChartAggregationPeriodEnum.HOUR2 -> Period.HOUR2
                ChartAggregationPeriodEnum.HOUR4 -> Period.HOUR4
                ChartAggregationPeriodEnum.HOUR6 -> Period.HOUR6
                ChartAggregationPeriodEnum.HOUR8 -> Period.HOUR8
                ChartAggregationPeriodEnum.DAY -> Period.DAY
                ChartAggregationPeriodEnum.WEEK -> Period.WEEK
                ChartAggregationPeriodEnum.MONTH -> Period.MONTH
                ChartAggregationPeriodEnum.YEAR -> Period.YEAR
                else -> null
            } ?: error("Unsupported period")
        }
    }
}
