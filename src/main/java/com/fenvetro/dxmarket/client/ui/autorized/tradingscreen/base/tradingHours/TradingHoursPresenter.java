/*
 * Declares the trading hours presenter contract, a refresh call and a state source; the nested
 * factory builds one presenter per instrument symbol, and TradingHoursState wraps the formatted
 * entries list.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours;

import java.util.List;

import app.ui.OO0;
import app.ui.Slot;
import kotlin.jvm.internal.Intrinsics;

public interface TradingHoursPresenter {

    void refresh();

    OO0 getState();


    public interface TradingHoursPresenterFactory {

        TradingHoursPresenter create(String instrumentSymbol);
    }


    public final class TradingHoursState {
        public final List data;
        public final boolean empty;

        public TradingHoursState(List data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
            // Computed once at construction, so isEmpty does not follow later changes to the list.
            this.empty = data.isEmpty();
        }

        public final List getData() {
            return this.data;
        }

        public final Slot getOrientation() {
            // Up to two entries give Slot.Zero and three or more give Slot.One; for example, an
            // empty list or two entries yield Zero, and three yield One.
            if (this.data.size() <= 2) {
                return Slot.Zero.INSTANCE;
            }
            return Slot.One.INSTANCE;
        }

        public final boolean isEmpty() {
            return this.empty;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TradingHoursState)) {
                return false;
            }
            TradingHoursState tradingHoursState = (TradingHoursState)other;
            // Only the list is compared, since empty is derived from it.
            if (!Intrinsics.areEqual(this.data, tradingHoursState.data)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.data.hashCode();
        }

        @Override
        public String toString() {
            return "State(data=" + this.data + ")";
        }
    }
}
