/*
 * Defines retryable failure events for the accounts store, one for an empty account result and one
 * for a network error. Each carries the causing Throwable and an attempt number, and both kinds
 * share the store's event type, so they reach label observers alongside the failures in
 * AccountsFailure.
 */
package com.fenvetro.aurora.mobile.common.feature.accounts;

import java.util.Objects;

public interface AccountsRetryableFailure extends AccountsFeature.Event {
    final class NoAccountsRetry implements AccountsRetryableFailure {
        public final Throwable throwable;
        /**
         * Which attempt failed, as given by the sender; no range is checked here.
         */
        public final long attemptNumber;

        public NoAccountsRetry(Throwable throwable, long attemptNumber) {
            this.throwable = throwable;
            this.attemptNumber = attemptNumber;
        }

        public final long getAttemptNumber() {
            return attemptNumber;
        }

        public final Throwable getThrowable() {
            return throwable;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NoAccountsRetry)) {
                return false;
            }
            NoAccountsRetry other = (NoAccountsRetry) o;
            // Two retries are equal only when both the Throwable and the attempt number match; the
            // base Throwable class keeps identity equality, so two distinct exception objects with
            // the same message differ unless a subclass overrides equals.
            if (!Objects.equals(throwable, other.throwable)) {
                return false;
            }
            return attemptNumber == other.attemptNumber;
        }

        @Override
        public int hashCode() {
            // Hashes throwable, then attemptNumber, with the 31 multiplier; throwable must be
            // non-null here, though equals accepts null.
            return throwable.hashCode() * 31 + Long.hashCode(attemptNumber);
        }

        @Override
        public String toString() {
            return "NoAccountsAvailable(throwable=" + throwable + ", attemptNumber=" + attemptNumber + ")";
        }
    }

    final class NetworkRetry implements AccountsRetryableFailure {
        public final Throwable throwable;
        public final long attemptNumber;

        public NetworkRetry(Throwable throwable, long attemptNumber) {
            this.throwable = throwable;
            this.attemptNumber = attemptNumber;
        }

        public final long getAttemptNumber() {
            return attemptNumber;
        }

        public final Throwable getThrowable() {
            return throwable;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NetworkRetry)) {
                return false;
            }
            NetworkRetry other = (NetworkRetry) o;
            // Same field-by-field rule as NoAccountsRetry: both the Throwable and the attempt
            // number must match.
            if (!Objects.equals(throwable, other.throwable)) {
                return false;
            }
            return attemptNumber == other.attemptNumber;
        }

        @Override
        public int hashCode() {
            return throwable.hashCode() * 31 + Long.hashCode(attemptNumber);
        }

        @Override
        public String toString() {
            return "Network(throwable=" + throwable + ", attemptNumber=" + attemptNumber + ")";
        }
    }
}
