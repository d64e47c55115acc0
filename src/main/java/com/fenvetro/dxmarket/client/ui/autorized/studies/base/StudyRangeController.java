/*
 * Keeps a list of selectable range items in step with the chart's selected study parameter, and
 * writes a user's pick back to that parameter. The constructor combines the holder's
 * selected-range source with its list of range strings and rebuilds the items on each change.
 * select puts the chosen string into the selected parameter and re-emits it on the same source,
 * which rebuilds the list, then redraws the chart.
 */
package com.fenvetro.dxmarket.client.ui.autorized.studies.base;

import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationViewHolder;
import com.fenvetro.mobile.dxplatform.api.studies.StudyParameterRangeTO;
import com.fenvetro.mobile.dxplatform.api.studies.StudyParameterTO;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataHolder;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class StudyRangeController implements StudyRangeMarker {

    @NotNull
    public final ChartDataHolder chartDataHolder;

    @NotNull
    public final Observable<List<ConfirmationViewHolder.ConfirmationItem>> rangeState;

    public StudyRangeController(@NotNull ChartDataHolder chartDataHolder) {
        Intrinsics.checkNotNullParameter(chartDataHolder, "chartDataHolder");
        this.chartDataHolder = chartDataHolder;
        // combineLatest emits nothing until both sources have emitted once, then rebuilds the
        // items on every new value from either source.
        Observable<List<ConfirmationViewHolder.ConfirmationItem>> state = Observable.combineLatest(
                chartDataHolder.getSelectedParameterRangeTO(),
                chartDataHolder.getRanges(),
                (rangeTO, ranges) -> buildRangeItems(rangeTO, ranges)
        );
        Intrinsics.checkNotNullExpressionValue(state, "combineLatest(...)");
        this.rangeState = state;
    }

    /**
     * An item is marked selected when its string equals the parameter's current value; for ranges
     * "1", "5", "10" and a value of "5", only the middle item is selected.
     */
    public static final List buildRangeItems(StudyParameterRangeTO rangeTO, List ranges) {
        Intrinsics.checkNotNullParameter(rangeTO, "rangeTO");
        Intrinsics.checkNotNullParameter(ranges, "ranges");
        Iterable rangeValues = (Iterable) ranges;
        ArrayList items = new ArrayList(ranges.size());
        for (Object value : rangeValues) {
            String range = (String) value;
            boolean selected = Intrinsics.areEqual(rangeTO.getValue().getValue(), range);
            Intrinsics.checkNotNull(range);
            items.add(new StudyRangeViewHolder.StudyRangeItem(selected, range));
        }
        return items;
    }

    @Override
    public void select(@NotNull ConfirmationViewHolder.ConfirmationItem item) {
        selectRange((StudyRangeViewHolder.StudyRangeItem) item);
    }

    @Override
    @NotNull
    public Observable<List<ConfirmationViewHolder.ConfirmationItem>> observeSelection() {
        return this.rangeState;
    }

    public void selectRange(@NotNull StudyRangeViewHolder.StudyRangeItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // checkNotNull throws if the source holds no current value, so a range can only be picked
        // after one has been emitted.
        Object dataEventsValue = this.chartDataHolder.getSelectedParameterRangeTO().getValue();
        Intrinsics.checkNotNull(dataEventsValue);
        StudyParameterRangeTO data = (StudyParameterRangeTO) dataEventsValue;
        StudyParameterTO currentValue = data.getValue();
        // The new range is set on a copy, and the copy then replaces the value on the existing
        // range object; with no current value, null is written back and the picked range is not
        // stored.
        StudyParameterTO mutableValue = currentValue != null ? currentValue.copyInstance() : null;
        StudyParameterTO copiedValue = mutableValue;
        if (copiedValue != null) {
            copiedValue.setValue(item.getRange());
        }
        data.setValue(mutableValue);
        this.chartDataHolder.getSelectedParameterRangeTO().onNext(data);
        this.chartDataHolder.invalidateChartView();
    }
}
