/*
 * Declares the instrument-details presenter, with load and getState returning an Observable of
 * states, plus a factory that builds one presenter per symbol. InstrumentDetailsState pairs the
 * mapped instrument details with the account currency code, and its equals and hashCode cover both
 * fields.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.instrumentDetails;

import kotlin.jvm.internal.Intrinsics;

import app.InstrumentDetailsData;
import io.reactivex.Observable;

public interface InstrumentDetailsPresenter {
    void load();
    Observable getState();

    public interface PresenterFactory {
        InstrumentDetailsPresenter createPresenter(String symbol);
    }

    /**
     * Both fields are checked for null at construction, so every state carries data and a currency
     * string.
     */
    public static final class InstrumentDetailsState {
        public final String accountCurrency;
        public final InstrumentDetailsData data;

        public InstrumentDetailsState(InstrumentDetailsData data, String accountCurrency) {
            Intrinsics.checkNotNullParameter(data, "data");
            Intrinsics.checkNotNullParameter(accountCurrency, "accountCurrency");
            this.data = data;
            this.accountCurrency = accountCurrency;
        }

        public final String getAccountCurrency() {
            return accountCurrency;
        }

        public final InstrumentDetailsData getData() {
            return data;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof InstrumentDetailsState)) {
                return false;
            }
            InstrumentDetailsState state = (InstrumentDetailsState) other;
            if (!Intrinsics.areEqual(data, state.data)) {
                return false;
            }
            return Intrinsics.areEqual(accountCurrency, state.accountCurrency);
        }

        /**
         * Combines data and currency with the factor 31, matching the fields equals compares.
         */
        public int hashCode() {
            return (data.hashCode() * 31) + accountCurrency.hashCode();
        }

        public String toString() {
            return "State(data=" + data + ", accountCurrency=" + accountCurrency + ")";
        }
    }
}
