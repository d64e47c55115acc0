/*
 * Supplies a default for every VendorFactory method, so a vendor subclass overrides only what
 * differs. The new-prefixed methods build a fresh default object on each call, while one
 * BaseOrderFactory and one preferences provider factory are created with the instance and shared.
 * Text sizes are fixed dp values turned into pixels for the given Context. The order error string
 * providers are built from that Context's Resources.
 */
package com.fenvetro.dxmarket.client.customization;

import android.content.Context;

import com.fenvetro.dxmarket.client.model.chart.ChartMetrics;
import com.fenvetro.dxmarket.client.model.chart.HorizontalGridContext;
import com.fenvetro.dxmarket.client.model.chart.PriceChartDrawer;
import com.fenvetro.dxmarket.client.model.chart.impl.DefaultPriceChartDrawer;
import com.fenvetro.dxmarket.client.model.chart.impl.portfolio.DefaultPortfolioDescriptionBuilder;
import com.fenvetro.dxmarket.client.model.chart.portfolio.DefaultPortfolioChartDrawer;
import com.fenvetro.dxmarket.client.model.chart.portfolio.DefaultPortfolioProvider;
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioChartDrawer;
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioDataSource;
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioItemDescriptionBuilder;
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioProvider;
import com.fenvetro.dxmarket.client.model.order.OrderDataFactory;
import com.fenvetro.dxmarket.client.model.order.base.BaseOrderFactory;
import com.fenvetro.dxmarket.client.model.order.base.i18n.OrderErrorStringProvider;
import com.fenvetro.dxmarket.client.ui.order.BaseOrderErrorStringProvider;
import com.fenvetro.dxmarket.client.ui.order.BaseOrderHintStringProvider;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorActionEnum;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorActionPreferencesProvider;
import com.fenvetro.dxmarket.client.ui.order.editor.types.providers.preferences.BaseOrderEditorActionPreferencesProviderFactory;
import com.fenvetro.dxmarket.client.ui.order.editor.types.providers.preferences.OrderEditorActionPreferencesProviderFactory;
import com.fenvetro.dxmarket.client.ui.quote.details.ChartCanvasWrapper;
import com.fenvetro.dxmarket.client.util.UIUtils;

/**
 * Declared abstract although it implements every interface method, so it can only be used through
 * a subclass.
 */
public abstract class VendorFactoryBase implements VendorFactory {

    /**
     * Created once per factory, and getOrderDataFactory returns this same instance on every call.
     */
    private final OrderDataFactory orderDataFactory = new BaseOrderFactory();
    private final OrderEditorActionPreferencesProviderFactory orderEditorActionPreferencesProviderFactory;

    public VendorFactoryBase() {
        // The constructor calls an overridable method. A subclass override therefore runs before
        // that subclass's own field initializers and must not depend on them.
        orderEditorActionPreferencesProviderFactory = getOrderEditorActionPreferencesProviderFactory();
    }

    /**
     * Override point for a vendor-specific preferences provider factory. Its result is read only
     * once, during construction.
     */
    protected OrderEditorActionPreferencesProviderFactory getOrderEditorActionPreferencesProviderFactory() {
        return new BaseOrderEditorActionPreferencesProviderFactory();
    }

    @Override
    public PortfolioItemDescriptionBuilder newPortfolioDescriptionBuilder() {
        return new DefaultPortfolioDescriptionBuilder();
    }

    /**
     * Arguments are passed to ChartCanvasWrapper in the order received.
     */
    @Override
    public ChartCanvasWrapper newChartCanvasWrapper(float width, float height) {
        return new ChartCanvasWrapper(width, height);
    }

    @Override
    public PriceChartDrawer newPriceChartDrawer() {
        return new DefaultPriceChartDrawer();
    }

    @Override
    public OrderErrorStringProvider newOrderFullErrorStringProvider(Context context) {
        // The full provider uses BaseOrderHintStringProvider, while the short one below uses
        // BaseOrderErrorStringProvider.
        return new BaseOrderHintStringProvider(context.getResources());
    }

    @Override
    public OrderErrorStringProvider newOrderShortErrorStringProvider(Context context) {
        return new BaseOrderErrorStringProvider(context.getResources());
    }

    @Override
    public PortfolioChartDrawer newPortfolioChartCore() {
        return new DefaultPortfolioChartDrawer();
    }

    @Override
    public PortfolioProvider newPortfolioProvider(PortfolioDataSource dataSource) {
        return new DefaultPortfolioProvider(dataSource);
    }

    @Override
    public float getChartTextSize(Context context) {
        // Chart text is 12 dp and portfolio text 14 dp, each converted to pixels for the given
        // Context's display.
        return UIUtils.dipToPixels(context, 12f);
    }

    @Override
    public float getPortfolioTextSize(Context context) {
        return UIUtils.dipToPixels(context, 14f);
    }

    @Override
    public OrderEditorActionPreferencesProvider getOrderEditorActionPreferencesProvider(
        OrderEditorActionEnum orderEditorActionEnum)
    {
        // Each lookup goes to the factory fixed at construction, so changing the override later
        // has no effect on an existing instance.
        return orderEditorActionPreferencesProviderFactory.getOrderEditorActionPreferencesProvider(orderEditorActionEnum);
    }

    @Override
    public HorizontalGridContext newPriceContext() {
        return new HorizontalGridContext();
    }

    @Override
    public OrderDataFactory getOrderDataFactory() {
        return orderDataFactory;
    }

    @Override
    public double chartFreeSpaceRatio() {
        return 0.05;
    }

    @Override
    public boolean needLastLineOnChart() {
        // By default the chart draws the last line but no verticals.
        return true;
    }

    @Override
    public boolean needVerticalsOnChart() {
        return false;
    }

    @Override
    public int resolvePortfolioItemSize(int suggestedSize, ChartMetrics portfolioMetrics) {
        // Returns suggestedSize unchanged, e.g. 40 stays 40 for any metrics.
        return suggestedSize;
    }
}
