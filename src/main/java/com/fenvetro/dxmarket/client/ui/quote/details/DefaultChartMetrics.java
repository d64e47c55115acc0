/*
 * Supplies the chart renderer with its colours, texts, sizes and sub-metrics, reading each
 * resource once from the given Context in the constructor and returning it unchanged through the
 * ChartMetrics getters. Colours come from color resources through ContextCompat, and sizes are
 * converted from dp into pixels against the device display metrics. The line, gradient-area and
 * last-line sub-metrics are built from the same Context. A few answers are fixed in code rather
 * than read from resources: volume is drawn, the volume head is not, and value labels align to the
 * top. Every field is final, so a theme or configuration change only takes effect on a new
 * instance.
 */
package com.fenvetro.dxmarket.client.ui.quote.details;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.fenvetro.dxmarket.client.model.chart.ChartMetrics;
import com.fenvetro.dxmarket.client.model.chart.ChartPalette;
import com.fenvetro.dxmarket.client.model.chart.impl.DefaultRectangleChartPalette;
import com.fenvetro.dxmarket.client.ui.quote.minichart.ChartGradientAreaMetrics;
import com.fenvetro.dxmarket.client.ui.quote.minichart.ChartLastLineMetrics;
import com.fenvetro.dxmarket.client.ui.quote.minichart.ChartTypeLineMetrics;
import com.fenvetro.dxmarket.client.util.UIUtils;
import com.fenvetro.dxmarket.library.R;

public class DefaultChartMetrics implements ChartMetrics {
    private final int colorRed;
    private final int colorGreen;
    /**
     * The top and bottom volume colours both read the same resource, so changing that one colour
     * changes both ends.
     */
    private final int colorVolumeTop;
    private final int colorVolumeBottom;
    private final int colorAreaFill;
    private final int colorBackground;
    private final int colorLabelsBackground;
    private final int colorAxis;
    private final int colorAxisFont;
    private final int colorFrame;
    private final int colorNoChart;
    private final String stringNoChart;
    private final String stringLoading;
    /**
     * The p-prefixed fields back the getPortfolio* getters: the direction, bubble, highlight and
     * attached-line colours plus the bubble gap.
     */
    private final int pGreenColor;
    private final int pRedColor;
    private final int pContourColor;
    private final int pShadowColor;
    private final int pBgGreenColor;
    private final int pBgRedColor;
    private final int pBgMixColor;
    private final int pFontColor;
    private final int pHighlightBuyColor;
    private final int pHighlightSellColor;
    private final int pAttachedLinesBuyColor;
    private final int pAttachedLinesSellColor;
    /**
     * Read with getDimensionPixelSize, so the gap is already a whole pixel count taken from the
     * dimension resource.
     */
    private final int pGapPixels;
    private final int pointRadius;
    /**
     * Candle widths in pixels, derived from 10, 1 and 50 dp, so the default always sits between
     * the minimum and maximum.
     */
    private final int defWidth;
    private final int minWidth;
    private final int maxWidth;
    private final TypeLineMetrics typeLineMetrics;
    private final TypeGradientAreaMetrics typeGradientAreaMetrics;
    private final LastLineMetrics lastLineMetrics;

    /**
     * One palette per metrics object; getPalette hands the same instance to every caller.
     */
    private final ChartPalette palette = new DefaultRectangleChartPalette();

    public DefaultChartMetrics(Context context) {
        this.colorRed = ContextCompat.getColor(context, R.color.chart_metrics_red);
        this.colorGreen = ContextCompat.getColor(context, R.color.chart_metrics_green);
        this.colorVolumeTop = ContextCompat.getColor(context, R.color.chart_metrics_volume);
        this.colorVolumeBottom = ContextCompat.getColor(context, R.color.chart_metrics_volume);
        this.colorAreaFill = ContextCompat.getColor(context, R.color.chart_metrics_area_fill);
        // The chart background is read from the labels-background resource, the same one as the
        // next line, so the two colours always match.
        this.colorBackground = ContextCompat.getColor(context, R.color.chart_metrics_labels_background);
        this.colorLabelsBackground = ContextCompat.getColor(context, R.color.chart_metrics_labels_background);
        this.colorAxis = ContextCompat.getColor(context, R.color.chart_metrics_axis);
        this.colorAxisFont = ContextCompat.getColor(context, R.color.chart_metrics_axis_font);
        this.colorFrame = ContextCompat.getColor(context, R.color.chart_metrics_frame);
        this.colorNoChart = ContextCompat.getColor(context, R.color.chart_metrics_no_chart);
        this.stringNoChart = context.getResources().getString(R.string.no_chart);
        this.stringLoading = context.getResources().getString(R.string.loading_chart);
        this.pGreenColor = ContextCompat.getColor(context, R.color.chart_metrics_portfolio_green);
        this.pRedColor = ContextCompat.getColor(context, R.color.chart_metrics_portfolio_red);
        this.pContourColor = ContextCompat.getColor(context, R.color.chart_metrics_portfolio_contour);
        this.pShadowColor = ContextCompat.getColor(context, R.color.chart_metrics_portfolio_shadow);
        this.pBgGreenColor = ContextCompat.getColor(context, R.color.chart_metrics_portfolio_green_bg);
        this.pBgRedColor = ContextCompat.getColor(context, R.color.chart_metrics_portfolio_red_bg);
        this.pBgMixColor = ContextCompat.getColor(context, R.color.chart_metrics_portfolio_mix_bg);
        this.pFontColor = ContextCompat.getColor(context, R.color.chart_metrics_portfolio_font);
        this.pHighlightBuyColor = ContextCompat.getColor(context, R.color.chart_metrics_portfolio_highlighted_buy_bg);
        this.pHighlightSellColor = ContextCompat.getColor(context, R.color.chart_metrics_portfolio_highlighted_sell_bg);
        this.pAttachedLinesBuyColor = ContextCompat.getColor(context, R.color.chart_metrics_portfolio_attached_lines_buy);
        this.pAttachedLinesSellColor = ContextCompat.getColor(context, R.color.chart_metrics_portfolio_attached_lines_sell);
        this.pGapPixels = context.getResources().getDimensionPixelSize(R.dimen.chart_metrics_portfolio_gap);

        // applyDimension returns a float and the cast truncates it, so 7 dp at a density of 2.625
        // gives 18.375 and is stored as 18.
        this.pointRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7.0F,
                context.getResources().getDisplayMetrics());

        this.defWidth = UIUtils.dipToIntPixels(context, 10.0F);
        this.minWidth = UIUtils.dipToIntPixels(context, 1.0F);
        this.maxWidth = UIUtils.dipToIntPixels(context, 50.0F);

        // All three sub-metrics are built from the same Context with the same false flag, so they
        // resolve against the same resources as this class.
        this.typeLineMetrics = new ChartTypeLineMetrics(context, false);
        this.typeGradientAreaMetrics = new ChartGradientAreaMetrics(context, false);
        this.lastLineMetrics = new ChartLastLineMetrics(context, false);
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
    public int getColorVolumeTop() {
        return colorVolumeTop;
    }

    @Override
    public int getColorVolumeBottom() {
        return colorVolumeBottom;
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
    public String getStringNoChart() {
        return stringNoChart;
    }

    @Override
    public String getStringLoading() {
        return stringLoading;
    }

    /**
     * Fixed in code rather than read from resources, so value labels always align to the top.
     */
    @Override
    public ValueLabelAlignment getValueLabelVerticalAlignment() {
        return ValueLabelAlignment.VERTICAL_ALIGN_TOP;
    }

    @Override
    public int getPortfolioDirectionUpColor() {
        return pGreenColor;
    }

    @Override
    public int getPortfolioDirectionDownColor() {
        return pRedColor;
    }

    @Override
    public int getPortfolioBubbleContourColor() {
        return pContourColor;
    }

    @Override
    public int getPortfolioBubbleBackgroundUpColor() {
        return pBgGreenColor;
    }

    @Override
    public int getPortfolioBubbleBackgroundDownColor() {
        return pBgRedColor;
    }

    @Override
    public int getPortfolioFontColor() {
        return pFontColor;
    }

    @Override
    public int getPortfolioHighlightedBuyBackgroundColor() {
        return pHighlightBuyColor;
    }

    @Override
    public int getPortfolioHighlightedSellBackgroundColor() {
        return pHighlightSellColor;
    }

    @Override
    public int getPortfolioAttachedLinesBuyColor() {
        return pAttachedLinesBuyColor;
    }

    @Override
    public int getPortfolioAttachedLinesSellColor() {
        return pAttachedLinesSellColor;
    }

    @Override
    public ChartPalette getPalette() {
        return palette;
    }

    /**
     * This value goes with shouldDrawVolumeHead returning false, so it describes a volume head
     * that is not drawn.
     */
    @Override
    public int getColorVolumeHead() {
        return -1;
    }

    /**
     * The volume ratio is fixed at zero for every chart that uses these metrics.
     */
    @Override
    public double getVolumeRatio() {
        return 0;
    }

    @Override
    public int getPortfolioBubbleShadowColor() {
        return pShadowColor;
    }

    @Override
    public boolean shouldDrawVolume() {
        return true;
    }

    @Override
    public boolean shouldDrawVolumeHead() {
        return false;
    }

    @Override
    public int getPortfolioBubbleGapPixels() {
        return pGapPixels;
    }

    @Override
    public int getPointRadius() {
        return pointRadius;
    }

    @Override
    public int getPortfolioBubbleBackgroundMixColor() {
        return pBgMixColor;
    }

    @Override
    public int getDefaultCandleWidth() {
        return defWidth;
    }

    @Override
    public int getMinimumCandleWidth() {
        return minWidth;
    }

    @Override
    public int getMaximumCandleWidth() {
        return maxWidth;
    }

    @Override
    public TypeGradientAreaMetrics getTypeGradientAreaMetrics() {
        return typeGradientAreaMetrics;
    }

    @Override
    public LastLineMetrics getLastLineMetrics() {
        return lastLineMetrics;
    }

    @Override
    public TypeLineMetrics getTypeLineMetrics() {
        return typeLineMetrics;
    }
}
