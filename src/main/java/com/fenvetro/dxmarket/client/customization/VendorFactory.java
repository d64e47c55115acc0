/*
 * Declares the points a vendor build can customize: creating price and portfolio chart drawers,
 * grid contexts, portfolio description builders and providers, chart canvas wrappers and the full
 * and short order error string providers. It also gives access to the order data factory and
 * per-action order editor preferences. Further members set text sizes, the portfolio item size and
 * chart layout switches. VendorFactoryBase gives a default for each of them.
 */
package com.fenvetro.dxmarket.client.customization;

import android.content.Context;

import com.fenvetro.dxmarket.client.model.chart.ChartMetrics;
import com.fenvetro.dxmarket.client.model.chart.HorizontalGridContext;
import com.fenvetro.dxmarket.client.model.chart.PriceChartDrawer;
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioChartDrawer;
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioDataSource;
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioItemDescriptionBuilder;
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioProvider;
import com.fenvetro.dxmarket.client.model.order.OrderDataFactory;
import com.fenvetro.dxmarket.client.model.order.base.i18n.OrderErrorStringProvider;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorActionEnum;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorActionPreferencesProvider;
import com.fenvetro.dxmarket.client.ui.quote.details.ChartCanvasWrapper;

public interface VendorFactory {

    /**
     * The default in VendorFactoryBase is 0.05.
     */
    double chartFreeSpaceRatio();

    PriceChartDrawer newPriceChartDrawer();

    HorizontalGridContext newPriceContext();

    OrderDataFactory getOrderDataFactory();

    PortfolioItemDescriptionBuilder newPortfolioDescriptionBuilder();

    ChartCanvasWrapper newChartCanvasWrapper(float topHeight, float width);

    float getPortfolioTextSize(Context context);

    float getChartTextSize(Context context);

    OrderErrorStringProvider newOrderFullErrorStringProvider(Context context);

    OrderErrorStringProvider newOrderShortErrorStringProvider(Context context);

    PortfolioChartDrawer newPortfolioChartCore();

    PortfolioProvider newPortfolioProvider(PortfolioDataSource dataSource);

    /**
     * Looked up per editor action. VendorFactoryBase delegates to a preferences provider factory
     * it picks once, in its constructor.
     */
    OrderEditorActionPreferencesProvider getOrderEditorActionPreferencesProvider(OrderEditorActionEnum orderEditorActionEnum);

    /**
     * VendorFactoryBase returns the first argument unchanged and ignores the metrics.
     */
    int resolvePortfolioItemSize(int i, ChartMetrics metrics);

    boolean needLastLineOnChart();

    boolean needVerticalsOnChart();
}
