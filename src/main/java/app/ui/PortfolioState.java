/*
 * Value holder for the portfolio screen: the expand states of the orders and positions sections,
 * the pager state and an all-expanded flag, all in final fields. equals, hashCode and toString
 * cover all four fields, so two states are equal only when every part is. A second constructor
 * fills the arguments marked in a bitmask with fresh defaults.
 */
package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.accompanist.pager.PagerState;

public final class PortfolioState {
    public final ExpandableState ordersExpandableState;
    public final ExpandableState positionsExpandableState;
    public final PagerState pagerState;
    public final boolean isAllExpand;

    /**
     * All three object arguments must be non-null; a null one throws before any field is set.
     */
    public PortfolioState(ExpandableState ordersExpandableState, ExpandableState positionsExpandableState, PagerState pagerState, boolean isAllExpand) {
        Intrinsics.checkNotNullParameter(ordersExpandableState, "ordersExpandableState");
        Intrinsics.checkNotNullParameter(positionsExpandableState, "positionsExpandableState");
        Intrinsics.checkNotNullParameter(pagerState, "pagerState");
        this.ordersExpandableState = ordersExpandableState;
        this.positionsExpandableState = positionsExpandableState;
        this.pagerState = pagerState;
        this.isAllExpand = isAllExpand;
    }

    public final ExpandableState getOrdersExpandableState() {
        return this.ordersExpandableState;
    }

    public final PagerState getPagerState() {
        return this.pagerState;
    }

    public final ExpandableState getPositionsExpandableState() {
        return this.positionsExpandableState;
    }

    public final boolean isAllExpand() {
        return this.isAllExpand;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PortfolioState)) {
            return false;
        }
        PortfolioState portfolioState = (PortfolioState) other;
        // Intrinsics.areEqual delegates to equals, so equality here depends on how ExpandableState
        // and PagerState define equals.
        return Intrinsics.areEqual(this.ordersExpandableState, portfolioState.ordersExpandableState) && Intrinsics.areEqual(this.positionsExpandableState, portfolioState.positionsExpandableState) && Intrinsics.areEqual(this.pagerState, portfolioState.pagerState) && this.isAllExpand == portfolioState.isAllExpand;
    }

    @Override
    public int hashCode() {
        // The fields are combined with multiplier 31 in declaration order. No null guard is needed
        // because the constructor rejects nulls.
        return (((((this.ordersExpandableState.hashCode() * 31) + this.positionsExpandableState.hashCode()) * 31) + this.pagerState.hashCode()) * 31) + Boolean.hashCode(this.isAllExpand);
    }

    @Override
    public String toString() {
        return "PortfolioState(ordersExpandableState=" + this.ordersExpandableState + ", positionsExpandableState=" + this.positionsExpandableState + ", pagerState=" + this.pagerState + ", isAllExpand=" + this.isAllExpand + ")";
    }

    // bits of mask mark arguments to replace with their defaults
    public PortfolioState(ExpandableState ordersState, ExpandableState positionsState, PagerState pagerState, boolean allExpand, int mask, DefaultConstructorMarker marker) {
        // Bit 1 stands for the orders state, 2 for positions, 4 for the pager and 8 for the flag.
        // For mask 5 (1 + 4), the orders state becomes new ExpandableState() and the pager becomes
        // PagerState(0), while positions and the flag are kept as passed.
        this((mask & 1) != 0 ? new ExpandableState() : ordersState, (mask & 2) != 0 ? new ExpandableState() : positionsState, (mask & 4) != 0 ? new PagerState(0) : pagerState, (mask & 8) != 0 ? false : allExpand);
    }
}
