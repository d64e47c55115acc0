package com.fenvetro.aurora.mobile.common.feature.orderssummary;

import kotlin.NoWhenBranchMatchedException;

import app.Intrinsics;
import app.Reducer;
import app.ResultValue;
import app.ui.ResultValuesKt;

/**
 * Folds OrdersResult messages into a ResultValue holding OrdersSummaryState.
 */
public final class OrdersSummaryReducer implements Reducer {


    /**
     * Only valid for OrdersLoaded messages; any other OrdersResult subtype fails the cast with
     * ClassCastException.
     */
    public static final OrdersSummaryFeature.OrdersSummaryState reduceOpenOrders(OrdersResult msg, OrdersSummaryFeature.OrdersSummaryState $this$transformData) {

        Intrinsics.checkNotNullParameter($this$transformData, "$this$transformData");
        // The count is the list size, so an empty orders list yields zero open orders.
        return $this$transformData.withOpenOrdersCount(((OrdersResult.OrdersLoaded) msg).getOrders().size());
    }

    // Untyped entry point of the reducer interface.
    @Override
    public Object invoke(Object state, Object msg) {
        return reduce((ResultValue) state, (OrdersResult) msg);
    }

    /**
     * AccountLoaded resets to Loading so a new account never shows the previous account's count.
     */
    public ResultValue reduce(ResultValue state, final OrdersResult msg) {

        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (msg instanceof OrdersResult.AccountLoaded) return ResultValue.Loading.INSTANCE;
        // The empty state is passed as the fallback base when the current state holds no data yet.
        if (msg instanceof OrdersResult.OrdersLoaded) return ResultValuesKt.transformData(state, OrdersSummaryFeature.OrdersSummaryState.COMPANION.getEmpty(), $this$transformData ->
                reduceOpenOrders(msg, (OrdersSummaryFeature.OrdersSummaryState) $this$transformData));
        // Reached only by an OrdersResult subtype not handled above.
        throw new NoWhenBranchMatchedException();
    }
}
