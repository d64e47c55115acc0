/*
 * Supplies what a chart renderer reads: int colours, candle widths, point radius, volume switches
 * and ratio, loading and no-chart texts, the palette, the value label alignment, and portfolio
 * bubble and line colours. Three nested groups cover the line style, the gradient area style and
 * the last-price line. In each group, a plain colour getter sits beside a getter that takes a
 * QuoteDirection and a boolean saying whether the colour depends on direction.
 */
package com.fenvetro.dxmarket.client.model.chart;

import com.fenvetro.mobile.dxplatform.api.quote.QuoteDirection;

/**
 * Colours, sizes and texts a chart is drawn with; the details screen and the mini charts each give
 * their own.
 */
public interface ChartMetrics {

    /**
     * Of these five styles, only line and gradient area have their own nested metrics group.
     */
    enum ChartType {
        TYPE_LINE,
        TYPE_BAR,
        TYPE_CANDLE,
        TYPE_AREA,
        TYPE_GRADIENT_AREA
    }

    /**
     * Where a value label stands against its grid line; top-aligned labels need twice the room.
     */
    enum ValueLabelAlignment {
        VERTICAL_ALIGN_TOP,
        VERTICAL_ALIGN_CENTER
    }

    interface TypeLineMetrics {
        int getPositiveColor();

        int getNegativeColor();

        boolean isLineColorDependsOnDirection();

        int getLineDirectionColor(QuoteDirection direction);
    }

    /**
     * The gradient flag and the line flag are separate, so the fill can follow direction while the
     * line stays fixed, or the reverse.
     */
    interface TypeGradientAreaMetrics {
        int getGradientColorStart();

        int getGradientColorEnd();

        int getLineColor();

        int getGradientColorStartDirection(QuoteDirection direction);

        int getGradientColorEndDirection(QuoteDirection direction);

        int getLineDirectionColor(QuoteDirection direction);

        boolean isGradientAreaColorDependsOnDirection();

        boolean isLineColorDependsOnDirection();
    }

    interface LastLineMetrics {
        int getLastLineColor();

        int getLastLineDotColor();

        int getLastLineDotDirectionColor(QuoteDirection direction);

        boolean isLastLineDotColorDependsOnDirection();
    }

    ChartPalette getPalette();

    LastLineMetrics getLastLineMetrics();

    String getStringLoading();

    String getStringNoChart();

    TypeGradientAreaMetrics getTypeGradientAreaMetrics();

    TypeLineMetrics getTypeLineMetrics();

    ValueLabelAlignment getValueLabelVerticalAlignment();

    boolean shouldDrawVolume();

    boolean shouldDrawVolumeHead();

    /**
     * Unlike the sizes, which are ints, the volume ratio is a double.
     */
    double getVolumeRatio();

    int getColorAreaFill();

    int getColorAxis();

    int getColorAxisFont();

    int getColorBackground();

    int getColorFrame();

    int getColorGreen();

    int getColorLabelsBackground();

    int getColorNoChart();

    int getColorRed();

    int getColorVolumeBottom();

    int getColorVolumeHead();

    int getColorVolumeTop();

    /**
     * Nothing here ties the default width to the minimum and maximum, so each implementation must
     * keep it between them.
     */
    int getDefaultCandleWidth();

    int getMaximumCandleWidth();

    int getMinimumCandleWidth();

    int getPointRadius();

    int getPortfolioAttachedLinesBuyColor();

    int getPortfolioAttachedLinesSellColor();

    int getPortfolioBubbleBackgroundDownColor();

    int getPortfolioBubbleBackgroundMixColor();

    int getPortfolioBubbleBackgroundUpColor();

    int getPortfolioBubbleContourColor();

    int getPortfolioBubbleGapPixels();

    int getPortfolioBubbleShadowColor();

    int getPortfolioDirectionDownColor();

    int getPortfolioDirectionUpColor();

    int getPortfolioFontColor();

    int getPortfolioHighlightedBuyBackgroundColor();

    int getPortfolioHighlightedSellBackgroundColor();
}
