package com.fenvetro.dxmarket.client.ui.quote.details

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import com.fenvetro.dxmarket.client.model.chart.ChartCore
import com.fenvetro.dxmarket.client.model.chart.ChartDataSource
import com.fenvetro.dxmarket.client.model.chart.ChartMetrics
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.model.chart.DrawChartContext
import com.fenvetro.dxmarket.client.model.chart.HorizontalGridContext
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioDataSource

/**
 * The trading screen's price chart: the data source's bars drawn with ChartCore over the whole
 * view, as candles, bars, a line or an area by the chart type, scaled to the bars' price range.
 */
class ChartView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val metrics = DefaultChartMetrics(context)
    private val graphics = ChartCanvasWrapper(resources.displayMetrics.density, 2 * resources.displayMetrics.density)
    private var dataSource: ChartDataSource? = null
    private var portfolioDataSource: PortfolioDataSource? = null
    private val vendor get() = (context.applicationContext as DXMarketApplication).appScope.vendorFactory
    // The vendor's portfolio drawer and description builder keep no state: one of each serves every draw.
    private val portfolioChartCore by lazy { vendor.newPortfolioChartCore() }
    private val portfolioDescriptionBuilder by lazy { vendor.newPortfolioDescriptionBuilder() }

    var chartType: ChartMetrics.ChartType = ChartMetrics.ChartType.TYPE_CANDLE
        set(value) {
            field = value
            invalidate()
        }

    fun setDataSources(dataSource: ChartDataSource, portfolioDataSource: PortfolioDataSource) {
        this.dataSource = dataSource
        this.portfolioDataSource = portfolioDataSource
        invalidate()
    }

    fun dataChanged() = invalidate()

    /**
     * The account's orders and positions in the instrument that the portfolio mode shows: a line at
     * each one's price and its bubble, by the vendor's portfolio provider and drawer.
     */
    private fun drawPortfolio(drawContext: DrawChartContext, source: ChartDataSource, candleWidth: Int) {
        val portfolio = portfolioDataSource?.takeIf { it.size > 0 } ?: return
        val grid = HorizontalGridContext().apply {
            drawer = graphics
            range = drawContext.priceRange
            metrics = this@ChartView.metrics
            gridWidth = width
            gridHeight = height
            setSource(source)
            setCandleWidth(candleWidth)
        }
        val stacks = vendor.newPortfolioProvider(portfolio).prepareStacks(drawContext, grid, 2 * graphics.getStringHeight("0.00"))
        portfolioChartCore.drawPortfolio(grid, stacks, portfolioDescriptionBuilder)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val source = dataSource ?: return
        val size = source.size()
        if (size == 0 || width == 0 || height == 0) return
        val drawContext = DrawChartContext(source).apply {
            setPortfolioDataSource(portfolioDataSource)
            // Only the price bars are drawn here, so the studies do not widen the price range.
            setRespectIndicators(false)
            setIndexRange(0, size)
        }
        val candleWidth = maxOf(1, width / size)
        graphics.startDraw(canvas, width, height)
        when (chartType) {
            ChartMetrics.ChartType.TYPE_CANDLE ->
                ChartCore.drawCandlePriceData(drawContext, graphics, metrics.colorGreen, metrics.colorRed, candleWidth, 0, height)
            ChartMetrics.ChartType.TYPE_BAR ->
                ChartCore.drawBarPriceData(drawContext, graphics, metrics.colorGreen, metrics.colorRed, candleWidth, 0, height)
            ChartMetrics.ChartType.TYPE_LINE ->
                ChartCore.drawLinearPriceData(drawContext, graphics, metrics.colorGreen, metrics.colorRed, candleWidth, 0, height, 1)
            ChartMetrics.ChartType.TYPE_AREA ->
                ChartCore.drawAreaPriceData(drawContext, graphics, metrics.colorAreaFill, candleWidth, 0, height, 0)
            ChartMetrics.ChartType.TYPE_GRADIENT_AREA ->
                ChartCore.drawGradientAreaPriceData(drawContext, graphics, metrics.colorAreaFill, metrics.colorBackground, metrics.colorGreen, candleWidth, 0, height, 0)
        }
        drawPortfolio(drawContext, source, candleWidth)
        graphics.endDraw()
    }
}
