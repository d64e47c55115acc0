/*
 * Maps color codes to int colors from a fixed table: colorForCode sends codes 0 to 8 through
 * INDEX_MAP to a code of 1000 or more, and colorAt turns that code into a COLORS index.
 */
package app.ui;

/**
 * Fixed color palette; codes from 1000 upward index directly into {@link #COLORS}.
 */
public class ColorPalette3 implements ColorProvider {
    public static final int[] COLORS = {
            -8896406, -5553779, -1753231, -2541780, -3117790, -99072,
            -6007665, -2657353, -755546, -558737, -1664164, -21950,
            -4686680, -1790255, -479289, -26222, -1195880, -81543,
            -16128, -7168, -7620096, -11370685, -12802400, -12740908,
            -9641, -4752, -4662156, -8277136, -10899803, -10377248,
            -6491, -4202, -2364490, -4725080, -7158591, -5583632
    };

    public static final int[] INDEX_MAP = {6, 29, 5, 23, 34, 8, 19, 3, 20};

    public int getSize() {
        return 6;
    }

    public int getDefaultIndex() {
        return 6;
    }

    @Override
    public int colorForCode(int code) {
        // Example: code 2 goes to INDEX_MAP[2] = 5, then 1005, then COLORS[5]; code 1005 reaches
        // COLORS[5] directly.
        return code >= 1000 ? colorAt(code) : colorAt(toPaletteIndex(code));
    }

    public int toCode(int index) {
        return index + 1000;
    }

    public int indexOfColor(int color) {
        for (int i = 0; i < COLORS.length; i++) {
            if (COLORS[i] == color) {
                return i;
            }
        }
        // An unknown color returns 0, the same as COLORS[0].
        return 0;
    }

    public int toPaletteIndex(int index) {
        return index < 1000 ? INDEX_MAP[index] + 1000 : index;
    }

    public final int colorAt(int code) {
        int i = code - 1000;
        // Codes of 1036 and up fall back to COLORS[INDEX_MAP[7]], which is COLORS[3].
        return COLORS[i >= COLORS.length ? INDEX_MAP[7] : i];
    }
}
