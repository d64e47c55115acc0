package com.fenvetro.dxmarket.client.ui.quote.minichart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioDataSource
import com.fenvetro.mobile.dxplatform.api.chart.ChartTO
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO

/**
 * The small line chart of a watchlist row: the close prices of the chart, scaled to the view,
 * green when the last close is above the first, red when below, in the no-chart colour when there
 * is nothing to draw. A details header's chart also draws its portfolio items.
 */
class MiniChartView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val metrics = MiniChartMetrics(context)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
    }
    private val path = Path()
    private var closes = DoubleArray(0)
    private var portfolio: PortfolioDataSource? = null
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 10 * resources.displayMetrics.density }
    // The legacy chart's bubble texts: an item's size and price, and its protections.
    private val descriptions by lazy {
        (context.applicationContext as DXMarketApplication).appScope.vendorFactory.newPortfolioDescriptionBuilder()
    }

    fun dataChanged(quote: QuoteTO, chart: ChartTO) {
        closes = DoubleArray(chart.close.size) { chart.close.getDouble(it) }
        invalidate()
    }

    /**
     * The positions and orders drawn over the chart, each a line at its price with its description,
     * green for a buy and red for a sell; the scale takes in their prices.
     */
    fun setPortfolio(portfolio: PortfolioDataSource) {
        this.portfolio = portfolio
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (closes.size < 2) {
            paint.color = metrics.colorNoChart
            canvas.drawLine(0f, height / 2f, width.toFloat(), height / 2f, paint)
            return
        }
        val items = portfolio?.let { p -> List(p.size) { p.getItem(it) } }.orEmpty()
        val prices = closes.asList() + items.map { it.price }
        val min = prices.minOrNull()!!
        val range = (prices.maxOrNull()!! - min).takeIf { it > 0 } ?: 1.0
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
        items.forEach { item ->
            val y = (height - (item.price - min) / range * height).toFloat()
            paint.color = if (item.direction == 1) metrics.colorGreen else metrics.colorRed
            textPaint.color = paint.color
            canvas.drawLine(0f, y, width.toFloat(), y, paint)
            canvas.drawText(descriptions.toString(item), 0f, maxOf(y, textPaint.textSize), textPaint)
        }
    }
}
