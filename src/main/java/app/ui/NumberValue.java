/*
 * Number value for a small scripting runtime, wrapping a Double in which null becomes NaN.
 * Truthiness, equality and hashing all follow the wrapped Double. formatNumber renders text in the
 * script style, and callMethod supports only toString, returning that text as a StringValue.
 */
package app.ui;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.List;

public final class NumberValue implements ScriptValue {

    public final Double value;

    public NumberValue(Double d) {
        if (d == null) {
            // A null input is stored as NaN, so value itself is never null.
            this.value = Double.valueOf(Double.NaN);
        } else {
            this.value = d;
        }
    }

    @Override
    public final ScriptValue copy() {
        return new NumberValue(this.value);
    }

    @Override
    public final Boolean toBoolean() {
        // False for NaN and for both zeros (-0.0 == 0.0 holds); every other value, infinities
        // included, is true.
        return Boolean.valueOf((Double.isNaN(this.value.doubleValue()) || this.value.doubleValue() == 0.0d) ? false : true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Double.equals makes NaN equal to NaN but 0.0 unequal to -0.0, unlike the == comparison
        // above.
        return (obj instanceof NumberValue) && this.value.equals(((NumberValue) obj).value);
    }

    @Override
    public final Double getValue() {
        return this.value;
    }

    // Plain notation for exponents from -6 to 20, scientific notation otherwise
    @Override
    public final String formatNumber() {
        String result;
        if (Double.isNaN(this.value.doubleValue())) {
            return "NaN";
        }
        if (Double.isInfinite(this.value.doubleValue())) {
            return this.value > 0.0d ? "Infinity" : "-Infinity";
        }
        BigDecimal decimal = BigDecimal.valueOf(this.value.doubleValue());
        // Zero is normalized to scale 0 so it prints as "0". Stripping trailing zeros sets the
        // precision: 100.0 becomes 1E+2 with precision 1.
        BigDecimal bigDecimal = decimal.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : decimal.stripTrailingZeros();
        DecimalFormat decimalFormat = new DecimalFormat("0E0");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        // Requiring precision-1 fraction digits keeps every significant digit in the scientific
        // form: 1.5e21 formats as "1.5E21".
        decimalFormat.setMinimumFractionDigits(bigDecimal.precision() - 1);
        String formatted = decimalFormat.format(bigDecimal);
        int exponentIndex = formatted.indexOf("E");
        if (exponentIndex > 0) {
            int exponentStart = exponentIndex + 1;
            int exponent = Integer.parseInt(formatted.substring(exponentStart));
            if (!((exponent < 0 && exponent > -7) || (exponent >= 0 && exponent < 21))) {
                // Example: exponent 21 gives "1.5e+21" and 1e-7 gives "1e-7". Exponent -6 instead
                // prints plainly as "0.000001", and 100 prints as "100".
                return formatted.replace("E-", "e-").replace("E", "e+");
            }
            result = bigDecimal.toPlainString();
        } else {
            result = formatted;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final Iterator iterator() {
        // Returns null rather than an iterator, so callers must check before iterating.
        return null;
    }

    @Override
    public final ScriptValue callMethod(String name, ScriptContext scriptContext, List list) {
        // Any other method name throws, for example "5.foo is not a function."; the context and
        // argument list are never read.
        if (!"toString".equals(name)) {
            throw new IllegalArgumentException(String.format("%s.%s is not a function.", formatNumber(), name));
        }
        return new StringValue(formatNumber());
    }

    @Override
    public final String toString() {
        return formatNumber();
    }
}
