/*
 * Contract for drawing the stacks produced by a PortfolioProvider on a grid, taking label text
 * from a description builder.
 */
package com.fenvetro.dxmarket.client.model.chart.portfolio;

import com.fenvetro.dxmarket.client.model.chart.HorizontalGridContext;

import java.util.List;

public interface PortfolioChartDrawer {

    boolean isChartCoordinates();

    void drawPortfolio(HorizontalGridContext gridContext, List<PortfolioItemsStack> portfolio, PortfolioItemDescriptionBuilder builder);
}
