/*
 * Supplies the numeric helpers for axis labels: powers of ten from a fixed table, the decimal
 * exponent of a number, and rounding of a raw label step to a tidy value. roundStep chains the
 * other three: getDegree finds the exponent, the step is scaled to a two-digit whole number,
 * getUnitWeight rounds that number up, and pow10 scales it back.
 */
package com.fenvetro.dxmarket.client.model.chart;

public class Utils {
    private static final int ZERO_POWER_INDEX = 9;
    /**
     * Covers 10^-9 through 10^17; index ZERO_POWER_INDEX holds 10^0, so exponent n sits at index n
     * + 9.
     */
    private static final double[] POWER10 = {
            1E-9, 1E-8, 1E-7, 1E-6, 1E-5, 1E-4, 1E-3, 1E-2, 1E-1, 1E0,
            1E1,  1E2,  1E3,  1E4,  1E5,  1E6,  1E7,  1E8,  1E9,  1E10,
            1E11, 1E12, 1E13, 1E14, 1E15, 1E16, 1E17
    };

    /**
     * Exponents below -9 return negative infinity and those above 17 return positive infinity
     * instead of indexing outside the table.
     */
    public static double pow10(int n) {
        int ix = n + ZERO_POWER_INDEX;
        if (ix < 0) {
            return Double.NEGATIVE_INFINITY;
        }
        if (ix >= POWER10.length) {
            return Double.POSITIVE_INFINITY;
        }
        return POWER10[ix];
    }

    /**
     * Returns floor(log10(|value|)) within the table's range, e.g. 37 gives 1 and 0.0037 gives -3;
     * zero, NaN and infinities return 0.
     */
    public static int getDegree(double value) {

        double d = Math.abs(value);
        int degree = 0;
        if ((d == 0) || Double.isNaN(d) || Double.isInfinite(d)) {
            return degree;
        }

        while (d >= pow10(degree + 1)) {
            degree++;
        }
        while (d < pow10(degree)) {
            degree--;
        }

        return degree;
    }

    /**
     * Example: 37 has degree 1, so 37 / 10^0 = 37, which rounds up to 50, and the result is 50 *
     * 10^0 = 50.
     */
    public static double roundStep(double step) {
        int stepPower = getDegree(step);
        int normalizedStepLength = (int) (step / pow10(stepPower - 1));
        normalizedStepLength = getUnitWeight(normalizedStepLength);
        return normalizedStepLength * pow10(stepPower - 1);
    }

    /**
     * Returns the smallest of 10, 20, 25, 50, 100, 200, 250 or 500 that is not below value, so 20
     * stays 20 and 21 becomes 25; values of 10 or less give 10 and anything above 250 gives 500.
     */
    public static int getUnitWeight(double value) {
        if (value > 250) {
            return 500;
        }
        if (value > 200) {
            return 250;
        }
        if (value > 100) {
            return 200;
        }
        if (value > 50) {
            return 100;
        }
        if (value > 25) {
            return 50;
        }
        if (value > 20) {
            return 25;
        }
        if (value > 10) {
            return 20;
        }

        return 10;
    }


}
