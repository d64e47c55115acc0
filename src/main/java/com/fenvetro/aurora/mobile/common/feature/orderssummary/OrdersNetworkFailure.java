/*
 * Immutable value of the orders label type that carries a failure Throwable together with an
 * attempt counter. Its equality, hash and text form are all built from those two fields.
 */
package com.fenvetro.aurora.mobile.common.feature.orderssummary;

import kotlin.jvm.internal.Intrinsics;

public final class OrdersNetworkFailure implements OrdersSummaryFeature.OrdersSummaryLabel {


    public final Throwable throwable;
    /**
     * No range is enforced, so zero, negative or very large counts are stored exactly as given.
     */
    public final long attemptNumber;

    public OrdersNetworkFailure(Throwable throwable, long attemptNumber) {

        super();
        // A null throwable throws here, before any field is assigned. The attempt number gets no
        // check.
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this.throwable = throwable;
        this.attemptNumber = attemptNumber;
    }

    public String toString() {

        // The text starts with "Network(" rather than the class name, so logs show that prefix.
        return "Network(throwable=" + this.throwable + ", attemptNumber=" + this.attemptNumber + ")";
    }

    public int hashCode() {

        int result = this.throwable.hashCode();
        // Mixes both fields with the usual 31 multiplier so the hash stays consistent with equals.
        result = result * 31 + Long.hashCode(this.attemptNumber);
        return result;
    }

    public boolean equals(Object other) {

        if (this == other) return true;
        if (!(other instanceof OrdersNetworkFailure)) return false;
        OrdersNetworkFailure that = (OrdersNetworkFailure)other;
        // Throwable does not override equals, so unless a subclass does, two failures match only
        // when they hold the very same exception object.
        if (!Intrinsics.areEqual(this.throwable, that.throwable)) return false;
        return this.attemptNumber == that.attemptNumber;
    }
}
