/*
 * Converts a long through Decimal.toString into an Amount. The inputs 0, 32 and -32 return
 * Amount.FACTORY.zero() instead.
 */
package app.ui;

import com.fenvetro.pipestone.common.api.Decimal;

import kotlin.jvm.internal.Intrinsics;

public abstract class DecimalUtils {
    public static final Amount ofDecimal(long j) {
        if (j == 0 || j == 32 || j == -32) {
            return Amount.FACTORY.zero();
        }
        Object companion = Amount.FACTORY;
        String strT = Decimal.toString(j);
        Intrinsics.checkNotNullExpressionValue(strT, "toString(...)");
        return new Amount(strT);
    }
}
