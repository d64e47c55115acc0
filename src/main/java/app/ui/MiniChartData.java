/*
 * Value object for one instrument's mini chart: a chart data pair, bid and ask prices as PipsText,
 * spread, display name and percent change. Every field is final, and the constructor rejects null
 * for each of the six arguments, so getters never return null and hashCode can call each field
 * without a null guard. equals and hashCode cover the same six fields, which keeps equal instances
 * hashing alike.
 */
package app.ui;

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class MiniChartData {
    public final com.fenvetro.mobile.dx.library.pipstextview.PipsText ask;
    public final com.fenvetro.mobile.dx.library.pipstextview.PipsText bid;
    public final Pair chartData;
    public final CharSequence instrumentName;
    public final ClientDecimal percentChange;
    public final ClientDecimal spread;

    public MiniChartData(Pair chartData, com.fenvetro.mobile.dx.library.pipstextview.PipsText bid, com.fenvetro.mobile.dx.library.pipstextview.PipsText ask, ClientDecimal spread, CharSequence instrumentName, ClientDecimal percentChange) {
        // Each check throws on a null argument before any field is set.
        Intrinsics.checkNotNullParameter(chartData, "chartData");
        Intrinsics.checkNotNullParameter(bid, "bid");
        Intrinsics.checkNotNullParameter(ask, "ask");
        Intrinsics.checkNotNullParameter(spread, "spread");
        Intrinsics.checkNotNullParameter(instrumentName, "instrumentName");
        Intrinsics.checkNotNullParameter(percentChange, "percentChange");
        this.chartData = chartData;
        this.bid = bid;
        this.ask = ask;
        this.spread = spread;
        this.instrumentName = instrumentName;
        this.percentChange = percentChange;
    }

    public final com.fenvetro.mobile.dx.library.pipstextview.PipsText getAsk() {
        return this.ask;
    }

    public final com.fenvetro.mobile.dx.library.pipstextview.PipsText getBid() {
        return this.bid;
    }

    public final Pair getChartData() {
        return this.chartData;
    }

    public final CharSequence getInstrumentName() {
        return this.instrumentName;
    }

    public final ClientDecimal getPercentChange() {
        return this.percentChange;
    }

    public final ClientDecimal getSpread() {
        return this.spread;
    }

    @Override
    public int hashCode() {
        // Folds the six hashes in declaration order with multiplier 31; for hashes a to f this is
        // ((((a*31+b)*31+c)*31+d)*31+e)*31+f.
        return (((((((((this.chartData.hashCode() * 31) + this.bid.hashCode()) * 31) + this.ask.hashCode()) * 31) + this.spread.hashCode()) * 31) + this.instrumentName.hashCode()) * 31) + this.percentChange.hashCode();
    }

    @Override
    public String toString() {
        // instrumentName is cast to Object so the concatenation uses its own toString.
        return "MiniChartData(chartData=" + this.chartData + ", bid=" + this.bid + ", ask=" + this.ask + ", spread=" + this.spread + ", instrumentName=" + ((Object) this.instrumentName) + ", percentChange=" + this.percentChange + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so a null argument returns false.
        if (!(other instanceof MiniChartData)) {
            return false;
        }
        MiniChartData miniChartData = (MiniChartData) other;
        if (!Intrinsics.areEqual(this.chartData, miniChartData.chartData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bid, miniChartData.bid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ask, miniChartData.ask)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.spread, miniChartData.spread)) {
            return false;
        }
        // Relies on the CharSequence's own equals: two Strings with the same characters match, but
        // a String and a StringBuilder holding the same text do not.
        if (!Intrinsics.areEqual(this.instrumentName, miniChartData.instrumentName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.percentChange, miniChartData.percentChange)) {
            return false;
        }
        return true;
    }
}
