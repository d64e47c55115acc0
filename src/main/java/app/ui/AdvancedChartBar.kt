package app.ui

import kotlinx.serialization.Serializable

/** A bar as the chart library takes it: its time (epoch milliseconds) and prices. */
@Serializable
data class AdvancedChartBar(
    val time: Long,
    val open: Double,
    val high: Double,
    val low: Double,
    val close: Double,
    val volume: Double,
)

/** What a history answer tells the chart beside its bars: none in the range, and the time of the next older bar. */
@Serializable
data class ChartMeta(val noData: Boolean, val nextTime: Long?)

fun Bar.toAdvancedChartBar(): AdvancedChartBar =
    AdvancedChartBar(time, open.toDouble(), high.toDouble(), low.toDouble(), close.toDouble(), volume.toDouble())
