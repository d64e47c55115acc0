package com.fenvetro.pipestone.common.api;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * A decimal number packed in a long: an unscaled value and a precision (digits after the point,
 * 0..14), value = unscaled / 10^precision. The precision sits in bits 59..62, xor-ed with the sign,
 * so a long with precision 0 is the integer itself (1L is 1, -1L is -1, 0L is 0). Precision 15 is
 * kept for NaN (unscaled 0) and the infinities (unscaled 1 or -1). Unscaled values must fit in 59
 * bits with their sign.
 */
public final class Decimal {

    private static final int SHIFT = 59;
    private static final int MAX_PRECISION = 14;
    private static final int SPECIAL = 15;
    private static final long MAX_UNSCALED = (1L << 58) - 1;

    public static final long NaN = pack(0, SPECIAL);
    public static final long POSITIVE_INFINITY = pack(1, SPECIAL);
    public static final long NEGATIVE_INFINITY = pack(-1, SPECIAL);
    public static final long ZERO = 0L;

    private Decimal() {
    }

    private static long pack(long unscaled, int precision) {
        return unscaled ^ ((long) precision << SHIFT);
    }

    public static int getPrecision(long decimal) {
        int bits = (int) ((decimal >>> SHIFT) & 0xF);
        return decimal < 0 ? bits ^ 0xF : bits;
    }

    public static long getUnscaledValue(long decimal) {
        return decimal ^ ((long) getPrecision(decimal) << SHIFT);
    }

    public static long compose(long unscaled, int precision) {
        if (precision < 0 || precision > MAX_PRECISION) {
            throw new IllegalArgumentException("precision " + precision);
        }
        if (unscaled > MAX_UNSCALED || unscaled < -MAX_UNSCALED) {
            throw new ArithmeticException("unscaled value out of range: " + unscaled);
        }
        return pack(unscaled, precision);
    }

    /**
     * The shortest decimal that prints as the double does (at most 14 digits after the point).
     */
    public static long compose(double value) {
        if (Double.isNaN(value)) return NaN;
        if (Double.isInfinite(value)) return value > 0 ? POSITIVE_INFINITY : NEGATIVE_INFINITY;
        return compose(value, 0, MAX_PRECISION);
    }

    /**
     * The value rounded half-up to maxPrecision digits, with trailing zeros dropped down to
     * minPrecision digits.
     */
    public static long compose(double value, int minPrecision, int maxPrecision) {
        if (Double.isNaN(value)) return NaN;
        if (Double.isInfinite(value)) return value > 0 ? POSITIVE_INFINITY : NEGATIVE_INFINITY;
        return compose(BigDecimal.valueOf(value), minPrecision, maxPrecision);
    }

    private static long compose(BigDecimal value, int minPrecision, int maxPrecision) {
        minPrecision = Math.max(0, Math.min(minPrecision, MAX_PRECISION));
        maxPrecision = Math.max(minPrecision, Math.min(maxPrecision, MAX_PRECISION));
        BigDecimal rounded = value.setScale(maxPrecision, RoundingMode.HALF_UP);
        BigDecimal stripped = rounded.stripTrailingZeros();
        int precision = Math.max(minPrecision, Math.min(stripped.scale(), maxPrecision));
        BigDecimal scaled = rounded.setScale(precision, RoundingMode.HALF_UP);
        // Too many digits for 59 bits: give up precision rather than the value.
        while (scaled.unscaledValue().bitLength() > 58 && precision > 0) {
            precision--;
            scaled = rounded.setScale(precision, RoundingMode.HALF_UP);
        }
        return compose(scaled.unscaledValue().longValueExact(), precision);
    }

    public static boolean isNaN(long decimal) {
        return decimal == NaN;
    }

    public static boolean isInfinite(long decimal) {
        return decimal == POSITIVE_INFINITY || decimal == NEGATIVE_INFINITY;
    }

    private static boolean isSpecial(long decimal) {
        return getPrecision(decimal) == SPECIAL;
    }

    public static double toDouble(long decimal) {
        if (isNaN(decimal)) return Double.NaN;
        if (decimal == POSITIVE_INFINITY) return Double.POSITIVE_INFINITY;
        if (decimal == NEGATIVE_INFINITY) return Double.NEGATIVE_INFINITY;
        return toBigDecimal(decimal).doubleValue();
    }

    public static BigDecimal toBigDecimal(long decimal) {
        if (isSpecial(decimal)) {
            throw new ArithmeticException("not a finite decimal: " + toString(decimal));
        }
        return BigDecimal.valueOf(getUnscaledValue(decimal), getPrecision(decimal));
    }

    public static String toString(long decimal) {
        if (isNaN(decimal)) return "NaN";
        if (decimal == POSITIVE_INFINITY) return "Infinity";
        if (decimal == NEGATIVE_INFINITY) return "-Infinity";
        return toBigDecimal(decimal).toPlainString();
    }

    /**
     * Reads the text form written by toString; the precision is the number of digits after the
     * point.
     */
    public static long parse(String text) {
        String s = text.trim();
        if (s.equals("NaN")) return NaN;
        if (s.equals("Infinity") || s.equals("+Infinity")) return POSITIVE_INFINITY;
        if (s.equals("-Infinity")) return NEGATIVE_INFINITY;
        BigDecimal value = new BigDecimal(s);
        int precision = Math.max(0, value.scale());
        return compose(value, precision, precision);
    }

    /**
     * Compares by value; NaN is greater than everything else and equal to itself.
     */
    public static int compare(long a, long b) {
        if (a == b) return 0;
        if (isNaN(a)) return 1;
        if (isNaN(b)) return -1;
        if (isInfinite(a) || isInfinite(b)) return Double.compare(toDouble(a), toDouble(b));
        return Integer.signum(toBigDecimal(a).compareTo(toBigDecimal(b)));
    }

    public static int signum(long decimal) {
        if (isNaN(decimal)) return 0;
        return Long.signum(getUnscaledValue(decimal));
    }

    public static long abs(long decimal) {
        if (isSpecial(decimal)) {
            return isNaN(decimal) ? decimal : POSITIVE_INFINITY;
        }
        return compose(Math.abs(getUnscaledValue(decimal)), getPrecision(decimal));
    }
}
