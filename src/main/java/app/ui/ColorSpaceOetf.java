package app.ui;

import android.graphics.ColorSpace;

import java.util.function.DoubleUnaryOperator;

public abstract class ColorSpaceOetf {
    /**
     * The platform OETF of the given RGB space as an operator.
     */
    public static DoubleUnaryOperator oetfOperator(ColorSpace.Rgb color) {
        return color.getOetf();
    }
}
