/*
 * Defines the buy/sell store's contract: its intents, the one-shot effect it emits and its state.
 * The two intents are stateless singletons for the buy and sell buttons, the effect asks the host
 * to open an order form for a symbol, and the state holds the latest quote, whether trading is
 * allowed and whether the instrument has loaded. State changes go through copy$default, which
 * takes each field either from the old state or from a new value according to a bit mask, and
 * isLoading derives the loading flag from two of those fields.
 */
package com.fenvetro.aurora.mobile.common.feature.buysell;

import com.fenvetro.aurora.mobile.model.order_form.OrderFormType;

import java.util.Objects;

import app.ui.Quote;
import com.arkivanov.mvikotlin.core.store.Store;
import com.fenvetro.aurora.mobile.decimal.Decimal;
import kotlin.jvm.internal.DefaultConstructorMarker;

public interface BuySellContract extends Store<BuySellContract.BuySellIntent, BuySellContract.BuySellState, BuySellContract.BuySellEffect> {
    abstract class BuySellIntent {
        public BuySellIntent() {}

        public static final class OnBuyClick extends BuySellIntent {
            /**
             * Shared singleton; equality is by type only, so any two OnBuyClick values are equal
             * and hash to the same constant.
             */
            public static final OnBuyClick INSTANCE = new OnBuyClick();

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof OnBuyClick)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return 30513428;
            }

            @Override
            public String toString() {
                return "OnBuyClick";
            }
        }

        public static final class OnSellClick extends BuySellIntent {
            /**
             * Same singleton rule as OnBuyClick; OnSellClick never equals OnBuyClick, since each
             * checks only its own class.
             */
            public static final OnSellClick INSTANCE = new OnSellClick();

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof OnSellClick)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return 652179748;
            }

            @Override
            public String toString() {
                return "OnSellClick";
            }
        }
    }

    interface BuySellEffect {
        final class OpenNewOrderForm implements BuySellEffect {
            /**
             * Ticker for the form to open; equals allows null, but hashCode calls
             * symbol.hashCode() and formType.hashCode(), so both must be non-null to hash.
             */
            public final String symbol;
            public final OrderFormType formType;
            public final boolean isBuy;

            public OpenNewOrderForm(String symbol, OrderFormType formType, boolean isBuy) {
                this.symbol = symbol;
                this.formType = formType;
                this.isBuy = isBuy;
            }

            public final String getSymbol() {
                return symbol;
            }

            public final boolean isBuy() {
                return isBuy;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof OpenNewOrderForm)) {
                    return false;
                }
                OpenNewOrderForm other = (OpenNewOrderForm) o;
                if (!Objects.equals(symbol, other.symbol)) {
                    return false;
                }
                if (formType != other.formType) {
                    return false;
                }
                return isBuy == other.isBuy;
            }

            @Override
            public int hashCode() {
                return (symbol.hashCode() * 31 + formType.hashCode()) * 31 + Boolean.hashCode(isBuy);
            }

            @Override
            public String toString() {
                return "OpenNewOrderForm(symbol=" + symbol + ", formType=" + formType + ", isBuy=" + isBuy + ")";
            }
        }
    }

    final class BuySellState {
        public static final Companion Companion = new Companion();
        /**
         * Starting state used by BuySellStore: a quote of four Decimal zeros, trading not allowed
         * and instrument not loaded, so isLoading is true until the instrument arrives.
         */
        public static final BuySellState DEFAULT;
        public final Quote quote;
        public final boolean tradingAllowed;
        public final boolean isInstrumentLoaded;

        static {
            // Built through the mask constructor with bit 4 set, which forces isInstrumentLoaded
            // to false, matching the explicit false. This runs after Companion is assigned, since
            // static fields initialize in textual order.
            Decimal.Companion amounts;
            DEFAULT = new BuySellState(new Quote((amounts = Decimal.Companion).getZERO(), amounts.getZERO(),
                    amounts.getZERO(), amounts.getZERO()), false, false, 4, null);
        }

        public BuySellState(Quote quote, boolean tradingAllowed, boolean isInstrumentLoaded) {
            this.quote = quote;
            this.tradingAllowed = tradingAllowed;
            this.isInstrumentLoaded = isInstrumentLoaded;
        }

        // Each set bit of mask keeps the corresponding property of state instead of the given value
        public static BuySellState copy$default(BuySellState state, Quote quote, boolean tradingAllowed,
                boolean isInstrumentLoaded, int mask, Object marker) {
            // Example with mask 6 (binary 110): bit 1 is clear, so the new quote is used; bits 2
            // and 4 are set, so tradingAllowed and isInstrumentLoaded come from state and the
            // boolean arguments are ignored. The marker argument is not read.
            return state.copy((mask & 1) != 0 ? state.quote : quote,
                    (mask & 2) != 0 ? state.tradingAllowed : tradingAllowed,
                    (mask & 4) != 0 ? state.isInstrumentLoaded : isInstrumentLoaded);
        }

        /**
         * Always returns a new instance; the fields are final, so the original state is never
         * modified.
         */
        public final BuySellState copy(Quote quote, boolean tradingAllowed, boolean isInstrumentLoaded) {
            return new BuySellState(quote, tradingAllowed, isInstrumentLoaded);
        }

        public final Quote getQuote() {
            return quote;
        }

        public final boolean getTradingAllowed() {
            return tradingAllowed;
        }

        /**
         * True unless the instrument has loaded and a quote is present; a zero quote such as the
         * one in DEFAULT counts as present.
         */
        public final boolean isLoading() {
            return !isInstrumentLoaded || quote == null;
        }

        public BuySellState(Quote quote, boolean tradingAllowed, boolean isInstrumentLoaded, int mask,
                DefaultConstructorMarker marker) {
            // Only bit 4 of mask is read: when set, isInstrumentLoaded defaults to false, while
            // quote and tradingAllowed are always taken as given.
            this(quote, tradingAllowed, (mask & 4) != 0 ? false : isInstrumentLoaded);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BuySellState)) {
                return false;
            }
            BuySellState other = (BuySellState) o;
            if (!Objects.equals(quote, other.quote)) {
                return false;
            }
            if (tradingAllowed != other.tradingAllowed) {
                return false;
            }
            return isInstrumentLoaded == other.isInstrumentLoaded;
        }

        @Override
        public int hashCode() {
            Quote currentQuote = quote;
            // Null-safe for quote, hashing it as 0, which matches equals treating two null quotes
            // as equal.
            return ((currentQuote == null ? 0 : currentQuote.hashCode()) * 31 + Boolean.hashCode(tradingAllowed)) * 31
                    + Boolean.hashCode(isInstrumentLoaded);
        }

        @Override
        public String toString() {
            return "State(quote=" + quote + ", tradingAllowed=" + tradingAllowed + ", isInstrumentLoaded="
                    + isInstrumentLoaded + ")";
        }

        public static final class Companion {
            /**
             * Static accessor for DEFAULT; BuySellStore reads its initial state through it.
             */
            public final BuySellState getDEFAULT() {
                return BuySellState.DEFAULT;
            }
        }
    }
}
