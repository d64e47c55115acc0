/*
 * Folds OrdersResult messages into a new TripleState for the orders store. An account load resets
 * to Loading, and an orders load turns the loaded list into an open-order count.
 */
package com.fenvetro.aurora.mobile.common.feature.orderssummary;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.mvikotlin.core.store.Reducer;
import com.fenvetro.aurora.mobile.core.arch.states.TripleState;
import com.fenvetro.aurora.mobile.core.arch.states.TripleStateKt;

public final class OrdersSummaryReducer implements Reducer<TripleState<OrdersSummaryFeature.OrdersSummaryState>, OrdersResult> {


    /**
     * The cast assumes reduce has already matched OrdersLoaded. The int size widens to long, so 4
     * loaded orders give openOrdersCount 4.
     */
    public static final OrdersSummaryFeature.OrdersSummaryState reduceOpenOrders(OrdersResult msg, OrdersSummaryFeature.OrdersSummaryState $this$transformData) {

        Intrinsics.checkNotNullParameter($this$transformData, "$this$transformData");
        return $this$transformData.withOpenOrdersCount(((OrdersResult.OrdersLoaded) msg).getOrders().size());
    }

    @Override
    public TripleState<OrdersSummaryFeature.OrdersSummaryState> reduce(TripleState<OrdersSummaryFeature.OrdersSummaryState> state, final OrdersResult msg) {

        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Any data shown before is dropped; the shared Loading instance is returned.
        if (msg instanceof OrdersResult.AccountLoaded) return (TripleState) TripleState.Loading.INSTANCE;
        // transformData receives the current state, EMPTY and a lambda that applies
        // reduceOpenOrders to the captured msg.
        if (msg instanceof OrdersResult.OrdersLoaded) return TripleStateKt.transformData(state, OrdersSummaryFeature.OrdersSummaryState.COMPANION.getEmpty(), $this$transformData ->
                reduceOpenOrders(msg, $this$transformData));
        // Any other OrdersResult subtype ends here with an exception rather than an unchanged
        // state.
        throw new NoWhenBranchMatchedException();
    }
}
