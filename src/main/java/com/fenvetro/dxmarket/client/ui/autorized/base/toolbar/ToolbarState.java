/*
 * Two immutable value types describe the account toolbar. Cash holds the currency code, balance
 * text and platform type. Margin holds equity text in place of the balance and adds a net badge
 * flag. Both reject null text and platform type at construction and define equality and hashing
 * over all of their fields. The abstract base has only constructors, and the subclasses reach it
 * through the marker overload with null.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.toolbar;

import com.fenvetro.aurora.mobile.android.repos.account.model.PlatformType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ToolbarState {
    public static final class Cash extends ToolbarState {
        public final CharSequence displayCurrencyCode;
        public final CharSequence balance;
        public final PlatformType platformType;

        /**
         * checkNotNullParameter throws on a null argument, so no field is ever null and hashCode
         * can call the fields' methods directly.
         */
        public Cash(CharSequence accountDisplayCurrencyCode, CharSequence accountBalance, PlatformType platformType) {
            super(null);
            Intrinsics.checkNotNullParameter(accountDisplayCurrencyCode, "accountDisplayCurrencyCode");
            Intrinsics.checkNotNullParameter(accountBalance, "accountBalance");
            Intrinsics.checkNotNullParameter(platformType, "platformType");
            this.displayCurrencyCode = accountDisplayCurrencyCode;
            this.balance = accountBalance;
            this.platformType = platformType;
        }

        public final CharSequence getBalance() {
            return this.balance;
        }

        public final CharSequence getDisplayCurrencyCode() {
            return this.displayCurrencyCode;
        }

        public final PlatformType getPlatformType() {
            return this.platformType;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Cash)) return false;
            Cash cash = (Cash) o;
            // Text fields compare through their own equals. A String and a different CharSequence
            // type holding the same characters are therefore not equal.
            if (!Intrinsics.areEqual(this.displayCurrencyCode, cash.displayCurrencyCode))
                return false;
            if (!Intrinsics.areEqual(this.balance, cash.balance)) return false;
            // Enum values compare by identity.
            if (this.platformType != cash.platformType) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // The combination is (hash(code) * 31 + hash(balance)) * 31 + hash(platform), so the
            // order of fields changes the result.
            return (this.displayCurrencyCode.hashCode() * 31 + this.balance.hashCode()) * 31 + this.platformType.hashCode();
        }

        @Override
        public String toString() {
            return "Cash(accountDisplayCurrencyCode=" + this.displayCurrencyCode + ", accountBalance=" + this.balance + ", platformType=" + this.platformType + ")";
        }
    }

    public static final class Margin extends ToolbarState {
        public final CharSequence displayCurrencyCode;
        public final CharSequence equity;
        public final boolean netBadgeVisible;
        public final PlatformType platformType;

        /**
         * The flag is a primitive and needs no null check; the other three arguments throw if
         * null.
         */
        public Margin(CharSequence accountDisplayCurrencyCode, CharSequence accountEquity, PlatformType platformType, boolean netBadgeVisible) {
            super(null);
            Intrinsics.checkNotNullParameter(accountDisplayCurrencyCode, "accountDisplayCurrencyCode");
            Intrinsics.checkNotNullParameter(accountEquity, "accountEquity");
            Intrinsics.checkNotNullParameter(platformType, "platformType");
            this.displayCurrencyCode = accountDisplayCurrencyCode;
            this.equity = accountEquity;
            this.platformType = platformType;
            this.netBadgeVisible = netBadgeVisible;
        }

        public final CharSequence getDisplayCurrencyCode() {
            return this.displayCurrencyCode;
        }

        public final CharSequence getEquity() {
            return this.equity;
        }

        public final boolean isNetBadgeVisible() {
            return this.netBadgeVisible;
        }

        public final PlatformType getPlatformType() {
            return this.platformType;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Margin)) return false;
            Margin margin = (Margin) o;
            if (!Intrinsics.areEqual(this.displayCurrencyCode, margin.displayCurrencyCode))
                return false;
            if (!Intrinsics.areEqual(this.equity, margin.equity)) return false;
            if (this.platformType != margin.platformType) return false;
            // The badge flag takes part in equality, so two otherwise identical states with a
            // different flag are unequal.
            if (this.netBadgeVisible != margin.netBadgeVisible) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode contributes 1231 for true and 1237 for false as the last term.
            return ((this.displayCurrencyCode.hashCode() * 31 + this.equity.hashCode()) * 31 + this.platformType.hashCode()) * 31 + Boolean.hashCode(this.netBadgeVisible);
        }

        @Override
        public String toString() {
            return "Margin(accountDisplayCurrencyCode=" + this.displayCurrencyCode + ", accountEquity=" + this.equity + ", platformType=" + this.platformType + ", netBadgeVisible=" + this.netBadgeVisible + ")";
        }
    }

    public ToolbarState() {
    }

    /**
     * The marker argument is ignored; this only delegates to the no-argument constructor.
     */
    public ToolbarState(DefaultConstructorMarker constructorMarker) {
        this();
    }
}
