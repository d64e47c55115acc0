/*
 * Produces the stacks of positioned portfolio items for one chart draw from the draw context, the
 * grid and the yStep that separates stacks.
 */
package com.fenvetro.dxmarket.client.model.chart.portfolio;

import com.fenvetro.dxmarket.client.model.chart.DrawChartContext;
import com.fenvetro.dxmarket.client.model.chart.HorizontalGridContext;

import java.util.List;

public interface PortfolioProvider {

    boolean isStateful();

    List<PortfolioItemsStack> prepareStacks(DrawChartContext context, HorizontalGridContext gridContext, int yStep);
}
