package com.fenvetro.aurora.mobile.common.feature.positionssummary;

import kotlin.NoWhenBranchMatchedException;

import app.Intrinsics;
import app.ui.ListUtils2;
import app.Reducer;
import app.ResultValue;
import app.ui.ResultValuesKt;

/**
 * Folds PositionsResult messages into a ResultValue holding PositionsSummaryState.
 */
public final class PositionsSummaryReducer implements Reducer {


    /**
     * Only valid for PositionsLoaded; sorts positions by descending sort value and is visible only
     * when the list is non-empty.
     */
    public static final PositionsSummaryFeature.PositionsSummaryState reducePositions(PositionsResult msg, PositionsSummaryFeature.PositionsSummaryState $this$transformData) {

        Intrinsics.checkNotNullParameter($this$transformData, "$this$transformData");
        // The visibility check reads the unsorted input list, which has the same size as the
        // sorted one.
        return $this$transformData.copy(ListUtils2.sortedWith(((PositionsResult.PositionsLoaded) msg).getPositions(), new PositionComparator()), !((PositionsResult.PositionsLoaded) msg).getPositions().isEmpty());
    }

    // Untyped entry point of the reducer interface.
    @Override
    public Object invoke(Object state, Object msg) {
        return reduce((ResultValue) state, (PositionsResult) msg);
    }

    public ResultValue reduce(ResultValue state, final PositionsResult msg) {

        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(msg, "msg");
        // AccountLoaded resets to Loading so the previous account's positions are not shown.
        if (msg instanceof PositionsResult.AccountLoaded) return ResultValue.Loading.INSTANCE;
        // The empty state is passed as the fallback base when no data is loaded yet.
        if (msg instanceof PositionsResult.PositionsLoaded) return ResultValuesKt.transformData(state, PositionsSummaryFeature.PositionsSummaryState.COMPANION.getEmpty(), $this$transformData ->
                reducePositions(msg, (PositionsSummaryFeature.PositionsSummaryState) $this$transformData));
        // Reached only by an unhandled PositionsResult subtype.
        throw new NoWhenBranchMatchedException();
    }
}
