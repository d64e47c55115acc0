/*
 * Folds PositionsResult messages into the positions store's TripleState. An account load resets to
 * Loading. A positions load stores the positions sorted by descending sort value and sets
 * visibility by whether any exist.
 */
package com.fenvetro.aurora.mobile.common.feature.positionssummary;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.arkivanov.mvikotlin.core.store.Reducer;
import com.fenvetro.aurora.mobile.core.arch.states.TripleState;
import com.fenvetro.aurora.mobile.core.arch.states.TripleStateKt;

public final class PositionsSummaryReducer implements Reducer<TripleState<PositionsSummaryFeature.PositionsSummaryState>, PositionsResult> {


    /**
     * The cast assumes reduce has already matched PositionsLoaded.
     */
    public static final PositionsSummaryFeature.PositionsSummaryState reducePositions(PositionsResult msg, PositionsSummaryFeature.PositionsSummaryState $this$transformData) {

        Intrinsics.checkNotNullParameter($this$transformData, "$this$transformData");
        // sortedWith returns a new sorted list, so loaded sort values 1, 7, 4 become 7, 4, 1 with
        // isVisible true. An empty load gives an empty list with isVisible false.
        return $this$transformData.copy(CollectionsKt.sortedWith(((PositionsResult.PositionsLoaded) msg).getPositions(), new PositionComparator()), !((PositionsResult.PositionsLoaded) msg).getPositions().isEmpty());
    }

    @Override
    public TripleState<PositionsSummaryFeature.PositionsSummaryState> reduce(TripleState<PositionsSummaryFeature.PositionsSummaryState> state, final PositionsResult msg) {

        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Any positions shown before are dropped in favour of the shared Loading instance.
        if (msg instanceof PositionsResult.AccountLoaded) return (TripleState) TripleState.Loading.INSTANCE;
        // transformData receives the current state, EMPTY and a lambda that applies
        // reducePositions to the captured msg.
        if (msg instanceof PositionsResult.PositionsLoaded) return TripleStateKt.transformData(state, PositionsSummaryFeature.PositionsSummaryState.COMPANION.getEmpty(), $this$transformData ->
                reducePositions(msg, $this$transformData));
        // Any other PositionsResult subtype ends here with an exception.
        throw new NoWhenBranchMatchedException();
    }
}
