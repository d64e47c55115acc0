/*
 * Immutable value holding three decimal values (low, current, high) plus instrument details, with
 * value equality over all four fields.
 */
package app.ui;

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class SymbolDetailsResultData {
    public final InstrumentDetails instrumentDetails;

    public final ClientDecimal low, current, high;

    public SymbolDetailsResultData(ClientDecimal low, ClientDecimal current, ClientDecimal high, InstrumentDetails instrumentDetails) {
        this.low = low;
        this.current = current;
        this.high = high;
        this.instrumentDetails = instrumentDetails;
    }

    public final InstrumentDetails getInstrumentDetails() {
        return this.instrumentDetails;
    }

    /**
     * Fields are compared in the order low, current, high, instrumentDetails with
     * Intrinsics.areEqual, which counts two nulls as equal. An object of any other type is never
     * equal.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SymbolDetailsResultData)) return false;
        SymbolDetailsResultData rhs = (SymbolDetailsResultData) other;
        if (!Intrinsics.areEqual(this.low, rhs.low)) return false;
        if (!Intrinsics.areEqual(this.current, rhs.current)) return false;
        if (!Intrinsics.areEqual(this.high, rhs.high)) return false;
        if (!Intrinsics.areEqual(this.instrumentDetails, rhs.instrumentDetails)) return false;
        return true;
    }

    /**
     * Folds the four hashes with the factor 31. For example, hashes 1, 2, 3 and 4 give
     * ((1*31+2)*31+3)*31+4 = 31810. Every field is dereferenced, so all four must be non-null to
     * hash.
     */
    public final int hashCode() {
        int result = this.low.hashCode();
        result = result * 31 + this.current.hashCode();
        result = result * 31 + this.high.hashCode();
        result = result * 31 + this.instrumentDetails.hashCode();
        return result;
    }

    /**
     * Prints the fields in constructor order, for example SymbolDetailsResultData(low=1,
     * current=2, high=3, instrumentDetails=...).
     */
    public final String toString() {
        return "SymbolDetailsResultData(low=" + this.low + ", current=" + this.current + ", high=" + this.high + ", instrumentDetails=" + this.instrumentDetails + ")";
    }
}
