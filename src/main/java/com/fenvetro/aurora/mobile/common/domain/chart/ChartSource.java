/*
 * Declares a chart source whose observeBars maps a flow of ChartParams to a flow of ChartHistory.
 * ChartParams is an immutable value with a non-null symbol and period and an optional start time.
 * It has Kotlin data-class style copy, equality and hashing. Its constructor takes period before
 * fromMillis, the reverse of BarsParams, so any mapping between the two types must go field by
 * field.
 */
package com.fenvetro.aurora.mobile.common.domain.chart;

import com.fenvetro.aurora.mobile.model.chart.Period;

import app.ui.ChartHistory;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public interface ChartSource {
    public final class ChartParams {
        public final Period period;
        public final Long fromMillis;
        public final String symbol;

        public ChartParams(String symbol, Period period, Long fromMillis) {
            Intrinsics.checkNotNullParameter(symbol, "symbol");
            Intrinsics.checkNotNullParameter(period, "period");
            this.symbol = symbol;
            this.period = period;
            this.fromMillis = fromMillis;
        }

        /**
         * Copy with per-field defaults. Each set bit of i keeps the current value: 1 for symbol, 2
         * for period, 4 for fromMillis. For example, i = 3 keeps symbol and period and takes the
         * given fromMillis, which may be null. The final copy call still null-checks symbol and
         * period.
         */
        public static /* synthetic */ ChartParams copy$default(ChartParams chartParams, String str, Period period, Long l, int i, Object obj) {
            String symbol = str;
            if ((i & 1) != 0) {
                symbol = chartParams.symbol;
            }
            Period period2 = period;
            if ((i & 2) != 0) {
                period2 = chartParams.period;
            }
            Long fromMillis = l;
            if ((i & 4) != 0) {
                fromMillis = chartParams.fromMillis;
            }
            return chartParams.copy(symbol, period2, fromMillis);
        }

        public final ChartParams copy(String symbol, Period period, Long fromMillis) {
            Intrinsics.checkNotNullParameter(symbol, "symbol");
            Intrinsics.checkNotNullParameter(period, "period");
            return new ChartParams(symbol, period, fromMillis);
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

        /**
         * Default-argument constructor. Only bit 4 is checked, so fromMillis becomes null when
         * left out. Symbol and period must still be passed and must pass the null checks.
         */
        public /* synthetic */ ChartParams(String symbol, Period period, Long fromMillis, int i, DefaultConstructorMarker defaultConstructorMarker) {

            this(symbol, period, (i & 4) != 0 ? null : fromMillis);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ChartParams)) {
                return false;
            }
            ChartParams chartParams = (ChartParams) other;
            if (!Intrinsics.areEqual(this.symbol, chartParams.symbol)) {
                return false;
            }
            if (this.period != chartParams.period) {
                return false;
            }
            return Intrinsics.areEqual(this.fromMillis, chartParams.fromMillis);
        }

        public int hashCode() {
            // Folds in the order symbol, period, fromMillis, with multiplier 31; a null fromMillis
            // adds 0.
            int hash = ((this.symbol.hashCode() * 31) + this.period.hashCode()) * 31;
            return hash + (this.fromMillis != null ? this.fromMillis.hashCode() : 0);
        }

        public String toString() {
            // The text starts with Params rather than ChartParams, which matters when searching
            // logs.
            return "Params(symbol=" + this.symbol + ", period=" + this.period + ", fromMillis=" + this.fromMillis + ')';
        }
    }

    Flow<ChartHistory> observeBars(Flow<ChartParams> chartParams);
}
