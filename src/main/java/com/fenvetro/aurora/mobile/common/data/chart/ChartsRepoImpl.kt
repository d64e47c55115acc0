package com.fenvetro.aurora.mobile.common.data.chart

import app.ui.Bar
import app.ui.ChartHistory
import app.InstrumentsApi
import app.ui.MappingRegistry
import com.fenvetro.aurora.mobile.model.chart.Period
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

internal class ChartsRepoImpl(
    private val instrumentsApi: InstrumentsApi,
    private val mapper: MappingRegistry,
    private val clock: Clock = Clock.systemUTC(),
) : BarsSource {
    override fun observeBars(params: Flow<BarsSource.BarsParams>): Flow<ChartHistory> {
        // Consecutive requests are collapsed when the earlier one covers the new one (same symbol
        // and aggregation, range at least as wide), so narrowing the range keeps the current
        // subscription instead of re-requesting.
        return instrumentsApi
            .details()
            .toFlow(
                params
                    .map { it.buildParams() }
                    .distinctUntilChanged(::covers)
            )
            .map { it to it.chartData.chart }
            .filter { it.second.barCount > 0 }
            .map { (detailsParams, chart) ->
                val now = clock.millis()
                // Bars are sorted by time so firstOrNull below is the earliest bar.
                val bars = (mapper
                    .findMapper(mapper.mappers(), ChartTO::class, List::class)
                    .map(mapper.CollectingMapper(mutableListOf()), chart) as Iterable<Bar>)
                    .sortedBy { it.time }
                // Start of the visible window, which is now minus the range length, moved earlier
                // if the first bar is older. For example, with range F (3 days) and now =
                // 1,000,000,000 ms, since = 740,800,000 unless a bar predates it. Ranges without a
                // duration give 0, so since is the first bar's time.
                val since = detailsParams
                    .range
                    .let { durationMillis(it) }
                    .let { now - it }
                    .coerceAtMost(bars.firstOrNull()?.time ?: now)
                val period = periodForAggregation(detailsParams.aggregation)
                ChartHistory(
                    period = period,
                    value = bars,
                    since = since,
                    isLastBarLiveUpdating = detailsParams.range compareIndexTo preferredRange(period) >= 0,
                )
            }
    }

    /**
     * Builds the request params, clamping the range so it never exceeds the preferred range for
     * the period.
     */
    private fun BarsSource.BarsParams.buildParams(): SymbolDetailsParamsTO {
        return SymbolDetailsParamsTO().apply {
            val requested: ChartRangeEnum =
                if (fromMillis != null) {
                    // fromMillis is turned into elapsed time and then into the smallest range
                    // whose upper bound exceeds it. For example, 2 hours ago gives E.
                    rangeForMillis(clock.millis() - fromMillis)
                } else {
                    preferredRange(period)
                }
            val actual: ChartRangeEnum =
                if (requested compareIndexTo preferredRange(period) > 0) {
                    preferredRange(period)
                } else {
                    requested
                }
            symbol = this@buildParams.symbol
            aggregation = mapper
                .findMapper(mapper.mappers(), Period::class, ChartAggregationPeriodEnum::class)
                .map(mapper.CollectingMapper(mutableListOf()), period) as ChartAggregationPeriodEnum
            range = actual
            studies = ListTO()
            qtySize = Double.NaN
        }
    }

    /**
     * Range tables and conversions shared by all requests.
     */
    companion object {
        // Ranges are compared by their position in this list.
        private val ranges = listOf(
            ChartRangeEnum.A,
            ChartRangeEnum.B,
            ChartRangeEnum.C,
            ChartRangeEnum.D,
            ChartRangeEnum.E,
            ChartRangeEnum.F,
            ChartRangeEnum.G,
            ChartRangeEnum.O,
            ChartRangeEnum.H,
            ChartRangeEnum.I,
            ChartRangeEnum.J,
            ChartRangeEnum.P,
            ChartRangeEnum.K,
            ChartRangeEnum.M,
            ChartRangeEnum.N,
            ChartRangeEnum.Q,
            ChartRangeEnum.L,
            ChartRangeEnum.R,
            ChartRangeEnum.S,
            ChartRangeEnum.T,
            ChartRangeEnum.U,
            ChartRangeEnum.V,
            ChartRangeEnum.W,
            ChartRangeEnum.X,
            ChartRangeEnum.Y,
            ChartRangeEnum.Z,
            ChartRangeEnum.a0,
            ChartRangeEnum.b0,
            ChartRangeEnum.z
        )

        // Same symbol and aggregation, and the old range is not before the new one in [ranges].
        fun covers(
            old: SymbolDetailsParamsTO,
            new: SymbolDetailsParamsTO,
        ): Boolean {
            // Used as the equality test of distinctUntilChanged, so returning true means the new
            // params are skipped.
            return old.symbol == new.symbol && old.aggregation == new.aggregation &&
                old.range compareIndexTo new.range >= 0
        }

        /**
         * Length of a range in milliseconds, used only to compute since. Ranges not listed give 0.
         */
        private fun durationMillis(range: ChartRangeEnum): Long {
            return when (range) {
                ChartRangeEnum.A -> 5.minutes
                ChartRangeEnum.B -> 30.minutes
                ChartRangeEnum.C -> 60.minutes
                ChartRangeEnum.E -> 1.days
                ChartRangeEnum.F -> 3.days
                ChartRangeEnum.G -> 5.days
                ChartRangeEnum.H -> 10.days
                ChartRangeEnum.I -> 15.days
                ChartRangeEnum.J -> 30.days
                ChartRangeEnum.K -> 55.days
                ChartRangeEnum.L -> 160.days
                ChartRangeEnum.M -> 80.days
                ChartRangeEnum.N -> 90.days
                ChartRangeEnum.O -> 7.days
                ChartRangeEnum.P -> 30.days
                ChartRangeEnum.Q -> 90.days
                ChartRangeEnum.R -> 180.days
                ChartRangeEnum.T -> 365.days
                ChartRangeEnum.U -> 365.days * 2
                ChartRangeEnum.V -> 365.days * 4
                ChartRangeEnum.W -> 365.days * 5
                ChartRangeEnum.X -> 365.days * 6
                ChartRangeEnum.Y -> 365.days * 8
                ChartRangeEnum.Z -> 365.days * 30
                ChartRangeEnum.a0 -> 365.days * 40
                ChartRangeEnum.b0 -> 365.days * 170
                else -> 0.milliseconds
            }.inWholeMilliseconds
        }

        /**
         * Orders two ranges by their index in [ranges].
         */
        private infix fun ChartRangeEnum.compareIndexTo(other: ChartRangeEnum) =
            ranges.indexOf(this).compareTo(ranges.indexOf(other))

        /**
         * Upper bounds are exclusive, so exactly 5 minutes maps to B, and anything of 40 years or
         * more maps to b0.
         */
        private fun rangeForMillis(millis: Long): ChartRangeEnum {
            val duration = millis.milliseconds

            return when {
                duration < 5.minutes -> ChartRangeEnum.A
                duration < 30.minutes -> ChartRangeEnum.B
                duration < 60.minutes -> ChartRangeEnum.C
                duration < 1.days -> ChartRangeEnum.E
                duration < 3.days -> ChartRangeEnum.F
                duration < 5.days -> ChartRangeEnum.G
                duration < 7.days -> ChartRangeEnum.O
                duration < 10.days -> ChartRangeEnum.H
                duration < 15.days -> ChartRangeEnum.I
                duration < 30.days -> ChartRangeEnum.J
                duration < 55.days -> ChartRangeEnum.K
                duration < 80.days -> ChartRangeEnum.M
                duration < 90.days -> ChartRangeEnum.N
                duration < 160.days -> ChartRangeEnum.L
                duration < 180.days -> ChartRangeEnum.R
                duration < 365.days -> ChartRangeEnum.T
                duration < 365.days * 2 -> ChartRangeEnum.U
                duration < 365.days * 4 -> ChartRangeEnum.V
                duration < 365.days * 5 -> ChartRangeEnum.W
                duration < 365.days * 6 -> ChartRangeEnum.X
                duration < 365.days * 8 -> ChartRangeEnum.Y
                duration < 365.days * 30 -> ChartRangeEnum.Z
                duration < 365.days * 40 -> ChartRangeEnum.a0
                else -> ChartRangeEnum.b0
            }
        }

        /**
         * Widest range requested for each period. Longer requested ranges are clamped to this
         * value.
         */
        private fun preferredRange(period: Period): ChartRangeEnum {
            return when (period) {
                Period.MIN1, Period.MIN5, Period.MIN10, Period.MIN15 -> ChartRangeEnum.G
                Period.MIN30 -> ChartRangeEnum.I
                Period.HOUR1, Period.HOUR2, Period.HOUR4, Period.HOUR6, Period.HOUR8 -> ChartRangeEnum.J

                Period.DAY -> ChartRangeEnum.T
                Period.WEEK -> ChartRangeEnum.Z
                Period.MONTH -> ChartRangeEnum.Z
                Period.YEAR -> ChartRangeEnum.b0
            }
        }

        /**
         * Reverse of the Period mapping used in buildParams. y and any value not listed throw
         * IllegalStateException.
         */
        private fun periodForAggregation(aggregation: ChartAggregationPeriodEnum): Period {
            return when (aggregation) {
                ChartAggregationPeriodEnum.y -> null
                ChartAggregationPeriodEnum.z -> Period.MIN1
                ChartAggregationPeriodEnum.A -> Period.MIN5
                ChartAggregationPeriodEnum.B -> Period.MIN10
                ChartAggregationPeriodEnum.C -> Period.MIN15
                ChartAggregationPeriodEnum.D -> Period.MIN30
                ChartAggregationPeriodEnum.E -> Period.HOUR1
                ChartAggregationPeriodEnum.F -> Period.HOUR2
                ChartAggregationPeriodEnum.G -> Period.HOUR4
                ChartAggregationPeriodEnum.H -> Period.HOUR6
                ChartAggregationPeriodEnum.I -> Period.HOUR8
                ChartAggregationPeriodEnum.J -> Period.DAY
                ChartAggregationPeriodEnum.K -> Period.WEEK
                ChartAggregationPeriodEnum.L -> Period.MONTH
                ChartAggregationPeriodEnum.M -> Period.YEAR
                else -> null
            } ?: error("Unsupported period")
        }
    }
}
