/*
 * Defines the command the trading store's bootstrapper hands to its executor when the store is
 * initialized. TradingStoreFactory.create builds exactly one Initialize from its own arguments, so
 * the symbol and the three feature flags reach the executor together in a single immutable value.
 * Equality, hashing and the text form all cover the four fields, so two commands are equal only
 * when the symbol and every flag match.
 */
package com.fenvetro.aurora.mobile.common.feature.trading;

import kotlin.jvm.internal.Intrinsics;

public interface TradingInitCommand {

    public static final class Initialize implements TradingInitCommand {
        /**
         * Non-null by the constructor check; it is the same symbol the factory also puts into the
         * store's initial state.
         */
        public final String symbol;
        public final boolean isTradingViewEnabled;
        /**
         * The three flags are copied straight from TradingStoreFactory.create's arguments and are
         * final, so they keep the values the store was created with.
         */
        public final boolean isDXchartsEnabled;
        public final boolean isInstrumentInfoEnabled;

        public Initialize(String symbol, boolean isTradingViewEnabled, boolean isDXchartsEnabled, boolean isInstrumentInfoEnabled) {
            Intrinsics.checkNotNullParameter(symbol, "symbol");
            this.symbol = symbol;
            this.isTradingViewEnabled = isTradingViewEnabled;
            this.isDXchartsEnabled = isDXchartsEnabled;
            this.isInstrumentInfoEnabled = isInstrumentInfoEnabled;
        }

        public final String getSymbol() {
            return this.symbol;
        }

        public final boolean isDXchartsEnabled() {
            return this.isDXchartsEnabled;
        }

        public final boolean isInstrumentInfoEnabled() {
            return this.isInstrumentInfoEnabled;
        }

        public final boolean isTradingViewEnabled() {
            return this.isTradingViewEnabled;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Initialize)) {
                return false;
            }
            Initialize initialize = (Initialize) other;
            return Intrinsics.areEqual(this.symbol, initialize.symbol) && this.isTradingViewEnabled == initialize.isTradingViewEnabled && this.isDXchartsEnabled == initialize.isDXchartsEnabled && this.isInstrumentInfoEnabled == initialize.isInstrumentInfoEnabled;
        }

        @Override
        public int hashCode() {
            // Example: for a symbol hash h and flags true, false, true this gives ((h * 31 + 1231)
            // * 31 + 1237) * 31 + 1231, since Boolean.hashCode is 1231 for true and 1237 for
            // false; int overflow simply wraps.
            return (((((this.symbol.hashCode() * 31) + Boolean.hashCode(this.isTradingViewEnabled)) * 31) + Boolean.hashCode(this.isDXchartsEnabled)) * 31) + Boolean.hashCode(this.isInstrumentInfoEnabled);
        }

        @Override
        public String toString() {
            return "Initialize(symbol=" + this.symbol + ", isTradingViewEnabled=" + this.isTradingViewEnabled + ", isDXchartsEnabled=" + this.isDXchartsEnabled + ", isInstrumentInfoEnabled=" + this.isInstrumentInfoEnabled + ')';
        }
    }
}
