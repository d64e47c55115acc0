package com.fenvetro.dxmarket.client.model.chart;

/**
 * Font style flags.
 */
public class FontStyle {

    /**
     * Bold is bit 0; size occupies bits 1-2, so bold combines with any size.
     */
    public static int FONT_STYLE_DEFAULT =     0x0000; // default style for the label
    public static int FONT_STYLE_BIG =         0x0002; // big font size
    public static int FONT_STYLE_SMALL =       0x0004; // small font size
    public static int FONT_STYLE_BOLD =        0x0001; // font style is bold

    public static int FONT_STYLE_SIZE_MASK =   0x0006; // select font size (big, default, small as above)
    /**
     * Both size bits set marks an undefined size; isBig and isSmall are then both false.
     */
    public static int FONT_STYLE_SIZE_UNDEFINED = 0x0006; // special value for cases, when there is no size specified

    public static boolean isBold(int style) {
        return (style & FONT_STYLE_BOLD) != 0;
    }

    public static boolean isBig(int style) {
        return (style & FONT_STYLE_SIZE_MASK) == FONT_STYLE_BIG;
    }

    public static boolean isSmall(int style) {
        return (style & FONT_STYLE_SIZE_MASK) == FONT_STYLE_SMALL;
    }
}
