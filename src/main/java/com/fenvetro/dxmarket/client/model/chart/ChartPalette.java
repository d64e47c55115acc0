package com.fenvetro.dxmarket.client.model.chart;

/**
 * The colours a chart picks by code: study lines and the palette grid of the study settings.
 */
public interface ChartPalette {
    int getColorByCode(int colorCode);

    int getColorIndex(int color);

    int normalizeIndex(int colorCode);

    int composeColorIndex(int colorCode);

    int height();

    int width();
}
