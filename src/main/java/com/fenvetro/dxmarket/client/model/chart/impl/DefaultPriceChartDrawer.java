/*
 * Draws a chart's price series by picking one ChartCore routine according to the candle type in
 * the chart parameters. Colours come from the chart metrics. For line and gradient-area charts
 * they may instead follow the last quote direction, read from the context's data source. Candle
 * types without a case land in default and draw nothing.
 */
package com.fenvetro.dxmarket.client.model.chart.impl;

import com.fenvetro.dxmarket.client.model.chart.ChartCore;
import com.fenvetro.dxmarket.client.model.chart.ChartGraphics;
import com.fenvetro.dxmarket.client.model.chart.ChartMetrics;
import com.fenvetro.dxmarket.client.model.chart.DrawChartContext;
import com.fenvetro.dxmarket.client.model.chart.PriceChartDrawer;
import com.fenvetro.dxmarket.client.model.chart.data.ChartParamsProvider;
import com.fenvetro.mobile.dxplatform.api.quote.QuoteDirection;

import javax.annotation.Nonnull;

public class DefaultPriceChartDrawer implements PriceChartDrawer {

    public void drawPriceChart(@Nonnull ChartParamsProvider chartParams, @Nonnull ChartGraphics g, @Nonnull DrawChartContext context, @Nonnull ChartMetrics chartMetrics, int x, int top, int width, int height) {
        switch (chartParams.getCandleType()) {
            case TYPE_AREA:
                // Area and gradient area are passed the height; the candle, bar and line routines
                // get only x, top and width.
                ChartCore.drawAreaPriceData(context, g, chartMetrics.getColorAreaFill(), x, top, width, height);
                break;
            case TYPE_CANDLE:
                // Candles and bars share the same green and red pair from the metrics.
                ChartCore.drawCandlePriceData(context, g, chartMetrics.getColorGreen(), chartMetrics.getColorRed(), x, top, width);
                break;
            case TYPE_BAR:
                ChartCore.drawBarPriceData(context, g, chartMetrics.getColorGreen(), chartMetrics.getColorRed(), x, top, width);
                break;
            case TYPE_LINE:
                ChartMetrics.TypeLineMetrics typeLineMetrics = chartMetrics.getTypeLineMetrics();
                int colorGreen = typeLineMetrics.getPositiveColor();
                int colorRed = typeLineMetrics.getNegativeColor();
                // When the line colour follows the direction, both colour arguments receive the
                // same direction colour, so the line is drawn in a single colour.
                if (typeLineMetrics.isLineColorDependsOnDirection()) {
                    QuoteDirection quoteDirection = context.dataSource().getLastDirection();
                    colorGreen = typeLineMetrics.getLineDirectionColor(quoteDirection);
                    colorRed = typeLineMetrics.getLineDirectionColor(quoteDirection);
                }
                ChartCore.drawLinearPriceData(context, g, colorGreen, colorRed, x, top, width, 1);
                break;
            case TYPE_GRADIENT_AREA:
                ChartMetrics.TypeGradientAreaMetrics typeGradientAreaMetrics = chartMetrics.getTypeGradientAreaMetrics();
                int gradientColorStart = typeGradientAreaMetrics.getGradientColorStart();
                int gradientColorEnd = typeGradientAreaMetrics.getGradientColorEnd();
                int lineColor = typeGradientAreaMetrics.getLineColor();
                // The direction is read once, before either check, because the gradient colours
                // and the line colour may both use it.
                final QuoteDirection quoteDirection = context.dataSource().getLastDirection();
                if (typeGradientAreaMetrics.isGradientAreaColorDependsOnDirection()) {
                    gradientColorStart = typeGradientAreaMetrics.getGradientColorStartDirection(quoteDirection);
                    gradientColorEnd = typeGradientAreaMetrics.getGradientColorEndDirection(quoteDirection);
                }
                // This flag is checked independently of the gradient flag, so either the line or
                // the gradient can follow the direction without the other.
                lineColor = typeGradientAreaMetrics.isLineColorDependsOnDirection() ?
                        typeGradientAreaMetrics.getLineDirectionColor(quoteDirection) : lineColor;

                ChartCore.drawGradientAreaPriceData(context, g, gradientColorStart, gradientColorEnd, lineColor, x, top, width, height);
                break;
            default:
        }
    }
}
