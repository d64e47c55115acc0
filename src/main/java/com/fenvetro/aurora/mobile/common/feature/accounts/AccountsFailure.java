/*
 * Defines two failure events for the accounts store, each a stateless singleton that extends the
 * store's event type and so can be sent to label observers. Equality depends only on the runtime
 * class, so any two instances of the same kind are equal.
 */
package com.fenvetro.aurora.mobile.common.feature.accounts;

public interface AccountsFailure extends AccountsFeature.Event {
    final class NoAccountsFailure implements AccountsFailure {
        public static final NoAccountsFailure INSTANCE = new NoAccountsFailure();

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NoAccountsFailure)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed constant keeps hashing consistent with equals, since every instance of this
            // class compares equal to every other.
            return -1323958970;
        }

        @Override
        public String toString() {
            return "NoAccountsAvailable";
        }
    }

    final class NetworkFailure implements AccountsFailure {
        public static final NetworkFailure INSTANCE = new NetworkFailure();

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NetworkFailure)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1492631630;
        }

        @Override
        public String toString() {
            return "Network";
        }
    }
}
