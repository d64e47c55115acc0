/*
 * Immutable pair of base and quote currency names, with value-based equality and hashing and a
 * readable toString.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class OrderEntryParameters {

    public final String baseCurrencyName;

    public final String quoteCurrencyName;

    public OrderEntryParameters(String baseCurrencyName, String quoteCurrencyName) {
        // Both names are rejected when null, which lets hashCode call them without null checks.
        Intrinsics.checkNotNullParameter(baseCurrencyName, "baseCurrencyName");
        Intrinsics.checkNotNullParameter(quoteCurrencyName, "quoteCurrencyName");
        this.baseCurrencyName = baseCurrencyName;
        this.quoteCurrencyName = quoteCurrencyName;
    }

    public final String getBaseCurrencyName() {
        return this.baseCurrencyName;
    }

    public final String getQuoteCurrencyName() {
        return this.quoteCurrencyName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderEntryParameters)) {
            return false;
        }
        OrderEntryParameters orderEntryParameters = (OrderEntryParameters) obj;
        return Intrinsics.areEqual(this.baseCurrencyName, orderEntryParameters.baseCurrencyName) && Intrinsics.areEqual(this.quoteCurrencyName, orderEntryParameters.quoteCurrencyName);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination, so swapping base and quote usually changes the
        // hash. Equal objects always hash equally, since both fields feed equals.
        return (this.baseCurrencyName.hashCode() * 31) + this.quoteCurrencyName.hashCode();
    }

    @Override
    public String toString() {
        // The output looks like OrderEntryParameters(baseCurrencyName=BTC, quoteCurrencyName=USD).
        return "OrderEntryParameters(baseCurrencyName=" + this.baseCurrencyName + ", quoteCurrencyName=" + this.quoteCurrencyName + ")";
    }
}
