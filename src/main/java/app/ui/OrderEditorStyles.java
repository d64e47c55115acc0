/*
 * Default configuration for an order editor and its chart. It supplies fixed text sizes, a tick
 * ratio and display flags, and creates formatters, error-string providers and chart helpers. A
 * subclass can override any of these. The style factory is created once, while the object is
 * constructed, and answers the action-preference lookups.
 */
package app.ui;

import android.content.Context;

import com.fenvetro.dxmarket.client.model.chart.ChartMetrics;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorActionEnum;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorActionPreferencesProvider;

public abstract class OrderEditorStyles implements VendorFactory {
    /**
     * Created once per instance; getOrderEntryContract returns this same object to every caller.
     */
    public final OrderEntryContract defaults = new DefaultOrderEntryContract();
    /**
     * Runs an overridable method from a field initializer, so a subclass override executes before
     * that subclass's own fields are set.
     */
    public final StyleFactory style = createStyleFactory();

    @Override
    public TextFormatter createTextFormatter() {
        return new DefaultTextFormatter();
    }

    @Override
    public double getTickRatio() {
        return 0.05d;
    }

    @Override
    public boolean isCompactMode() {
        return false;
    }

    @Override
    public OrderEditorActionPreferencesProvider getActionPreferencesProvider(OrderEditorActionEnum orderEditorActionEnum) {
        return this.style.getActionPreferencesProvider(orderEditorActionEnum);
    }

    @Override
    public float getLargeTextSize(Context context) {
        // 14 is converted to pixels for the given context; the small size uses 12 in the same way.
        return ViewUtils.toPixels(context, 14.0f);
    }

    @Override
    public float getSmallTextSize(Context context) {
        return ViewUtils.toPixels(context, 12.0f);
    }

    @Override
    public OrderEntryContract getOrderEntryContract() {
        return this.defaults;
    }

    @Override
    public PriceFormatter getPriceFormatter() {
        // A new formatter is built on every call, unlike the shared order entry contract.
        return new PriceFormatter();
    }

    public StyleFactory createStyleFactory() {
        return new DefaultStyleFactory();
    }

    @Override
    public ErrorStringProvider createCompactErrorStringProvider(Context context) {
        // The compact and normal variants read the same resources through different provider
        // classes.
        return new DefaultErrorStringProvider(context.getResources());
    }

    @Override
    public ErrorStringProvider createErrorStringProvider(Context context) {
        return new ResourceStrings(context.getResources());
    }

    @Override
    public ChartDataProvider createChartDataProvider(ChartDataSource chartDataSource) {
        return new DefaultChartDataProvider(chartDataSource);
    }

    @Override
    public LegendFormatter createLegendFormatter() {
        return new DefaultLegendFormatter();
    }

    @Override
    public int adjustSize(int size, ChartMetrics chartMetrics) {
        // By default the size is returned exactly as given.
        return size;
    }

    @Override
    public SeriesRenderer createSeriesRenderer() {
        return new ChartSeriesRenderer();
    }

    @Override
    public boolean isTitleVisible() {
        return true;
    }

    @Override
    public SizeValues createSizeValues(float width, float height) {
        return new SizeValues(width, height);
    }
}
