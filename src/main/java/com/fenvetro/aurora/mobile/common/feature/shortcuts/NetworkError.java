/*
 * Immutable event value that carries a failure together with the number of the attempt that
 * produced it, sent out through the shortcuts store's label channel as a ShortcutsEvent. Equality
 * and hashing cover both fields.
 */
package com.fenvetro.aurora.mobile.common.feature.shortcuts;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkError implements ShortcutsStore.ShortcutsEvent {
    public final Throwable throwable;
    public final long attemptNumber;

    public NetworkError(Throwable throwable, long attemptNumber) {
        // A null throwable fails here, so hashCode below can call throwable.hashCode without a
        // null check.
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this.throwable = throwable;
        this.attemptNumber = attemptNumber;
    }

    public final long getAttemptNumber() {
        return this.attemptNumber;
    }

    public final Throwable getThrowable() {
        return this.throwable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkError)) {
            return false;
        }
        NetworkError networkError = (NetworkError) other;
        // For a throwable that keeps Object's equals, this compares by identity, so two events
        // built from separate but similar exceptions are not equal.
        return Intrinsics.areEqual(this.throwable, networkError.throwable) && this.attemptNumber == networkError.attemptNumber;
    }

    @Override
    public int hashCode() {
        return (this.throwable.hashCode() * 31) + Long.hashCode(this.attemptNumber);
    }

    @Override
    public String toString() {
        return "Network(throwable=" + this.throwable + ", attemptNumber=" + this.attemptNumber + ')';
    }
}
