package com.fenvetro.dxmarket.client.ui.quote.minichart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.fenvetro.mobile.dxplatform.api.chart.ChartTO
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO

/**
 * The small line chart of a watchlist row: the close prices of the chart, scaled to the view,
 * green when the last close is above the first, red when below, in the no-chart colour when there
 * is nothing to draw.
 */
class MiniChartView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val metrics = MiniChartMetrics(context)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
    }
    private val path = Path()
    private var closes = DoubleArray(0)

    fun dataChanged(quote: QuoteTO, chart: ChartTO) {
        closes = DoubleArray(chart.close.size) { chart.close.getDouble(it) }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (closes.size < 2) {
            paint.color = metrics.colorNoChart
            canvas.drawLine(0f, height / 2f, width.toFloat(), height / 2f, paint)
            return
        }
        val min = closes.minOrNull()!!
        val range = (closes.maxOrNull()!! - min).takeIf { it > 0 } ?: 1.0
        val stepX = width.toFloat() / (closes.size - 1)
        path.reset()
        closes.forEachIndexed { i, value ->
            val y = (height - (value - min) / range * height).toFloat()
            if (i == 0) path.moveTo(0f, y) else path.lineTo(i * stepX, y)
        }
        paint.color = when {
            closes.last() > closes.first() -> metrics.colorGreen
            closes.last() < closes.first() -> metrics.colorRed
            else -> metrics.colorAreaFill
        }
        canvas.drawPath(path, paint)
    }
}
