/*
 * Describes the inputs that drive the accounts screen's state: a stateless toggle for metric
 * visibility, a metrics update that bundles an account with its metric and currency lists plus a
 * net-only flag, and a primary-buttons update. Each value type compares and hashes by its fields,
 * so repeated identical updates are equal and can be detected as duplicates.
 */
package com.fenvetro.aurora.mobile.common.feature.accounts;

import com.fenvetro.aurora.mobile.model.accounts.Account;

import java.util.List;
import java.util.Objects;

public interface AccountsIntent {
    final class ToggleMetricVisibility implements AccountsIntent {
        /**
         * Shared singleton; the type carries no data, so equals matches any instance and hashCode
         * is a fixed constant.
         */
        public static final ToggleMetricVisibility INSTANCE = new ToggleMetricVisibility();

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ToggleMetricVisibility)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 961171093;
        }

        @Override
        public String toString() {
            return "ToggleMetricVisibility";
        }
    }

    final class UpdateMetrics implements AccountsIntent {
        public final Account account;
        public final boolean netBasedOnly;
        /**
         * Both lists are untyped and kept exactly as passed in; equality delegates to the lists'
         * own equals.
         */
        public final List metrics;
        public final List currencies;

        public UpdateMetrics(Account account, boolean netBasedOnly, List metrics, List currencies) {
            this.account = account;
            this.netBasedOnly = netBasedOnly;
            this.metrics = metrics;
            this.currencies = currencies;
        }

        public final Account getAccount() {
            return account;
        }

        public final List getCurrencies() {
            return currencies;
        }

        public final List getMetrics() {
            return metrics;
        }

        public final boolean getNetBasedOnly() {
            return netBasedOnly;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UpdateMetrics)) {
                return false;
            }
            UpdateMetrics other = (UpdateMetrics) o;
            // Objects.equals lets two updates with null fields compare equal without throwing.
            if (!Objects.equals(account, other.account)) {
                return false;
            }
            if (netBasedOnly != other.netBasedOnly) {
                return false;
            }
            if (!Objects.equals(metrics, other.metrics)) {
                return false;
            }
            if (!Objects.equals(currencies, other.currencies)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the four field hashes with the usual 31 multiplier; for example account
            // hash 1, netBasedOnly true (Boolean hash 1231) and two empty lists (hash 1 each) give
            // ((1*31+1231)*31+1)*31+1 = 1212814. Unlike equals, this calls hashCode on each object
            // field directly, so those fields must be non-null to be hashed.
            return ((account.hashCode() * 31 + Boolean.hashCode(netBasedOnly)) * 31 + metrics.hashCode()) * 31
                    + currencies.hashCode();
        }

        @Override
        public String toString() {
            return "UpdateMetrics(account=" + account + ", netBasedOnly=" + netBasedOnly + ", metrics=" + metrics
                    + ", currencies=" + currencies + ")";
        }
    }

    final class UpdatePrimaryButtons implements AccountsIntent {
        public final List primaryButtons;

        public UpdatePrimaryButtons(List primaryButtons) {
            this.primaryButtons = primaryButtons;
        }

        public final List getPrimaryButtons() {
            return primaryButtons;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UpdatePrimaryButtons)) {
                return false;
            }
            UpdatePrimaryButtons other = (UpdatePrimaryButtons) o;
            if (!Objects.equals(primaryButtons, other.primaryButtons)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Equal to the list's own hash, matching equals, which compares only this list; the
            // list must be non-null here.
            return primaryButtons.hashCode();
        }

        @Override
        public String toString() {
            return "UpdatePrimaryButtons(primaryButtons=" + primaryButtons + ")";
        }
    }
}
