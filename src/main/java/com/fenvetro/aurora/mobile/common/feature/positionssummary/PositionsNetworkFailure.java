/*
 * Immutable value of the positions label type that carries a failure Throwable and an attempt
 * counter. Its equality, hash and text form are built from both fields, and getters expose each
 * one.
 */
package com.fenvetro.aurora.mobile.common.feature.positionssummary;

import kotlin.jvm.internal.Intrinsics;

public final class PositionsNetworkFailure implements PositionsSummaryFeature.PositionsSummaryLabel {


    public final Throwable throwable;
    /**
     * No range is enforced, so zero or negative counts are stored exactly as given.
     */
    public final long attemptNumber;

    public PositionsNetworkFailure(Throwable throwable, long attemptNumber) {

        super();
        // A null throwable throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this.throwable = throwable;
        this.attemptNumber = attemptNumber;
    }

    public final Throwable getThrowable() {

        return this.throwable;
    }

    public final long getAttemptNumber() {

        return this.attemptNumber;
    }

    public String toString() {

        // The text starts with "Network(" rather than the class name, so logs show that prefix.
        return "Network(throwable=" + this.throwable + ", attemptNumber=" + this.attemptNumber + ")";
    }

    public int hashCode() {

        int result = this.throwable.hashCode();
        // Combines both fields with the usual 31 multiplier so the hash stays consistent with
        // equals.
        result = result * 31 + Long.hashCode(this.attemptNumber);
        return result;
    }

    public boolean equals(Object other) {

        if (this == other) return true;
        if (!(other instanceof PositionsNetworkFailure)) return false;
        PositionsNetworkFailure that = (PositionsNetworkFailure)other;
        // Throwable does not override equals, so unless a subclass does, two failures are equal
        // only when they share the same exception object and the same attempt number.
        if (!Intrinsics.areEqual(this.throwable, that.throwable)) return false;
        return this.attemptNumber == that.attemptNumber;
    }
}
