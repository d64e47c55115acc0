/*
 * Holds the colors for buy, sell and neutral position lines on a chart, each as a packed Compose
 * Color long, with value equality over all three. The companion builds an instance inside a
 * composable through darkPalette or lightPalette. Each color comes from the arguments or, when its
 * bit in i2 is set, from a shared palette. The extra constructors only route a default mask or a
 * marker parameter to the primary one.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

public final class ChartPositionIndicatorsColors {
    public static final Companion companion = new Companion(null);
    /**
     * Each field is the long form of a Compose Color, so equality, hashing and text go through
     * Color's static helpers.
     */
    public final long positionLineBuy;
    public final long positionLineNeutral;
    public final long positionLineSell;

    /**
     * The palette builders call this overload with a null marker; it adds nothing beyond the
     * primary constructor.
     */
    public ChartPositionIndicatorsColors(long j, long j2, long j3, zP defaultConstructorMarker) {
        this(j, j2, j3);
    }

    public final long getPositionLineBuy() {
        return this.positionLineBuy;
    }

    public final long getPositionLineNeutral() {
        return this.positionLineNeutral;
    }

    public final long getPositionLineSell() {
        return this.positionLineSell;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChartPositionIndicatorsColors)) {
            return false;
        }
        ChartPositionIndicatorsColors chartPositionIndicatorsColors = (ChartPositionIndicatorsColors) other;
        if (!Color.equals_impl0(this.positionLineBuy, chartPositionIndicatorsColors.positionLineBuy)) {
            return false;
        }
        if (!Color.equals_impl0(this.positionLineSell, chartPositionIndicatorsColors.positionLineSell)) {
            return false;
        }
        // The byte conversion gives the same result as the Color comparison, so all three colors
        // must match for equality.
        return (Color.equals_impl0(this.positionLineNeutral, chartPositionIndicatorsColors.positionLineNeutral) ? (byte) 1 : (byte) 0) != 0;
    }

    @Override
    public int hashCode() {
        // Combines the color hashes as (buy * 31 + sell) * 31 + neutral; hashes 1, 2 and 3 give
        // 1026. It uses the same fields as equals, so equal instances hash alike.
        return Color.hashCode_impl(this.positionLineNeutral) + ((Color.hashCode_impl(this.positionLineSell) + (Color.hashCode_impl(this.positionLineBuy) * 31)) * 31);
    }

    @Override
    public String toString() {
        return "ChartPositionIndicatorsColors(positionLineBuy=" + Color.toString_impl(this.positionLineBuy) + ", positionLineSell=" + Color.toString_impl(this.positionLineSell) + ", positionLineNeutral=" + Color.toString_impl(this.positionLineNeutral) + ')';
    }

    public ChartPositionIndicatorsColors(long positionLineBuy, long positionLineSell, long positionLineNeutral) {
        this.positionLineBuy = positionLineBuy;
        this.positionLineSell = positionLineSell;
        this.positionLineNeutral = positionLineNeutral;
    }

    /**
     * Mask bits 1, 2 and 4 replace buy, sell and neutral with Color Unspecified. For example, i =
     * 5 keeps only j2 as passed.
     */
    public ChartPositionIndicatorsColors(long j, long j2, long j3, int i, zP defaultConstructorMarker) {
        this((i & 1) != 0 ? Color.Companion.getUnspecified_0d7_KjU() : j, (i & 2) != 0 ? Color.Companion.getUnspecified_0d7_KjU() : j2, (i & 4) != 0 ? Color.Companion.getUnspecified_0d7_KjU() : j3, null);
    }

    public static final class Companion {
        public Companion(zP defaultConstructorMarker) {
            this();
        }

        /**
         * Set bits in i2 replace arguments: bit 1 sets buy to palette slot 1, bit 2 sets sell to
         * slot 3, and bit 4 sets neutral to slot 2. i is used only for the trace event. Example:
         * i2 = 6 keeps the caller's buy color and takes the other two from the palette.
         */
        public final ChartPositionIndicatorsColors darkPalette(long positionLineBuy, long positionLineSell, long positionLineNeutral, Composer composer, int i, int i2) {
            // The replace group brackets the palette reads, so the call takes up one stable group
            // in the composition.
            composer.startReplaceGroup(-2079543546);
            if ((i2 & 1) != 0) {
                positionLineBuy = ColorPalette2.shared.getPaletteSlot1();
            }
            if ((i2 & 2) != 0) {
                positionLineSell = ColorPalette2.shared.getPaletteSlot3();
            }
            if ((i2 & 4) != 0) {
                positionLineNeutral = ColorPalette2.shared.getPaletteSlot2();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2079543546, i, -1, "com.fenvetro.aurora.mobile.common.ui.chart.theme.colors.ChartPositionIndicatorsColors.Companion.darkPalette (ChartPositionIndicatorsColors.kt:46)");
            }
            ChartPositionIndicatorsColors chartPositionIndicatorsColors = new ChartPositionIndicatorsColors(positionLineBuy, positionLineSell, positionLineNeutral, null);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceGroup();
            return chartPositionIndicatorsColors;
        }

        /**
         * Same mask rules as darkPalette, but the defaults come from ColorPalette5: surface for
         * buy, overlay for sell and border for neutral.
         */
        public final ChartPositionIndicatorsColors lightPalette(long positionLineBuy, long positionLineSell, long positionLineNeutral, Composer composer, int i, int i2) {
            composer.startReplaceGroup(-1998676414);
            if ((i2 & 1) != 0) {
                positionLineBuy = ColorPalette5.shared.getSurfaceColor();
            }
            if ((i2 & 2) != 0) {
                positionLineSell = ColorPalette5.shared.getOverlayColor();
            }
            if ((i2 & 4) != 0) {
                positionLineNeutral = ColorPalette5.shared.getBorderColor();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1998676414, i, -1, "com.fenvetro.aurora.mobile.common.ui.chart.theme.colors.ChartPositionIndicatorsColors.Companion.lightPalette (ChartPositionIndicatorsColors.kt:34)");
            }
            ChartPositionIndicatorsColors chartPositionIndicatorsColors = new ChartPositionIndicatorsColors(positionLineBuy, positionLineSell, positionLineNeutral, null);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceGroup();
            return chartPositionIndicatorsColors;
        }

        public Companion() {
        }
    }
}
