/*
 * Immutable pair of stop-loss and take-profit protection states with value equality: equals
 * compares both fields, hashCode combines them, and toString prints both.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.autorized.base.ProtectionState;

import kotlin.jvm.internal.Intrinsics;

public final class LossProfitState {
    public final ProtectionState stopLoss;
    public final ProtectionState takeProfit;

    /**
     * Both states must be non-null, which lets hashCode call hashCode on them without null guards.
     */
    public LossProfitState(ProtectionState stopLoss, ProtectionState takeProfit) {
        Intrinsics.checkNotNullParameter(stopLoss, "stopLoss");
        Intrinsics.checkNotNullParameter(takeProfit, "takeProfit");
        this.stopLoss = stopLoss;
        this.takeProfit = takeProfit;
    }

    public final ProtectionState getStopLoss() {
        return this.stopLoss;
    }

    public final ProtectionState getTakeProfit() {
        return this.takeProfit;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LossProfitState)) {
            return false;
        }
        LossProfitState lossProfitState = (LossProfitState) other;
        if (!Intrinsics.areEqual(this.stopLoss, lossProfitState.stopLoss)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.takeProfit, lossProfitState.takeProfit)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: component hashes 2 and 5 give 2*31+5 = 67. Equal components give equal hashes,
        // which keeps hashCode consistent with equals.
        return (this.stopLoss.hashCode() * 31) + this.takeProfit.hashCode();
    }

    public String toString() {
        return "LossProfitState(stopLoss=" + this.stopLoss + ", takeProfit=" + this.takeProfit + ")";
    }
}
