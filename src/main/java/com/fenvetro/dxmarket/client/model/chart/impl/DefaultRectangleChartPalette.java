/*
 * Maps colour codes to entries of a fixed 36-entry palette laid out as a 6 by 6 grid. Codes of
 * 1000 and above are palette positions plus 1000. Lower codes index a 9-entry default mapping that
 * yields such positions. composeColorIndex turns a position into a code, and getColorIndex finds
 * the position of a colour.
 */
package com.fenvetro.dxmarket.client.model.chart.impl;

import com.fenvetro.dxmarket.client.model.chart.ChartPalette;

public class DefaultRectangleChartPalette implements ChartPalette {
    /**
     * 6 × 6 = 36, the length of CUSTOM_PALETTE.
     */
    private final static int CUSTOM_PALETTE_HEIGHT = 6;
    private final static int CUSTOM_PALETTE_WIDTH = 6;
    // codes at or above this shift index the custom palette directly, lower codes go through DEFAULT_PALETTE_MAPPING
    private final static int CUSTOM_PALETTE_INDEX_SHIFT = 1000;

    private final static int[] CUSTOM_PALETTE = {
            -8896406, -5553779, -1753231, -2541780, -3117790, -99072, //  0-5
            -6007665, -2657353, -755546, -558737, -1664164, -21950, //  6-11
            -4686680, -1790255, -479289, -26222, -1195880, -81543, // 12-17
            -16128, -7168, -7620096, -11370685, -12802400, -12740908, // 18-23
            -9641, -4752, -4662156, -8277136, -10899803, -10377248, // 24-29
            -6491, -4202, -2364490, -4725080, -7158591, -5583632 };// 30-35

    /**
     * Entry k serves default code k and holds a palette position, so below 1000 only codes 0 to 8
     * have an entry.
     */
    private final static int[] DEFAULT_PALETTE_MAPPING = { 6, 29, 5, 23, 34, 8, 19, 3, 20 };

    /**
     * Gets the color for the given color code.
     * @return the palette color; codes past the end of the custom palette fall back to a default color
     */
    public int getColorByCode(int colorCode) {
        // Code 2 becomes DEFAULT_PALETTE_MAPPING[2] + 1000 = 1005 and yields CUSTOM_PALETTE[5].
        // Code 1040 lies past the palette and falls back to position DEFAULT_PALETTE_MAPPING[7] =
        // 3.
        if (colorCode >= CUSTOM_PALETTE_INDEX_SHIFT) {
            return getColorForCustom(colorCode);
        } else {
            return getColorForCustom(normalizeIndex(colorCode));
        }
    }
    
    public int getColorIndex(int color) {
        for (int i = 0; i < CUSTOM_PALETTE.length; i++) {
            if (CUSTOM_PALETTE[i] == color) {
                return i; 
            }
        }
        // A colour that is not found also gives 0, the same as a match on the first entry. The
        // result is a position without the 1000 shift.
        return 0;
    }
    
    public int normalizeIndex(int colorCode) {
        // A negative code, or one from 9 to 999, throws ArrayIndexOutOfBoundsException.
        return colorCode < CUSTOM_PALETTE_INDEX_SHIFT ?
                DEFAULT_PALETTE_MAPPING[colorCode] + CUSTOM_PALETTE_INDEX_SHIFT :
                colorCode;
    }

    private int getColorForCustom(int colorCode) {
        colorCode -= CUSTOM_PALETTE_INDEX_SHIFT;
        if (colorCode >= CUSTOM_PALETTE.length) {
            colorCode = DEFAULT_PALETTE_MAPPING[7];
        }
        return CUSTOM_PALETTE[colorCode];
    }

    public int composeColorIndex(int colorCode) { return colorCode + CUSTOM_PALETTE_INDEX_SHIFT; }

    public int height() {
        return CUSTOM_PALETTE_HEIGHT;
    }

    public int width() {
        return CUSTOM_PALETTE_WIDTH;
    }
}
