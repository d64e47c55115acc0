/*
 * Supplies fixed drawing settings for a small quote chart. The constructor reads every color and
 * string from app resources once, and the getters return those stored values unchanged, so a
 * renderer can query them as often as it likes without a Context. Volume drawing is switched off.
 * Candle widths, point radius, bubble gap and every portfolio color come back as zero. The
 * gradient-area, line and last-line sub-metrics are each built once in the constructor and shared
 * for the object's lifetime.
 */
package com.fenvetro.dxmarket.client.ui.quote.minichart;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fenvetro.dxmarket.client.model.chart.ChartMetrics;
import com.fenvetro.dxmarket.client.model.chart.ChartPalette;
import com.fenvetro.dxmarket.client.model.chart.impl.DefaultRectangleChartPalette;
import com.fenvetro.dxmarket.library.R;

import org.jetbrains.annotations.NotNull;

/**
 * Implements ChartMetrics for the mini chart. Most numeric settings are constants, and only the
 * color, string and sub-metrics fields depend on the Context given at construction.
 */
public class MiniChartMetrics implements ChartMetrics {

    /**
     * Created per instance, and getPalette hands back this same object on every call.
     */
    private final ChartPalette palette = new DefaultRectangleChartPalette();

    /**
     * Resolved color ints, assigned only in the constructor, so a later theme or configuration
     * change needs a new instance to take effect.
     */
    private final int colorRed;
    private final int colorGreen;
    private final int colorVolumeTop;
    private final int colorVolumeBottom;
    private final int colorAreaFill;
    private final int colorBackground;
    private final int colorLabelsBackground;
    private final int colorAxis;
    private final int colorAxisFont;
    private final int colorFrame;
    private final int colorNoChart;

    /**
     * Text shown when there is no chart and while a chart loads, read once from string resources.
     */
    private final String stringNoChart;
    private final String stringLoading;

    private final ChartMetrics.TypeGradientAreaMetrics typeGradientAreaMetrics;
    private final ChartMetrics.TypeLineMetrics typeLineMetrics;
    private final ChartMetrics.LastLineMetrics lastLineMetrics;

    /**
     * Every final field is filled here, so the Context must hold all the listed color and string
     * resources or construction fails.
     */
    public MiniChartMetrics(@NotNull Context context) {
        colorRed = ContextCompat.getColor(context, R.color.spark_negative_line);
        colorGreen = ContextCompat.getColor(context, R.color.spark_positive_line);

        // Top and bottom both read the same resource, so getColorVolumeTop and
        // getColorVolumeBottom return equal values.
        colorVolumeTop = ContextCompat.getColor(context, R.color.chart_metrics_volume);
        colorVolumeBottom = ContextCompat.getColor(context, R.color.chart_metrics_volume);

        // The area fill takes its color from the neutral spark line resource rather than from a
        // fill-specific one.
        colorAreaFill = ContextCompat.getColor(context, R.color.spark_neutral_line);
        colorBackground = ContextCompat.getColor(context, R.color.mini_chart_background);
        colorLabelsBackground = ContextCompat.getColor(context, R.color.chart_metrics_labels_background);

        colorAxis = ContextCompat.getColor(context, R.color.chart_metrics_axis);
        colorAxisFont = ContextCompat.getColor(context, R.color.chart_metrics_axis_font);
        colorFrame = ContextCompat.getColor(context, R.color.chart_metrics_frame);
        colorNoChart = ContextCompat.getColor(context, R.color.chart_metrics_no_chart);

        stringNoChart = context.getResources().getString(R.string.no_chart);
        stringLoading = context.getResources().getString(R.string.loading_chart);

        // All three sub-metrics get the same Context and a true flag. Each is built once here and
        // returned as the same instance by its getter.
        typeGradientAreaMetrics = new ChartGradientAreaMetrics(context, true);
        typeLineMetrics = new ChartTypeLineMetrics(context, true);
        lastLineMetrics = new ChartLastLineMetrics(context, true);
    }

    @Override
    public boolean shouldDrawVolume() {
        // Always false, and shouldDrawVolumeHead below is false as well.
        return false;
    }

    @Override
    public boolean shouldDrawVolumeHead() {
        return false;
    }

    @Override
    public double getVolumeRatio() {
        // A float literal widened to the declared double return type.
        return 0.2f;
    }

    @Override
    public int getDefaultCandleWidth() {
        // Default, maximum and minimum candle widths all return 0, so the permitted range
        // collapses to a single value.
        return 0;
    }

    @Override
    public int getMaximumCandleWidth() {
        return 0;
    }

    @Override
    public int getMinimumCandleWidth() {
        return 0;
    }

    @Override
    public int getPortfolioBubbleGapPixels() {
        return 0;
    }

    @Override
    public int getPointRadius() {
        return 0;
    }

    @Override
    public int getColorRed() {
        return colorRed;
    }

    @Override
    public int getColorGreen() {
        return colorGreen;
    }

    @Override
    public int getColorVolumeBottom() {
        return colorVolumeBottom;
    }

    @Override
    public int getColorVolumeTop() {
        return colorVolumeTop;
    }

    @Override
    public int getColorVolumeHead() {
        // Returns -1 directly instead of a color resolved from resources.
        return -1;
    }

    @Override
    public int getColorAreaFill() {
        return colorAreaFill;
    }

    @Override
    public int getColorBackground() {
        return colorBackground;
    }

    @Override
    public int getColorLabelsBackground() {
        return colorLabelsBackground;
    }

    @Override
    public int getColorAxis() {
        return colorAxis;
    }

    @Override
    public int getColorAxisFont() {
        return colorAxisFont;
    }

    @Override
    public int getColorFrame() {
        return colorFrame;
    }

    @Override
    public int getColorNoChart() {
        return colorNoChart;
    }

    @Override
    public int getPortfolioAttachedLinesBuyColor() {
        // From here through getPortfolioDirectionUpColor every portfolio color returns 0, and the
        // constructor reads no portfolio resources.
        return 0;
    }

    @Override
    public int getPortfolioAttachedLinesSellColor() {
        return 0;
    }

    @Override
    public int getPortfolioBubbleBackgroundDownColor() {
        return 0;
    }

    @Override
    public int getPortfolioBubbleBackgroundMixColor() {
        return 0;
    }

    @Override
    public int getPortfolioBubbleBackgroundUpColor() {
        return 0;
    }

    @Override
    public int getPortfolioBubbleContourColor() {
        return 0;
    }

    @Override
    public int getPortfolioBubbleShadowColor() {
        return 0;
    }

    @Override
    public int getPortfolioFontColor() {
        return 0;
    }

    @Override
    public int getPortfolioHighlightedBuyBackgroundColor() {
        return 0;
    }

    @Override
    public int getPortfolioHighlightedSellBackgroundColor() {
        return 0;
    }

    @Override
    public int getPortfolioDirectionDownColor() {
        return 0;
    }

    @Override
    public int getPortfolioDirectionUpColor() {
        return 0;
    }

    @Override
    public String getStringNoChart() {
        return stringNoChart;
    }

    @Override
    public String getStringLoading() {
        return stringLoading;
    }

    @Override
    public ChartMetrics.TypeGradientAreaMetrics getTypeGradientAreaMetrics() {
        return typeGradientAreaMetrics;
    }

    @Override
    public ChartMetrics.LastLineMetrics getLastLineMetrics() {
        return lastLineMetrics;
    }

    @Override
    @NotNull
    public ChartMetrics.TypeLineMetrics getTypeLineMetrics() {
        return typeLineMetrics;
    }

    @Override
    public ChartMetrics.ValueLabelAlignment getValueLabelVerticalAlignment() {
        // Value labels are always aligned to the top.
        return ChartMetrics.ValueLabelAlignment.VERTICAL_ALIGN_TOP;
    }

    @Override
    @NotNull
    public ChartPalette getPalette() {
        return palette;
    }
}
