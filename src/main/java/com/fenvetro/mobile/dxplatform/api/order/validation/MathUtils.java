package com.fenvetro.mobile.dxplatform.api.order.validation;

/**
 * Floating-point helpers for order validation. Comparisons treat values within EPS of each other
 * as equal, and rounding results are cleaned to at most 14 significant decimal digits.
 */
public class MathUtils {

//------------------ constants ------------------

    public static final double EPS = 5.0e-10;
    private static final int MAX_DECIMAL_DIGITS = 14;
    /**
     * POW10[i] holds 10^i for i in 0..14. The largest entry, 10^14, fits easily in a long.
     */
    private static final long[] POW10 = new long[MAX_DECIMAL_DIGITS + 1];

    static {
        POW10[0] = 1;
        for (int i = 1; i < POW10.length; i++) {
            POW10[i] = POW10[i - 1] * 10;
        }
    }

//------------------ Comparison utils ------------------

    public static boolean isZero(double a) {
        // Any value strictly inside (-5e-10, 5e-10) counts as zero.
        return compare(a, 0, EPS) == 0;
    }

    /**
     * Returns 0 when a and b are within eps of each other. With a NaN operand both range tests
     * fail, so the NaN checks below decide the result: two NaNs give 0, and a NaN alone is ordered
     * above any number.
     */
    public static int compare(double a, double b, double eps) {
        if (a > b + eps)
            return 1;
        if (a < b - eps)
            return -1;
        // NaNs are really equals
        return (Double.isNaN(a) ? 1 : 0) - (Double.isNaN(b) ? 1 : 0);
    }

//------------------ Rounding utils ------------------

    /**
     * Rounds the anchor to the nearest multiple of the step.
     * Infinite and NaN values are returned unchanged.
     */
    public static double roundToNearest(double anchor, double step) {
        if (Double.isInfinite(anchor) || Double.isNaN(anchor)) {
            return anchor;
        }

        // Near-zero anchors short-circuit to exactly 0, so the EPS nudge below never meets a zero
        // value.
        if (isZero(anchor)) {
            return 0;
        }
        // move anchor far enough to avoid rounding front or back line if it's nearly (+-EPS) close to it
        anchor = anchor > 0 ? anchor + EPS : (anchor < 0 ? anchor - EPS : anchor);
        // Math.round rounds halves toward positive infinity, so the EPS nudge away from zero makes
        // halves round away from zero on both sides. For example, -0.25 with step 0.5 gives -1.0
        // instead of -0.0.
        return roundDecimal(Math.round(anchor / step) * step);
    }

    /**
     * Rounds the anchor up (away from zero for negative values mirrored through {@link #roundDown}) to a multiple of the step.
     * Infinite and NaN values are returned unchanged.
     */
    public static double roundUp(double anchor, double step) {
        if (Double.isInfinite(anchor) || Double.isNaN(anchor)) {
            return anchor;
        }

        if (isZero(anchor)) {
            return 0;
        }

        // Mirrors the value through zero: rounding up x equals the negation of rounding down -x.
        // For example, roundUp(1.2, 0.5) = -roundDown(-1.2, 0.5) = -(-1.5) = 1.5.
        return -roundDown(-anchor, step);
    }

    /**
     * Rounds the anchor down to a multiple of the step.
     * Infinite and NaN values are returned unchanged.
     */
    public static double roundDown(double anchor, double step) {
        if (Double.isInfinite(anchor) || Double.isNaN(anchor)) {
            return anchor;
        }

        if (isZero(anchor)) {
            return 0;
        }

        // Negative values use floor so they round toward negative infinity. The cast on the
        // positive branch truncates toward zero, which for positive values is the same as floor.
        if (anchor < 0) {
            // The EPS bias lets a value sitting just below a step boundary, through representation
            // error, land on that boundary. For example, 0.29999999999 with step 0.1 gives 0.3,
            // not 0.2.
            return roundDecimal(Math.floor((anchor + EPS) / step) * step);
        }
        return roundDecimal(((long) ((anchor + EPS) / step)) * step);
    }

    /**
     * Returns the sign of the argument; zero if the argument is zero, 1.0 if the argument is greater than zero, -1.0 if the argument is less than zero.
     *
     * @param d (double)
     * @return signum (double)
     */
    public static double signum(double d) {
        // Zero (with its sign) and NaN (d != d) are returned as is, so -0.0 stays -0.0.
        return (d == 0.0 || d != d) ? d : copySign(1.0d, d);
    }

    private static double copySign(double magnitude, double sign) {
        // Only called with magnitude 1.0 and a nonzero, non-NaN sign, so the result is 1.0 or
        // -1.0.
        return (sign > 0 && magnitude >= 0) || (sign < 0 && magnitude < 0) ? magnitude : -magnitude;
    }

    public static double roundDecimal(double d) {
        // Whole numbers, infinities and NaN need no cleanup. Math.floor returns infinities
        // unchanged, so they take this early exit.
        if (Double.isNaN(d) || d == Math.floor(d)) {
            return d;
        }

        double sign = signum(d);
        double value = Math.abs(d);

        // Starts with enough decimals for 14 significant digits, capped at 14. For example, with
        // value 123.456 the log10 floor is 2, giving i = 11. The loop then drops a digit whenever
        // the scaled value reaches 10^14.
        for (int i = Math.min(MAX_DECIMAL_DIGITS, MAX_DECIMAL_DIGITS - 1 - (int) Math.floor(Math.log10(value))); i >= 0; i--) {
            // Adding 0.5 before the cast rounds half up on the magnitude. The sign is applied
            // afterwards.
            long l = (long) (POW10[i] * value + .5);
            if (l < POW10[MAX_DECIMAL_DIGITS]) {
                return sign * l / POW10[i];
            }
        }
        // Reached only when even i = 0 overflows, meaning the value is at least 10^14. Such values
        // are rounded to a whole number.
        return Math.round(d);
    }

}
