/*
 * Binds a chart's list of studies to a StudiesListView and to a header that is visible only while
 * the list is non-empty. The list is loaded from the chart's indicators holder at construction
 * when the study item mode is 0 or 1, and again on any non-list update. A List update instead
 * replaces the data directly. In mode 0, each load also sets the list view's height to the
 * measured height of all its rows.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.fenvetro.dxmarket.client.extensions.ViewExtKt;
import com.fenvetro.dxmarket.client.model.chart.data.Study;
import com.fenvetro.dxmarket.client.ui.generic.GenericViewHolder;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.generic.list.data.SimpleListDataContainer;
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataHolder;
import com.fenvetro.dxmarket.client.ui.quote.study.StudiesListView;
import com.fenvetro.dxmarket.library.R;

import java.util.List;

public class StudiesListViewHolder extends GenericViewHolder<List<Study>> {
    private final ChartDataHolder chartDataHolder;
    private final StudiesListView listView;
    private final View header;

    public StudiesListViewHolder(Context context, View rootView, UIEventListener eventListener,
                                 final ChartDataHolder chartDataHolder) {
        super(context, rootView, eventListener);

        this.chartDataHolder = chartDataHolder;

        // Clears the study search query shared through ChartDataHolder each time this holder is
        // created.
        this.chartDataHolder.setStudySearchQuery("");

        header = rootView.findViewById(R.id.studies_header);
        listView = (StudiesListView) rootView.findViewById(R.id.study_list_view);
        listView.setChartDataHolder(this.chartDataHolder);
        listView.getPerformer().addListener(this);

        // Only modes 0 and 1 fill the list at construction; in any other mode the list stays empty
        // until an update arrives.
        int studyItemMode = chartDataHolder.getStudyItemMode();
        if (studyItemMode == 0 || studyItemMode == 1) {
            updateListData();
        }
    }

    @Nullable
    @Override
    protected List<Study> getObjectFromUpdate(final Object update) {
        // A List update is returned as the new data. Any other non-null update reloads from the
        // indicators holder and returns null, and a null update does nothing here.
        if (update instanceof List) {
            return (List<Study>)update;
        } else if (update != null) {
            updateListData();
        }
        return null;
    }

    @Override
    public void setDataFromObject(final List<Study> studies) {
        updateListData(studies);
    }

    private void updateListData() {
        List<Study> studyList = chartDataHolder.getParams().getIndicatorsHolder().getIndicators();
        updateListData(studyList);
    }

    /**
     * The list must be non-null when the header view exists, because isEmpty is called on it.
     */
    private void updateListData(List<Study> studyList) {
        if (header != null) {
            ViewExtKt.visibleIf(header, !studyList.isEmpty());
        }

        // Replaces the adapter's data container on every update instead of editing the existing
        // one.
        listView.getAdapter().setListDataContainer(new SimpleListDataContainer<>(studyList));

        // Other modes leave the list view's layout height as it is.
        if (chartDataHolder.getStudyItemMode() == 0) {
           setFullListViewHeight();
        }
    }

    /**
     * Measures every row through the adapter and sets the list's height to their sum plus one
     * divider per row, so three 40px rows with 1px dividers give 120 + 3 = 123px.
     */
    private void setFullListViewHeight() {
        // Holds a measure spec built from the list's current width in UNSPECIFIED mode, which is
        // passed as the width spec when each row is measured.
        final int parentWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
        final StudiesListView.StudiesListViewAdapter adapter = listView.getAdapter();
        int totalHeight = 0;
        View view = null;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Passes the previous row back as the convert view, so the adapter may reuse one view
            // for every measurement.
            view = adapter.getView(i, view, listView);
            if (i == 0) {
                view.setLayoutParams(new ViewGroup.LayoutParams(
                    parentWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            view.measure(
                    parentWidth,
                    View.MeasureSpec.UNSPECIFIED);

            totalHeight += view.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * adapter.getCount());
        listView.setLayoutParams(params);
        // Requests a layout pass so the new height takes effect.
        listView.requestLayout();
    }
}
