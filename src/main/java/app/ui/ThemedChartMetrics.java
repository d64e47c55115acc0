/*
 * Chart styling values read from an Android context. The constructor resolves theme colors and two
 * strings once, through ContextCompat and the context's resources, and builds label, value and
 * axis metric objects from the same context. The getters then return those stored values, or fixed
 * constants for everything the theme does not supply. Because resolution happens only at
 * construction, a new instance is needed to pick up a theme or configuration change.
 */
package app.ui;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fenvetro.dxmarket.client.model.chart.ChartMetrics;

public class ThemedChartMetrics implements ChartMetrics {

    public final int textColor;
    public final int gridColor;
    public final int axisColor;
    public final int axisLabelColor;
    public final int crosshairColor;
    public final int lineColor;
    public final int fillColor;
    public final int tickColor;
    public final int candleColor;
    public final int barColor;
    public final int outlineColor;
    public final String titleText;
    public final String subtitleText;
    public final LabelMetrics labelMetrics;
    public final ValueMetrics valueMetrics;
    public final AxisMetrics axisMetrics;
    /**
     * One palette per metrics object, created eagerly and returned on every getColorPalette call.
     */
    public final ColorPalette chartCache = new ColorPalette3();

    public ThemedChartMetrics(Context context) {
        // ContextCompat.getColor resolves each color resource against the context's theme and
        // throws Resources.NotFoundException if an id is missing.
        textColor = ContextCompat.getColor(context, AuroraResourceIds.textColor);
        gridColor = ContextCompat.getColor(context, AuroraResourceIds.gridColor);
        axisColor = ContextCompat.getColor(context, AuroraResourceIds.axisColor);
        axisLabelColor = ContextCompat.getColor(context, AuroraResourceIds.axisColor);
        crosshairColor = ContextCompat.getColor(context, AuroraResourceIds.crosshairColor);
        lineColor = ContextCompat.getColor(context, AuroraResourceIds.lineColor);
        fillColor = ContextCompat.getColor(context, AuroraResourceIds.fillColor);
        tickColor = ContextCompat.getColor(context, AuroraResourceIds.tickColor);
        candleColor = ContextCompat.getColor(context, AuroraResourceIds.candleColor);
        barColor = ContextCompat.getColor(context, AuroraResourceIds.barColor);
        outlineColor = ContextCompat.getColor(context, AuroraResourceIds.outlineColor);
        titleText = context.getResources().getString(StringIds.title);
        subtitleText = context.getResources().getString(StringIds.subtitle);

        // All three metric helpers receive the same context and the flag true, so they read from
        // the same resources as the colors above.
        labelMetrics = new DefaultLabelMetrics(context, true);
        valueMetrics = new DefaultValueMetrics(context, true);
        axisMetrics = new DefaultAxisMetrics(context, true);
    }

    @Override
    public int getLineColor() {
        return lineColor;
    }

    @Override
    public int getCandleColor() {
        return candleColor;
    }

    @Override
    public int getFillColor() {
        return fillColor;
    }

    @Override
    public int getGridColor() {
        return gridColor;
    }

    @Override
    public int getAxisLabelColor() {
        return axisLabelColor;
    }

    @Override
    public int getAxisColor() {
        return axisColor;
    }

    @Override
    public int getTickColor() {
        return tickColor;
    }

    @Override
    public int getCrosshairColor() {
        return crosshairColor;
    }

    @Override
    public int getTextColor() {
        return textColor;
    }

    @Override
    public double getPaddingRatio() {
        // The float literal is widened to double, so callers get the nearest double to 0.2f rather
        // than exactly 0.2.
        return 0.2f;
    }

    @Override
    public ValueLabelAlignment getValueLabelAlignment() {
        return ValueLabelAlignment.VERTICAL_ALIGN_TOP;
    }

    @Override
    public LabelMetrics getLabelMetrics() {
        return labelMetrics;
    }

    @Override
    public ValueMetrics getValueMetrics() {
        return valueMetrics;
    }

    @Override
    public AxisMetrics getAxisMetrics() {
        return axisMetrics;
    }

    @Override
    public int getBackgroundColor() {
        // A color int of 0 has zero alpha and is fully transparent; every getter below that
        // returns 0 yields the same transparent color.
        return 0;
    }

    @Override
    public int getBorderColor() {
        return 0;
    }

    @Override
    public int getOverlayColor() {
        return 0;
    }

    @Override
    public int getFrameColor() {
        return 0;
    }

    @Override
    public int getDividerColor() {
        return 0;
    }

    @Override
    public int getHighlightColor() {
        return 0;
    }

    @Override
    public int getSelectionColor() {
        return 0;
    }

    @Override
    public int getPanelColor() {
        return 0;
    }

    @Override
    public int getWatermarkColor() {
        return 0;
    }

    @Override
    public int getAccentColor() {
        return 0;
    }

    @Override
    public int getBaselineColor() {
        return 0;
    }

    @Override
    public int getGuideColor() {
        return 0;
    }

    @Override
    public int getMarkerColor() {
        return 0;
    }

    @Override
    public int getShadowColor() {
        return 0;
    }

    @Override
    public int getIndicatorColor() {
        return 0;
    }

    @Override
    public int getHoverColor() {
        return 0;
    }

    @Override
    public boolean isScaleLocked() {
        // Fixed answers: the scale is never locked, and isInverted below likewise always reports
        // false.
        return false;
    }

    @Override
    public ColorPalette getColorPalette() {
        return chartCache;
    }

    @Override
    public int getLabelTextColor() {
        // As an ARGB color int, -1 has every bit set, which is opaque white.
        return -1;
    }

    @Override
    public boolean isInverted() {
        return false;
    }
}
