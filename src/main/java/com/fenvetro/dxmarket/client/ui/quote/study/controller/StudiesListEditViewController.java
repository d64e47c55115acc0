/*
 * Lists the chart's current studies so they can be marked for deletion or opened for their
 * settings. onStart clears the holder's selection and shows the IndicatorsHolder's studies. Tick
 * events keep the marked row indexes in the ChartDataHolder, and a row click starts editing that
 * index and then invokes openStudySettings. An apply event removes every marked study from the
 * IndicatorsHolder and clears the marks. Row indexes are positions in the IndicatorsHolder list,
 * so that list must not change between marking and applying.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.controller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.fenvetro.dxmarket.client.model.chart.data.IndicatorsHolder;
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController;
import com.fenvetro.dxmarket.client.ui.generic.event.DefaultUIEventProcessor;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataHolder;
import com.fenvetro.dxmarket.client.ui.quote.study.StudiesListView;
import com.fenvetro.dxmarket.client.ui.quote.study.event.StudyApplyChangesEvent;
import com.fenvetro.dxmarket.client.ui.quote.study.event.StudySettingCheckedChangedEvent;
import com.fenvetro.dxmarket.client.ui.quote.study.viewholder.StudiesListViewHolder;
import com.fenvetro.dxmarket.library.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * The chart's studies in edit mode: rows ticked for deletion are removed when the changes are
 * applied; a tap on a row opens that study's settings.
 */
public class StudiesListEditViewController extends ViewController {

    private final ChartDataHolder chartDataHolder;
    private final Function0<Unit> openStudySettings;
    private StudiesListViewHolder listViewHolder;

    private final UIEventProcessor eventProcessor = new DefaultUIEventProcessor() {
        @Override
        public boolean process(StudySettingCheckedChangedEvent event) {
            // Works on a copy of the marks and writes it back through replaceStudyIndexes.
            List<Integer> marked = new ArrayList<>(chartDataHolder.getSelectedStudyIndexes());
            // Integer.valueOf forces remove(Object): with [1, 3], unticking 1 leaves [3], whereas
            // remove(int) would drop the element at position 1 and leave [1].
            marked.remove(Integer.valueOf(event.getSettingIndex()));
            if (event.isChecked()) {
                marked.add(event.getSettingIndex());
            }
            chartDataHolder.replaceStudyIndexes(marked);
            return true;
        }

        @Override
        public boolean process(StudiesListView.StudyListItemClickedEvent event) {
            // startEdit runs first, so the holder already names the study when the settings screen
            // opens.
            chartDataHolder.startEdit(event.index);
            openStudySettings.invoke();
            return true;
        }

        @Override
        public boolean process(StudyApplyChangesEvent event) {
            // Removed from the highest index down, so the lower indexes stay valid.
            List<Integer> marked = new ArrayList<>(chartDataHolder.getSelectedStudyIndexes());
            // For example, marks [1, 3] become [3, 1]. Removing 1 first would shift the old 3 down
            // to position 2.
            Collections.sort(marked, Collections.reverseOrder());
            IndicatorsHolder indicators = chartDataHolder.getParams().getIndicatorsHolder();
            for (int index : marked) {
                indicators.remove(index);
            }
            // Clearing keeps the removed indexes from being applied again to the shorter list.
            chartDataHolder.clearSelectedStudyIndexes();
            return true;
        }
    };

    public StudiesListEditViewController(Context context, ChartDataHolder chartDataHolder,
                                         Function0<Unit> openStudySettings) {
        super(context);
        this.chartDataHolder = chartDataHolder;
        this.openStudySettings = openStudySettings;
    }

    @Override
    protected View createView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.study_edit_layout, null);
        listViewHolder = new StudiesListViewHolder(getContext(), view, this, chartDataHolder);
        return view;
    }

    @Override
    public boolean onEvent(UIEvent event) {
        return event.processBy(eventProcessor) || super.onEvent(event);
    }

    @Override
    protected void onStart() {
        chartDataHolder.clearSelectedStudyIndexes();
        // listViewHolder is assigned in createView, so this line needs createView to have run
        // before onStart.
        listViewHolder.setDataFromObject(chartDataHolder.getParams().getIndicatorsHolder().getIndicators());
    }

    @Override
    protected void onStop() {
    }
}
