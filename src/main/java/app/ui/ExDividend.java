/*
 * Immutable ex-dividend record holding a date, a symbol, and long and short adjustment amounts.
 * EMPTY is a shared placeholder with an empty symbol and NaN adjustments. isEmptyAdjustment
 * recognizes any instance of that shape whatever its date, so callers can test for "no data"
 * without comparing to EMPTY. equals and hashCode cover all four fields.
 */
package app.ui;

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;
import com.fenvetro.dxmarket.client.transport.base.NaN;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class ExDividend {
    public static final Companion Companion = new Companion(null);
    public static final int LIMIT = 8;
    public static final ExDividend EMPTY;
    public final LocalDate date;
    public final ClientDecimal longAdjustment;
    public final ClientDecimal shortAdjustment;
    public final String symbol;

    static {
        // LocalDate.now() is read once, during class initialization. EMPTY keeps the load day for
        // good, so equals against EMPTY fails for placeholders with other dates.
        LocalDate date = LocalDate.now();
        Intrinsics.checkNotNullExpressionValue(date, "now(...)");
        EMPTY = new ExDividend(date, "", NaN.INSTANCE, NaN.INSTANCE);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the same single EMPTY instance as the static accessor.
         */
        public final ExDividend getEmpty() {
            return ExDividend.getEmpty();
        }
    }

    public ExDividend(LocalDate date, String symbol, ClientDecimal longAdjustment, ClientDecimal shortAdjustment) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(symbol, "symbol");
        Intrinsics.checkNotNullParameter(longAdjustment, "longAdjustment");
        Intrinsics.checkNotNullParameter(shortAdjustment, "shortAdjustment");
        this.date = date;
        this.symbol = symbol;
        this.longAdjustment = longAdjustment;
        this.shortAdjustment = shortAdjustment;
    }

    public static final ExDividend getEmpty() {
        return EMPTY;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExDividend)) {
            return false;
        }
        ExDividend exDividend = (ExDividend) obj;
        // All four fields must match, date included. Two empty-shaped instances with different
        // dates are therefore unequal, even though both report isEmptyAdjustment.
        return Intrinsics.areEqual(this.date, exDividend.date) && Intrinsics.areEqual(this.symbol, exDividend.symbol) && Intrinsics.areEqual(this.longAdjustment, exDividend.longAdjustment) && Intrinsics.areEqual(this.shortAdjustment, exDividend.shortAdjustment);
    }

    public final LocalDate getDate() {
        return this.date;
    }

    public final ClientDecimal getLongAdjustment() {
        return this.longAdjustment;
    }

    public final ClientDecimal getShortAdjustment() {
        return this.shortAdjustment;
    }

    public final String getSymbol() {
        return this.symbol;
    }

    public int hashCode() {
        // Folds date, symbol, long and short in that order with multiplier 31, using the same
        // fields as equals.
        return (((((this.date.hashCode() * 31) + this.symbol.hashCode()) * 31) + this.longAdjustment.hashCode()) * 31) + this.shortAdjustment.hashCode();
    }

    public final boolean isEmptyAdjustment() {
        // Date is ignored. Symbol "" with both adjustments equal to NaN.INSTANCE counts as empty.
        // A non-empty symbol with NaN adjustments does not.
        return this.symbol.length() == 0 && Intrinsics.areEqual(this.longAdjustment, NaN.INSTANCE) && Intrinsics.areEqual(this.shortAdjustment, NaN.INSTANCE);
    }

    public final boolean isNotEmpty() {
        return !isEmptyAdjustment();
    }

    public String toString() {
        return "ExDividends(date=" + this.date + ", symbol=" + this.symbol + ", longAdjustment=" + this.longAdjustment + ", shortAdjustment=" + this.shortAdjustment + ")";
    }
}
