/*
 * Declares the callbacks a chart view model takes: the last visible candle index, starting,
 * updating and confirming an order change for a portfolio item, changing a position, and a candle
 * width check that returns an int.
 */
package com.fenvetro.dxmarket.client.model.chart.data;

import com.fenvetro.dxmarket.client.model.chart.ChartMetrics;
import com.fenvetro.dxmarket.client.model.chart.portfolio.PreparedPortfolioItem;
import com.fenvetro.mobile.dxplatform.api.position.PositionTO;

public interface ChartViewModel {

    void lastVisibleCandleUpdated(int index);

    void startModifyOrder(PreparedPortfolioItem item, double currentPanningLevel);

    void updateOrderPrice(PreparedPortfolioItem item, double level);

    void confirmModifyOrder(PreparedPortfolioItem item, double price);

    void modifyPosition(PositionTO position);

    int checkCandleWidth(int width, ChartMetrics metrics, int candleCount, boolean increase);
}
