package com.fenvetro.dxmarket.client.ui.autorized.studies.base;

import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationViewHolder;
import com.fenvetro.mobile.dxplatform.api.studies.StudyParameterRangeTO;
import com.fenvetro.mobile.dxplatform.api.studies.StudyParameterTO;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.ui.ChartStudyViewModel;
import app.ui.Checks;
import app.ui.CollectionUtils;
import app.ui.EventStream;

/**
 * Offers the allowed values of a study range parameter as selectable rows, with the current value
 * marked.
 */
public final class StudyRangeController implements StudyRangeMarker {

    @NotNull
    public final ChartStudyViewModel chartDataHolder;

    @NotNull
    public final EventStream rangeState;

    public StudyRangeController(@NotNull ChartStudyViewModel chartDataHolder) {
        Checks.requireParameter(chartDataHolder, "chartDataHolder");
        this.chartDataHolder = chartDataHolder;
        // combineLatest emits only after both the data stream and the params stream have given a
        // value, and it rebuilds the whole list whenever either one changes.
        EventStream state = EventStream.combineLatest(
                chartDataHolder.getDataEvents(),
                chartDataHolder.getParamsEvents(),
                (rangeTO, ranges) -> buildRangeItems((StudyParameterRangeTO) rangeTO, (List) ranges)
        );
        Checks.requireValue(state, "combineLatest(...)");
        this.rangeState = state;
    }

    /**
     * Returns one item per range string, in input order; an item is selected only when it equals
     * the parameter's current value. An empty list gives no items.
     */
    public static final List buildRangeItems(StudyParameterRangeTO rangeTO, List ranges) {
        Checks.requireParameter(rangeTO, "rangeTO");
        Checks.requireParameter(ranges, "ranges");
        Iterable rangeValues = (Iterable) ranges;
        // 10 is only the starting capacity, used when the size cannot be read from the iterable.
        ArrayList items = new ArrayList(CollectionUtils.sizeOrDefault(rangeValues, 10));
        for (Object value : rangeValues) {
            String range = (String) value;
            // If getValue() returns null this throws before any item is built; equal duplicate
            // strings are all marked selected.
            boolean selected = Checks.areEqual(rangeTO.getValue().getValue(), range);
            Checks.requireNotNull(range);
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
    public EventStream observeSelection() {
        return this.rangeState;
    }

    /**
     * Writes the chosen range into the parameter, republishes the data, and then redraws the
     * chart.
     */
    public void selectRange(@NotNull StudyRangeViewHolder.StudyRangeItem item) {
        Checks.requireParameter(item, "item");
        Object dataEventsValue = this.chartDataHolder.getDataEvents().getValue();
        // A data value must already have been emitted; before the first emission this throws.
        Checks.requireNotNull(dataEventsValue);
        StudyParameterRangeTO data = (StudyParameterRangeTO) dataEventsValue;
        StudyParameterTO currentValue = data.getValue();
        // The value is changed on a copy, so the object held by the previous emission is not
        // altered in place.
        StudyParameterTO mutableValue = currentValue != null ? currentValue.copyInstance() : null;
        StudyParameterTO copiedValue = mutableValue;
        if (copiedValue != null) {
            copiedValue.setValue(item.getRange());
        }
        // A null current value stays null, so the range picked by the user is dropped in that
        // case.
        data.setValue(mutableValue);
        // Pushing the same data object again makes combineLatest rebuild the row list with the new
        // selection.
        this.chartDataHolder.getDataEvents().onNext(data);
        this.chartDataHolder.invalidateChart();
    }
}
