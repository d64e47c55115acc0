/*
 * Declares a source that maps a flow of bar requests to a flow of ChartHistory. BarsParams is the
 * request value: a non-null symbol, an optional start time in milliseconds and a non-null period.
 * Equality and hashing cover all three fields, so two requests with the same values compare equal.
 */
package com.fenvetro.aurora.mobile.common.data.chart;

import com.fenvetro.aurora.mobile.model.chart.Period;

import app.ui.ChartHistory;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public interface BarsSource {
    
    final class BarsParams {
        /**
         * Null means no start time was given. equals treats two nulls as equal, and hashCode
         * counts null as 0.
         */
        public final Long fromMillis;
        public final Period period;
        public final String symbol;

        public BarsParams(String symbol, Long fromMillis, Period period) {
            Intrinsics.checkNotNullParameter(symbol, "symbol");
            Intrinsics.checkNotNullParameter(period, "period");
            this.symbol = symbol;
            this.fromMillis = fromMillis;
            this.period = period;
        }

        public final Long getFromMillis() {
            return this.fromMillis;
        }

        public final Period getPeriod() {
            return this.period;
        }

        public final String getSymbol() {
            return this.symbol;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BarsParams)) {
                return false;
            }
            BarsParams params = (BarsParams) other;
            if (!Intrinsics.areEqual(this.symbol, params.symbol)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fromMillis, params.fromMillis)) {
                return false;
            }
            return this.period == params.period;
        }

        public int hashCode() {
            int hash = this.symbol.hashCode() * 31;
            // Folds with multiplier 31 in the order symbol, fromMillis, period. For example, a
            // null fromMillis gives symbol.hashCode()*961 + period.hashCode().
            return ((hash + (this.fromMillis != null ? this.fromMillis.hashCode() : 0)) * 31) + this.period.hashCode();
        }

        public String toString() {
            return "BarsParams(symbol=" + this.symbol + ", fromMillis=" + this.fromMillis + ", period=" + this.period + ')';
        }
    }

    Flow<ChartHistory> observeBars(Flow<BarsParams> arg);
}
