/*
 * Holds the bootstrap action for the accounts store: Initialize carries whether the dark theme is
 * active, and AccountsStore hands one instance to its bootstrapper when it is built.
 */
package com.fenvetro.aurora.mobile.common.feature.accounts;

public interface AccountsInit {
    final class Initialize implements AccountsInit {
        public final boolean isDarkTheme;

        public Initialize(boolean isDarkTheme) {
            this.isDarkTheme = isDarkTheme;
        }

        public final boolean isDarkTheme() {
            return isDarkTheme;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Initialize)) {
                return false;
            }
            Initialize other = (Initialize) o;
            // Two Initialize values are equal exactly when their theme flags match, so only two
            // distinct values can exist.
            return isDarkTheme == other.isDarkTheme;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(isDarkTheme);
        }

        @Override
        public String toString() {
            return "Initialize(isDarkTheme=" + isDarkTheme + ")";
        }
    }
}
