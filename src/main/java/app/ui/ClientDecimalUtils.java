/*
 * Static helpers for ClientDecimal values, which are a DecimalNumber wrapping a BigDecimal or one
 * of the NaN, PosInfinity and NegInfinity singletons. Most helpers work on the BigDecimal only
 * when the value is a DecimalNumber, and pass through, or fall back, for the other cases. The
 * formatting helpers build a DecimalFormat for each call. The conversions from double and long map
 * special inputs to the singletons and turn any parse failure into NaN.
 */
package app.ui;

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber;
import com.fenvetro.dxmarket.client.transport.base.NaN;
import com.fenvetro.dxmarket.client.transport.base.NegInfinity;
import com.fenvetro.dxmarket.client.transport.base.PosInfinity;
import com.fenvetro.pipestone.common.api.Decimal;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Iterator;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;

public abstract class ClientDecimalUtils {
    /**
     * NaN and both infinities are returned as they are, so the absolute value of NegInfinity is
     * still NegInfinity.
     */
    public static final ClientDecimal abs(ClientDecimal clientDecimal) {
        if (!(clientDecimal instanceof DecimalNumber)) {
            return clientDecimal;
        }
        BigDecimal bigDecimal = ((DecimalNumber) clientDecimal).getBigDecimal();
        Object companion = DecimalNumber.Companion;
        BigDecimal bigDecimalAbs = bigDecimal.abs();
        return new DecimalNumber(bigDecimalAbs);
    }

    public static final String formatWithPattern(ClientDecimal clientDecimal, String pattern, String defaultForNonNumber) {
        if (!(clientDecimal instanceof DecimalNumber)) {
            return defaultForNonNumber;
        }
        BigDecimal bigDecimal = ((DecimalNumber) clientDecimal).getBigDecimal();
        // Uses the default locale's symbols, unlike formatOrFallback, which always uses US
        // symbols.
        DecimalFormat decimalFormat = new DecimalFormat(pattern);
        String strFormat = decimalFormat.format(bigDecimal);
        return strFormat;
    }

    public static final String formatPattern(ClientDecimal clientDecimal, String pattern, String defaultForNonNumber) {
        return formatWithPattern(clientDecimal, pattern, defaultForNonNumber);
    }

    public static final String format(ClientDecimal clientDecimal) {
        return formatOrFallback(clientDecimal, "—");
    }

    public static final String formatOrFallback(ClientDecimal clientDecimal, String fallbackString) {
        if (!(clientDecimal instanceof DecimalNumber)) {
            return fallbackString;
        }
        BigDecimal bigDecimal = ((DecimalNumber) clientDecimal).getBigDecimal();
        DecimalFormatSymbols decimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.US);
        // Grouped integer part followed by as many fraction digits as the value's scale
        StringBuilder sb = new StringBuilder("#,##0");
        // For a positive scale the pattern gets one fraction zero per scale digit; 1234.50 (scale
        // 2) gives "#,##0.00" and formats as "1,234.50".
        if (bigDecimal.scale() != 0) {
            sb.append(".");
        }
        for (int i = 0; i < bigDecimal.scale(); i++) {
            sb.append("0");
        }
        DecimalFormat decimalFormat = new DecimalFormat(sb.toString(), decimalFormatSymbols);
        String strFormat = decimalFormat.format(bigDecimal);
        return strFormat;
    }

    public static String formatPatternOrDefault(ClientDecimal clientDecimal, String pattern, String defaultForNonNumber, int mask, Object marker) {
        // Bit value 2 in mask replaces the caller's default with the dash; without it, the given
        // default is used.
        if ((mask & 2) != 0) {
            defaultForNonNumber = "—";
        }
        return formatPattern(clientDecimal, pattern, defaultForNonNumber);
    }

    public static final Object selectBySign(ClientDecimal clientDecimal, Object ifZero, Object ifPositive, Object ifNegative) {
        return clientDecimal instanceof DecimalNumber ? selectBySignValue(((DecimalNumber) clientDecimal).getBigDecimal(), ifZero, ifPositive, ifNegative) : ifZero;
    }

    public static final Object selectBySignValue(BigDecimal bigDecimal, Object ifZero, Object ifPositive, Object ifNegative) {
        // BigDecimal.compareTo returns only -1, 0 or 1, so any nonzero result other than 1 means
        // negative.
        int compareTo = bigDecimal.compareTo(BigDecimal.ZERO);
        if (compareTo != 0) {
            return compareTo != 1 ? ifNegative : ifPositive;
        }
        return ifZero;
    }

    /**
     * Starts from zero and folds each element in with add2, so an empty iterable yields 0; each
     * element must be a ClientDecimal.
     */
    public static final ClientDecimal sum(Iterable iterable) {
        Object total = new DecimalNumber("0");
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            total = ((ClientDecimal) total).add2((ClientDecimal) it.next());
        }
        return (ClientDecimal) total;
    }

    public static final ClientDecimal multiplyBy(int i, ClientDecimal otherDecimal) {
        // An infinity times a negative int flips its sign, and times zero gives NaN; for example
        // -2 times PosInfinity gives NegInfinity.
        if (otherDecimal instanceof PosInfinity) {
            return i < 0 ? NegInfinity.INSTANCE : i == 0 ? NaN.INSTANCE : PosInfinity.INSTANCE;
        }
        if (otherDecimal instanceof NegInfinity) {
            return i < 0 ? PosInfinity.INSTANCE : i == 0 ? NaN.INSTANCE : NegInfinity.INSTANCE;
        }
        if (otherDecimal instanceof NaN) {
            return NaN.INSTANCE;
        }
        if (otherDecimal instanceof DecimalNumber) {
            Object companion = DecimalNumber.Companion;
            BigDecimal bigDecimal = BigDecimal.valueOf(i);
            BigDecimal bigDecimalMultiply = ((DecimalNumber) otherDecimal).getBigDecimal().multiply(bigDecimal);
            return new DecimalNumber(bigDecimalMultiply);
        }
        // Reached only for a ClientDecimal that is none of the four known kinds.
        throw new NoWhenBranchMatchedException();
    }

    public static final ClientDecimal fromDouble(double d) {
        if (d == Double.NaN) {
            return NaN.INSTANCE;
        }
        if (d == Double.POSITIVE_INFINITY) {
            return PosInfinity.INSTANCE;
        }
        if (d == Double.NEGATIVE_INFINITY) {
            return NegInfinity.INSTANCE;
        }
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            // Going through String.valueOf keeps the double's shortest decimal text, so 0.1
            // becomes exactly 0.1 and not the binary expansion.
            result = new DecimalNumber(new BigDecimal(String.valueOf(d)));
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            result = null;
        }
        // Values that cannot be parsed become NaN
        NaN nan = NaN.INSTANCE;
        // A failure leaves null, which maps to NaN; a success holds the DecimalNumber itself.
        return (ClientDecimal) (result == null ? nan : result);
    }

    public static final ClientDecimal fromDoubleScaled(double d, int i) {
        // The composed long goes through fromLong, so the same special codes and parse fallback
        // apply.
        return fromLong(Decimal.compose(d, i, i));
    }

    public static final ClientDecimal fromLong(long j) {
        // 0, -32 and 32 encode NaN, negative infinity and positive infinity
        if (j == 0L) {
            return NaN.INSTANCE;
        }
        if (j == -32L) {
            return NegInfinity.INSTANCE;
        }
        if (j == 32L) {
            return PosInfinity.INSTANCE;
        }
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            Object decimalCompanion = DecimalNumber.Companion;
            // Any other value is rendered by Decimal.toString and parsed back; a failure in either
            // step yields NaN.
            String s = Decimal.toString(j);
            result = new DecimalNumber(s);
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            result = null;
        }
        NaN nan = NaN.INSTANCE;
        return (ClientDecimal) (result == null ? nan : result);
    }
}
