package app.ui;

import android.graphics.ColorSpace;

import j$.util.function.DoubleUnaryOperator;
import j$.util.function.DoubleUnaryOperator$VivifiedWrapper;

public abstract class ColorSpaceOetf {
    /**
     * Wraps the platform OETF of the given RGB space as a j$ desugared operator so it can run on
     * API levels without java.util.function.
     */
    public static DoubleUnaryOperator oetfOperator(ColorSpace.Rgb color) {
        return DoubleUnaryOperator$VivifiedWrapper.convert(color.getOetf());
    }
}
