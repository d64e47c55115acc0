/*
 * Defines the contract of a chart store built on the MVIKotlin Store. ChartAction values are the
 * requests fed into it, ChartState is the immutable snapshot it exposes, and ChartEvent values are
 * one-off outputs such as load failures. Each action and event is a small value type whose equals
 * and hashCode compare its fields, so two instances with the same data are interchangeable, and
 * the argument-free ones are held as one shared INSTANCE each. ChartState is never changed in
 * place: every change goes through copy or copy$default, which build a new snapshot and keep any
 * field whose mask bit is set.
 */
package com.fenvetro.aurora.mobile.common.feature.chart;

import com.fenvetro.aurora.mobile.common.tradingview.Resolution;
import com.fenvetro.aurora.mobile.common.tradingview.SymbolInfo;
import com.fenvetro.aurora.mobile.common.tradingview.TradingViewFeature;
import com.fenvetro.aurora.mobile.model.accounts.Account;
import com.fenvetro.aurora.mobile.model.instrument.Instrument;
import com.arkivanov.mvikotlin.core.store.Store;
import com.fenvetro.aurora.mobile.android.repos.account.model.CurrencyData;
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData;
import com.fenvetro.aurora.mobile.android.repos.position.model.PositionData;
import com.fenvetro.aurora.mobile.decimal.Decimal;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.ui.ChartHistory;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The three type arguments fix what the store accepts (ChartAction), what it publishes as state
 * (ChartState) and what it emits once as a side output (ChartEvent).
 */
public interface ChartFeature extends Store<ChartFeature.ChartAction, ChartFeature.ChartState, ChartFeature.ChartEvent> {

    /**
     * Each nested class is one kind of request. Any payload it carries is null-checked when the
     * request is constructed.
     */
    public interface ChartAction {

        /**
         * Asks the store to switch the chart to another bar resolution.
         */
        public static final class ChangeResolution implements ChartAction {
            public final Resolution resolution;

            public ChangeResolution(Resolution resolution) {
                // A null from a Java caller fails here with an exception naming "resolution", so
                // hashCode can dereference the field without a null guard.
                Intrinsics.checkNotNullParameter(resolution, "resolution");
                this.resolution = resolution;
            }

            public final Resolution getResolution() {
                return this.resolution;
            }

            /**
             * Two requests are equal when their resolutions are equal by Resolution.equals. An
             * object of any other class is never equal.
             */
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ChangeResolution)) {
                    return false;
                }
                ChangeResolution changeResolution = (ChangeResolution) other;
                return Intrinsics.areEqual(this.resolution, changeResolution.resolution);
            }

            public int hashCode() {
                // Matches equals, so equal resolutions always give equal hashes.
                return this.resolution.hashCode();
            }

            public String toString() {
                return "ChangeResolution(resolution=" + this.resolution + ")";
            }
        }

        /**
         * Requests a block of bars for one resolution. The from and to longs bound the range and
         * countBack is an int, and none of them is range-checked, so zero, negative or reversed
         * values are stored as given.
         */
        public static final class LoadHistory implements ChartAction {
            public final int countBack;
            public final long from;
            public final Resolution resolution;
            public final long to;

            /**
             * Only resolution is null-checked, since the other three parameters are primitives and
             * cannot be null.
             */
            public LoadHistory(long from, long to, Resolution resolution, int countBack) {
                Intrinsics.checkNotNullParameter(resolution, "resolution");
                this.from = from;
                this.to = to;
                this.resolution = resolution;
                this.countBack = countBack;
            }

            /**
             * Only from and resolution have getters, so to and countBack are read through their
             * public final fields.
             */
            public final long getFrom() {
                return this.from;
            }

            public final Resolution getResolution() {
                return this.resolution;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof LoadHistory)) {
                    return false;
                }
                LoadHistory loadHistory = (LoadHistory) other;
                // All four fields must match: the longs and the int compare by value and
                // resolution by its equals.
                return this.from == loadHistory.from && this.to == loadHistory.to && Intrinsics.areEqual(this.resolution, loadHistory.resolution) && this.countBack == loadHistory.countBack;
            }

            public int hashCode() {
                // Folds the four fields with the usual factor 31 so that each position weighs
                // differently. For example, from=1 and to=2 give 1*31+2 = 33 before resolution and
                // countBack are mixed in.
                return (((((Long.hashCode(this.from) * 31) + Long.hashCode(this.to)) * 31) + this.resolution.hashCode()) * 31) + this.countBack;
            }

            public String toString() {
                return "LoadHistory(from=" + this.from + ", to=" + this.to + ", resolution=" + this.resolution + ", countBack=" + this.countBack + ")";
            }
        }

        /**
         * An argument-free request held as one shared INSTANCE. No constructor is declared, so the
         * default one can still create more instances, which is why equals tests the type rather
         * than identity.
         */
        public static final class LoadOrders implements ChartAction {
            public static final LoadOrders INSTANCE;

            static {
                LoadOrders loadOrders = new LoadOrders();
                INSTANCE = loadOrders;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // Any LoadOrders equals any other, so callers may compare against INSTANCE or
                // against a fresh object.
                return !(other instanceof LoadOrders) ? false : true;
            }

            public int hashCode() {
                // A fixed value keeps hashCode consistent with equals, because all instances are
                // equal.
                return -129387150;
            }

            public String toString() {
                return "LoadOrders";
            }
        }

        /**
         * Follows the same single-instance pattern as LoadOrders, with its own type and its own
         * fixed hash.
         */
        public static final class LoadPositions implements ChartAction {
            public static final LoadPositions INSTANCE;

            static {
                LoadPositions loadPositions = new LoadPositions();
                INSTANCE = loadPositions;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // Equality is by type, as in LoadOrders.
                return !(other instanceof LoadPositions) ? false : true;
            }

            public int hashCode() {
                return 110957245;
            }

            public String toString() {
                return "LoadPositions";
            }
        }

        /**
         * Carries one non-null Decimal price. Equality and hash follow Decimal's own equals and
         * hashCode.
         */
        public static final class NewOrderButtonClick implements ChartAction {
            public final Decimal price;

            public NewOrderButtonClick(Decimal price) {
                // The null check runs before the assignment, so a constructed instance never holds
                // a null price.
                Intrinsics.checkNotNullParameter(price, "price");
                this.price = price;
            }

            public final Decimal getPrice() {
                return this.price;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof NewOrderButtonClick)) {
                    return false;
                }
                NewOrderButtonClick newOrderButtonClick = (NewOrderButtonClick) other;
                return Intrinsics.areEqual(this.price, newOrderButtonClick.price);
            }

            public int hashCode() {
                return this.price.hashCode();
            }

            public String toString() {
                return "NewOrderButtonClick(price=" + this.price + ")";
            }
        }

        /**
         * Names one settings key to remove; the key is rejected if it is null.
         */
        public static final class RemoveSettingsValue implements ChartAction {
            public final String key;

            public RemoveSettingsValue(String key) {
                Intrinsics.checkNotNullParameter(key, "key");
                this.key = key;
            }

            public final String getKey() {
                return this.key;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof RemoveSettingsValue)) {
                    return false;
                }
                RemoveSettingsValue removeSettingsValue = (RemoveSettingsValue) other;
                return Intrinsics.areEqual(this.key, removeSettingsValue.key);
            }

            public int hashCode() {
                return this.key.hashCode();
            }

            public String toString() {
                return "RemoveSettingsValue(key=" + this.key + ")";
            }
        }

        /**
         * Pairs a settings key with its new string value. Both must be non-null, so deleting an
         * entry is expressed with RemoveSettingsValue rather than with a null value.
         */
        public static final class SetSettingsValue implements ChartAction {
            public final String key;
            public final String value;

            public SetSettingsValue(String key, String value) {
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(value, "value");
                this.key = key;
                this.value = value;
            }

            public final String getKey() {
                return this.key;
            }

            public final String getValue() {
                return this.value;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SetSettingsValue)) {
                    return false;
                }
                SetSettingsValue setSettingsValue = (SetSettingsValue) other;
                // Both key and value must match, so the same key with a different value is a
                // different request.
                return Intrinsics.areEqual(this.key, setSettingsValue.key) && Intrinsics.areEqual(this.value, setSettingsValue.value);
            }

            public int hashCode() {
                // For example, key "a" and value "b" give 97*31+98 = 3105.
                return (this.key.hashCode() * 31) + this.value.hashCode();
            }

            public String toString() {
                return "SetSettingsValue(key=" + this.key + ", value=" + this.value + ")";
            }
        }
    }

    /**
     * One-off outputs of the store, delivered separately from ChartState.
     */
    public interface ChartEvent {

        /**
         * Groups the failure kinds. A consumer can test for LoadError first and then for the
         * specific subtype.
         */
        public interface LoadError extends ChartEvent {

            /**
             * A single shared instance that carries no data, compared by type like the
             * argument-free actions.
             */
            public static final class Network implements LoadError {
                public static final Network INSTANCE;

                static {
                    Network network = new Network();
                    INSTANCE = network;
                }

                public boolean equals(Object other) {
                    if (this == other) {
                        return true;
                    }
                    return !(other instanceof Network) ? false : true;
                }

                public int hashCode() {
                    return 1320359075;
                }

                public String toString() {
                    return "Network";
                }
            }

            /**
             * A single shared instance with no payload, equal to any other NotExpectedError.
             */
            public static final class NotExpectedError implements LoadError {
                public static final NotExpectedError INSTANCE;

                static {
                    NotExpectedError notExpectedError = new NotExpectedError();
                    INSTANCE = notExpectedError;
                }

                public boolean equals(Object other) {
                    if (this == other) {
                        return true;
                    }
                    return !(other instanceof NotExpectedError) ? false : true;
                }

                public int hashCode() {
                    return 385432392;
                }

                public String toString() {
                    return "NotExpectedError";
                }
            }

            /**
             * Keeps the exception behind the failure, and it must be non-null.
             */
            public static final class SymbolNotFound implements LoadError {
                public final Exception error;

                public SymbolNotFound(Exception e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    this.error = e;
                }

                public boolean equals(Object other) {
                    if (this == other) {
                        return true;
                    }
                    if (!(other instanceof SymbolNotFound)) {
                        return false;
                    }
                    SymbolNotFound symbolNotFound = (SymbolNotFound) other;
                    // Delegates to the exception's equals. Throwable does not override that
                    // method, so two events match only when they hold the same exception object,
                    // unless a subclass overrides it.
                    return Intrinsics.areEqual(this.error, symbolNotFound.error);
                }

                public int hashCode() {
                    return this.error.hashCode();
                }

                public String toString() {
                    return "SymbolNotFound(e=" + this.error + ")";
                }
            }
        }
    }

    /**
     * Immutable snapshot of one chart. Symbol and resolution are always present, while instrument,
     * symbolInfo, both bar histories, the settings map, the account currency and the cash type may
     * be null. Positions and orders are non-null lists, disabledFeatures is a non-null set, and
     * the three booleans record which availability flags have arrived.
     */
    public static final class ChartState {
        /**
         * Holds the create factory. It is built through the marker constructor with null.
         */
        public static final Companion companion = new Companion(null);
        public final Account.CashType accountCashType;
        public final CurrencyData accountCurrency;
        /**
         * The current history. withBars moves the old value into previousBars whenever it replaces
         * this one.
         */
        public final ChartHistory bars;
        public final Set<TradingViewFeature> disabledFeatures;
        public final boolean isDisabledFeaturesLoaded;
        public final boolean isOrdersFeatureFlagLoaded;
        public final boolean isPositionsFeatureFlagLoaded;
        public final Instrument instrument;
        public final List<OrderData> orders;
        public final List<PositionData> positions;
        /**
         * Holds the history that bars held just before the last withBars call. It is null until
         * withBars has run at least once after create.
         */
        public final ChartHistory previousBars;
        /**
         * May be null, which is the value create starts with, so readers must tell null apart from
         * an empty map.
         */
        public final Map<String, String> initialSettings;
        public final Resolution resolution;
        public final String symbol;
        public final SymbolInfo symbolInfo;

        public static final class Companion {
            public Companion() {
            }

            /**
             * Ignores the marker argument and only delegates to the no-argument constructor.
             */
            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            // Falls back to a one-minute resolution when bit 1 of the mask is set.
            public static ChartState create$default(Companion companion, String symbol, Resolution resolution, int mask, Object marker) {
                return companion.create(symbol, (mask & 2) != 0 ? new Resolution(1, Resolution.Units.MINUTES) : resolution);
            }

            /**
             * Starting state for a symbol. The lists and the set are empty, every nullable field
             * is null and all three flags are false, so only symbol and resolution carry values.
             */
            public final ChartState create(String symbol, Resolution resolution) {
                Intrinsics.checkNotNullParameter(symbol, "symbol");
                Intrinsics.checkNotNullParameter(resolution, "resolution");
                return new ChartState(symbol, null, null, null, null, resolution, null, Collections.emptyList(), Collections.emptyList(), null, null, Collections.emptySet(), false, false, false);
            }
        }

        /**
         * Only symbol, resolution, positions, orders and disabledFeatures are null-checked, and
         * every other reference may be null. The collections are stored by reference, not copied.
         */
        public ChartState(String symbol, Instrument instrument, SymbolInfo symbolInfo, ChartHistory bars, ChartHistory previousBars, Resolution resolution, Map<String, String> initialSettings, List<PositionData> positions, List<OrderData> orders, CurrencyData accountCurrency, Account.CashType accountCashType, Set<TradingViewFeature> disabledFeatures, boolean isDisabledFeaturesLoaded, boolean isPositionsFeatureFlagLoaded, boolean isOrdersFeatureFlagLoaded) {
            Intrinsics.checkNotNullParameter(symbol, "symbol");
            Intrinsics.checkNotNullParameter(resolution, "resolution");
            Intrinsics.checkNotNullParameter(positions, "positions");
            Intrinsics.checkNotNullParameter(orders, "orders");
            Intrinsics.checkNotNullParameter(disabledFeatures, "disabledFeatures");
            this.symbol = symbol;
            this.instrument = instrument;
            this.symbolInfo = symbolInfo;
            this.bars = bars;
            this.previousBars = previousBars;
            this.resolution = resolution;
            this.initialSettings = initialSettings;
            this.positions = positions;
            this.orders = orders;
            this.accountCurrency = accountCurrency;
            this.accountCashType = accountCashType;
            this.disabledFeatures = disabledFeatures;
            this.isDisabledFeaturesLoaded = isDisabledFeaturesLoaded;
            this.isPositionsFeatureFlagLoaded = isPositionsFeatureFlagLoaded;
            this.isOrdersFeatureFlagLoaded = isOrdersFeatureFlagLoaded;
        }

        /**
         * Each argument is used only when its bit in mask is clear, and a set bit keeps the
         * current field. Bits run in parameter order from 1 for symbol to 16384 for
         * isOrdersFeatureFlagLoaded, so 32767 keeps everything. Clearing one bit replaces one
         * field: 32767-32 = 32735 replaces just resolution.
         */
        public static ChartState copy$default(ChartState chartState, String symbol, Instrument instrument, SymbolInfo symbolInfo, ChartHistory bars, ChartHistory previousBars, Resolution resolution, Map map, List positions, List orders, CurrencyData accountCurrency, Account.CashType cashType, Set disabledFeatures, boolean isDisabledFeaturesLoaded, boolean isPositionsFeatureFlagLoaded, boolean isOrdersFeatureFlagLoaded, int mask, Object marker) {
            return chartState.copy((mask & 1) != 0 ? chartState.symbol : symbol, (mask & 2) != 0 ? chartState.instrument : instrument, (mask & 4) != 0 ? chartState.symbolInfo : symbolInfo, (mask & 8) != 0 ? chartState.bars : bars, (mask & 16) != 0 ? chartState.previousBars : previousBars, (mask & 32) != 0 ? chartState.resolution : resolution, (mask & 64) != 0 ? chartState.initialSettings : map, (mask & 128) != 0 ? chartState.positions : positions, (mask & 256) != 0 ? chartState.orders : orders, (mask & 512) != 0 ? chartState.accountCurrency : accountCurrency, (mask & 1024) != 0 ? chartState.accountCashType : cashType, (mask & 2048) != 0 ? chartState.disabledFeatures : disabledFeatures, (mask & 4096) != 0 ? chartState.isDisabledFeaturesLoaded : isDisabledFeaturesLoaded, (mask & 8192) != 0 ? chartState.isPositionsFeatureFlagLoaded : isPositionsFeatureFlagLoaded, (mask & 16384) != 0 ? chartState.isOrdersFeatureFlagLoaded : isOrdersFeatureFlagLoaded);
        }

        /**
         * Builds a fresh snapshot from all fifteen values. The null checks match the constructor,
         * so a null symbol, resolution, positions, orders or disabledFeatures fails before
         * anything is built.
         */
        public final ChartState copy(String symbol, Instrument instrument, SymbolInfo symbolInfo, ChartHistory bars, ChartHistory previousBars, Resolution resolution, Map<String, String> initialSettings, List<PositionData> positions, List<OrderData> orders, CurrencyData accountCurrency, Account.CashType accountCashType, Set<TradingViewFeature> disabledFeatures, boolean isDisabledFeaturesLoaded, boolean isPositionsFeatureFlagLoaded, boolean isOrdersFeatureFlagLoaded) {
            Intrinsics.checkNotNullParameter(symbol, "symbol");
            Intrinsics.checkNotNullParameter(resolution, "resolution");
            Intrinsics.checkNotNullParameter(positions, "positions");
            Intrinsics.checkNotNullParameter(orders, "orders");
            Intrinsics.checkNotNullParameter(disabledFeatures, "disabledFeatures");
            return new ChartState(symbol, instrument, symbolInfo, bars, previousBars, resolution, initialSettings, positions, orders, accountCurrency, accountCashType, disabledFeatures, isDisabledFeaturesLoaded, isPositionsFeatureFlagLoaded, isOrdersFeatureFlagLoaded);
        }

        /**
         * Mask 32743 is 32767 minus 8 and 16, so only bars and previousBars are replaced: the new
         * history becomes bars and the old bars move to previousBars. After two calls, with h1
         * then h2 starting from h0, bars is h2, previousBars is h1 and h0 is gone.
         */
        public final ChartState withBars(ChartHistory history) {
            return copy$default(this, null, null, null, history, this.bars, null, null, null, null, null, null, null, false, false, false, 32743, null);
        }

        public final Account.CashType getAccountCashType() {
            return this.accountCashType;
        }

        public final CurrencyData getAccountCurrency() {
            return this.accountCurrency;
        }

        public final ChartHistory getBars() {
            return this.bars;
        }

        public final Set<TradingViewFeature> getDisabledFeatures() {
            return this.disabledFeatures;
        }

        public final Map<String, String> getInitialSettings() {
            return this.initialSettings;
        }

        public final Instrument getInstrument() {
            return this.instrument;
        }

        public final List<OrderData> getOrders() {
            return this.orders;
        }

        public final List<PositionData> getPositions() {
            return this.positions;
        }

        public final ChartHistory getPreviousBars() {
            return this.previousBars;
        }

        public final Resolution getResolution() {
            return this.resolution;
        }

        public final String getSymbol() {
            return this.symbol;
        }

        public final SymbolInfo getSymbolInfo() {
            return this.symbolInfo;
        }

        public final boolean isDisabledFeaturesLoaded() {
            return this.isDisabledFeaturesLoaded;
        }

        public final boolean isOrdersFeatureFlagLoaded() {
            return this.isOrdersFeatureFlagLoaded;
        }

        public final boolean isPositionsFeatureFlagLoaded() {
            return this.isPositionsFeatureFlagLoaded;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ChartState)) {
                return false;
            }
            ChartState chartState = (ChartState) other;
            // Compares all fifteen fields. Nullable ones go through Intrinsics.areEqual, so two
            // nulls count as equal, and accountCashType is compared with ==.
            return Intrinsics.areEqual(this.symbol, chartState.symbol) && Intrinsics.areEqual(this.instrument, chartState.instrument) && Intrinsics.areEqual(this.symbolInfo, chartState.symbolInfo) && Intrinsics.areEqual(this.bars, chartState.bars) && Intrinsics.areEqual(this.previousBars, chartState.previousBars) && Intrinsics.areEqual(this.resolution, chartState.resolution) && Intrinsics.areEqual(this.initialSettings, chartState.initialSettings) && Intrinsics.areEqual(this.positions, chartState.positions) && Intrinsics.areEqual(this.orders, chartState.orders) && Intrinsics.areEqual(this.accountCurrency, chartState.accountCurrency) && this.accountCashType == chartState.accountCashType && Intrinsics.areEqual(this.disabledFeatures, chartState.disabledFeatures) && this.isDisabledFeaturesLoaded == chartState.isDisabledFeaturesLoaded && this.isPositionsFeatureFlagLoaded == chartState.isPositionsFeatureFlagLoaded && this.isOrdersFeatureFlagLoaded == chartState.isOrdersFeatureFlagLoaded;
        }

        /**
         * Each null field contributes 0 before the multiply by 31, so a null instrument hashes the
         * same as an instrument whose hash is 0.
         */
        public int hashCode() {
            int result = this.symbol.hashCode() * 31;
            result = (result + (this.instrument == null ? 0 : this.instrument.hashCode())) * 31;
            result = (result + (this.symbolInfo == null ? 0 : this.symbolInfo.hashCode())) * 31;
            result = (result + (this.bars == null ? 0 : this.bars.hashCode())) * 31;
            result = (((result + (this.previousBars == null ? 0 : this.previousBars.hashCode())) * 31) + this.resolution.hashCode()) * 31;
            result = (((((result + (this.initialSettings == null ? 0 : this.initialSettings.hashCode())) * 31) + this.positions.hashCode()) * 31) + this.orders.hashCode()) * 31;
            result = (result + (this.accountCurrency == null ? 0 : this.accountCurrency.hashCode())) * 31;
            return ((((((((result + (this.accountCashType != null ? this.accountCashType.hashCode() : 0)) * 31) + this.disabledFeatures.hashCode()) * 31) + Boolean.hashCode(this.isDisabledFeaturesLoaded)) * 31) + Boolean.hashCode(this.isPositionsFeatureFlagLoaded)) * 31) + Boolean.hashCode(this.isOrdersFeatureFlagLoaded);
        }

        public String toString() {
            // The text starts with "State(" rather than the class name, which matters when
            // searching logs.
            return "State(symbol=" + this.symbol + ", instrument=" + this.instrument + ", symbolInfo=" + this.symbolInfo + ", bars=" + this.bars + ", previousBars=" + this.previousBars + ", resolution=" + this.resolution + ", initialSettings=" + this.initialSettings + ", positions=" + this.positions + ", orders=" + this.orders + ", accountCurrency=" + this.accountCurrency + ", accountCashType=" + this.accountCashType + ", disabledFeatures=" + this.disabledFeatures + ", isDisabledFeaturesLoaded=" + this.isDisabledFeaturesLoaded + ", isPositionsFeatureFlagLoaded=" + this.isPositionsFeatureFlagLoaded + ", isOrdersFeatureFlagLoaded=" + this.isOrdersFeatureFlagLoaded + ")";
        }
    }
}
