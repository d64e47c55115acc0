/*
 * Contract for painting the price chart from model parameters, graphics, a prepared
 * DrawChartContext and metrics; every object argument is marked non-null.
 */
package com.fenvetro.dxmarket.client.model.chart;

import com.fenvetro.dxmarket.client.model.chart.data.ChartParamsProvider;

import javax.annotation.Nonnull;

public interface PriceChartDrawer {

    void drawPriceChart(@Nonnull ChartParamsProvider model, @Nonnull ChartGraphics drawer, @Nonnull DrawChartContext context,
                        @Nonnull ChartMetrics metrics, int top, int start, int end, int width);

}
