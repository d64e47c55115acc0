/*
 * Declares a presenter that loads financing figures and exposes them as an Observable of state,
 * with a factory that creates one presenter per symbol. FinancingState holds a list of
 * FinancingData entries and picks a layout slot from how many entries there are and how many
 * significant characters their formatted short and long values take.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.financing;

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;
import com.fenvetro.dxmarket.client.transport.statistics.model.FinancingMode;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import app.ui.ArrayFactory;
import app.ui.ClientDecimalUtils;
import app.FinancingData;
import io.reactivex.Observable;
import app.ui.Slot;

public interface FinancingPresenter {
    void load();
    Observable getState();

    public interface PresenterFactory {
        FinancingPresenter createPresenter(String symbol);
    }

    public static final class FinancingState {
        public static final Companion companion = new Companion(null);
        public static final int SIZE_LIMIT = 8;
        public final List dataShortLong;

        public FinancingState(List dataShortLong) {
            Intrinsics.checkNotNullParameter(dataShortLong, "dataShortLong");
            this.dataShortLong = dataShortLong;
        }

        public final List getDataShortLong() {
            return dataShortLong;
        }

        /**
         * Returns Slot.Zero for fewer than four entries, or for exactly four when every value fits
         * in 6 characters; otherwise Slot.One. E.g. three entries give Zero, four with one value
         * counting 7 give One, and five give One whatever their width.
         */
        public final Slot resolveOrientation() {
            return (dataShortLong.size() < 4 || (dataShortLong.size() == 4 && fitsWithinDefault(this, 0, 1, null))) ? Slot.Zero.INSTANCE : Slot.One.INSTANCE;
        }

        // Bit 0 of mask selects the default limit of 6 characters.
        public static boolean fitsWithinDefault(FinancingState state, int maxChars, int i, Object obj) {
            // obj is not read; resolveOrientation passes 1 here, so its limit is always 6.
            if ((i & 1) != 0) {
                maxChars = 6;
            }
            return state.fitsWithin(maxChars);
        }

        /**
         * An empty list fits; otherwise a single short or long value over maxChars is enough to
         * return false.
         */
        public final boolean fitsWithin(int maxChars) {
            List dataShortLong = this.dataShortLong;
            if ((dataShortLong instanceof Collection) && dataShortLong.isEmpty()) {
                return true;
            }
            Iterator it = dataShortLong.iterator();
            while (it.hasNext()) {
                FinancingData data = (FinancingData) it.next();
                if (countSignificantChars(data.getShortValue(), data.getMode()) > maxChars || countSignificantChars(data.getLongValue(), data.getMode()) > maxChars) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Formats the value with formatOrDash, takes the length of what Regex("[^0-9%]").e returns
         * for it with "" as the second argument, and adds one in INTEREST_RATES mode; other modes
         * add nothing.
         */
        public final int countSignificantChars(ClientDecimal value, FinancingMode mode) {
            int percentSign = mode == FinancingMode.INTEREST_RATES ? 1 : 0;
            String formatOrDash = ClientDecimalUtils.formatOrDash(value);
            return new Regex("[^0-9%]").e(formatOrDash, "").length() + percentSign;
        }

        /**
         * Two states are equal when their lists are equal element by element, in order.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FinancingState)) {
                return false;
            }
            return Intrinsics.areEqual(dataShortLong, ((FinancingState) other).dataShortLong);
        }

        public int hashCode() {
            return dataShortLong.hashCode();
        }

        public String toString() {
            return "State(dataShortLong=" + dataShortLong + ")";
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final FinancingState empty() {
                return new FinancingState(ArrayFactory.emptyList());
            }

            public Companion() {
            }
        }
    }
}
