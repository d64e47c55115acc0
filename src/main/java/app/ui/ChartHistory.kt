package app.ui

import com.fenvetro.aurora.mobile.model.chart.Period

/**
 * A symbol's bars of one period, oldest first, covering the time from [time] (epoch milliseconds)
 * on; [noData] says the server has no bars before that (the widest range of the period was
 * asked for).
 */
data class ChartHistory(
    val resolution: Period,
    val bars: List<Bar>,
    val time: Long,
    val noData: Boolean,
)
