/*
 * Defines the messages the trading executor emits and TradingReducer folds into
 * TradingStore.State, so these are the store's message type while its own inputs are
 * TradingStore.Intent. Each message replaces one part of the state, whether the chart library with
 * its feature flags, the instrument's name or the market status, and the reducer copies every
 * other field over unchanged. All fields are final, so a message cannot change after it is
 * dispatched.
 */
package com.fenvetro.aurora.mobile.common.feature.trading;

import kotlin.jvm.internal.Intrinsics;

public interface TradingIntent {

    public static final class InitializeFlags implements TradingIntent {
        /**
         * The reducer does not store these three flags as they are: it derives the chosen library
         * and the chart-selector flag from the first two. For example, TradingView off and
         * DXcharts off still give DXcharts, with showChartSelector false; both on give TradingView
         * with showChartSelector true.
         */
        public final boolean isTradingViewEnabled;
        public final boolean isDXchartsEnabled;
        public final boolean isInstrumentInfoEnabled;

        public InitializeFlags(boolean isTradingViewEnabled, boolean isDXchartsEnabled, boolean isInstrumentInfoEnabled) {
            this.isTradingViewEnabled = isTradingViewEnabled;
            this.isDXchartsEnabled = isDXchartsEnabled;
            this.isInstrumentInfoEnabled = isInstrumentInfoEnabled;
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
            if (!(other instanceof InitializeFlags)) {
                return false;
            }
            InitializeFlags initializeFlags = (InitializeFlags) other;
            return this.isTradingViewEnabled == initializeFlags.isTradingViewEnabled && this.isDXchartsEnabled == initializeFlags.isDXchartsEnabled && this.isInstrumentInfoEnabled == initializeFlags.isInstrumentInfoEnabled;
        }

        @Override
        public int hashCode() {
            // Same 31-multiplier scheme over the three flags; the result depends only on the
            // flags, since this message carries no symbol.
            return (((Boolean.hashCode(this.isTradingViewEnabled) * 31) + Boolean.hashCode(this.isDXchartsEnabled)) * 31) + Boolean.hashCode(this.isInstrumentInfoEnabled);
        }

        @Override
        public String toString() {
            return "Initialize(isTradingViewEnabled=" + this.isTradingViewEnabled + ", isDXchartsEnabled=" + this.isDXchartsEnabled + ", isInstrumentInfoEnabled=" + this.isInstrumentInfoEnabled + ')';
        }
    }

    public static final class SwitchChartLibrary implements TradingIntent {
        /**
         * equals compares this with ==, so two intents are equal only when they hold the same
         * library instance.
         */
        public final TradingStore.State.ChartLibrary newLibrary;

        public SwitchChartLibrary(TradingStore.State.ChartLibrary newLibrary) {
            Intrinsics.checkNotNullParameter(newLibrary, "newLibrary");
            this.newLibrary = newLibrary;
        }

        public final TradingStore.State.ChartLibrary getNewLibrary() {
            return this.newLibrary;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof SwitchChartLibrary) && this.newLibrary == ((SwitchChartLibrary) other).newLibrary;
        }

        @Override
        public int hashCode() {
            return this.newLibrary.hashCode();
        }

        @Override
        public String toString() {
            return "SwitchChartLibrary(newLibrary=" + this.newLibrary + ')';
        }
    }

    public static final class UpdateInstrumentName implements TradingIntent {
        /**
         * Non-null by the constructor check; the reducer replaces only the name, so the symbol the
         * store tracks stays the same when the name changes.
         */
        public final String name;

        public UpdateInstrumentName(String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
        }

        public final String getName() {
            return this.name;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof UpdateInstrumentName) && Intrinsics.areEqual(this.name, ((UpdateInstrumentName) other).name);
        }

        @Override
        public int hashCode() {
            return this.name.hashCode();
        }

        @Override
        public String toString() {
            return "UpdateInstrumentName(name=" + this.name + ')';
        }
    }

    /**
     * Replaces only whether the instrument's market is open now.
     */
    public static final class UpdateMarketOpen implements TradingIntent {
        /**
         * Read directly as a field by TradingReducer; the factory's initial state starts it as
         * true until a message like this replaces it.
         */
        public final boolean isMarketOpenNow;

        public UpdateMarketOpen(boolean isMarketOpenNow) {
            this.isMarketOpenNow = isMarketOpenNow;
        }
    }
}
