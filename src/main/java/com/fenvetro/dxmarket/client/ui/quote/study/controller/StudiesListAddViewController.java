/*
 * Lists the studies that can be added to the chart and, on apply, adds the ticked ones to the
 * chart's IndicatorsHolder. onStart clears the holder's selection and asks IndicatorsHelper for
 * study descriptions. The callback rebuilds available, hands it to the ChartDataHolder and calls
 * showFiltered. Search events store the query in the holder and filter again, and tick events
 * rewrite the holder's selected indexes. A study's position in available is the index the
 * selection refers to, so the selection and available must come from the same load.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.controller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.fenvetro.dxmarket.client.model.chart.data.IndicatorsHolder;
import com.fenvetro.dxmarket.client.model.chart.data.Study;
import com.fenvetro.dxmarket.client.model.indicator.IndicatorsHelper;
import com.fenvetro.dxmarket.client.net.HasClient;
import com.fenvetro.dxmarket.client.ui.generic.event.DefaultUIEventProcessor;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;
import com.fenvetro.dxmarket.client.ui.generic.search.ToolbarSearchViewController;
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataHolder;
import com.fenvetro.dxmarket.client.ui.quote.search.event.TextInputChangedEvent;
import com.fenvetro.dxmarket.client.ui.quote.study.event.StudyApplyChangesEvent;
import com.fenvetro.dxmarket.client.ui.quote.study.event.StudySettingCheckedChangedEvent;
import com.fenvetro.dxmarket.client.ui.quote.study.viewholder.StudiesListViewHolder;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobile.dxplatform.api.studies.StudyDescriptionTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The studies the server offers (StudyProvider, through IndicatorsHelper), filtered by the search
 * text; the ticked ones are added to the chart when the changes are applied.
 */
public class StudiesListAddViewController extends ToolbarSearchViewController {

    private final ChartDataHolder chartDataHolder;
    private final HasClient hasClient;
    /**
     * Rebuilt in place on each load. The position of a study here is the number kept in the
     * holder's selected indexes.
     */
    private final List<Study> available = new ArrayList<>();
    private StudiesListViewHolder listViewHolder;

    private final UIEventProcessor eventProcessor = new DefaultUIEventProcessor() {
        @Override
        public boolean process(TextInputChangedEvent event) {
            // The query is stored in the holder before filtering, because showFiltered reads it
            // back from there.
            chartDataHolder.setStudySearchQuery(event.getText());
            showFiltered();
            return true;
        }

        @Override
        public boolean process(StudySettingCheckedChangedEvent event) {
            // Selections are kept as indexes into the full offered list, not the filtered one.
            Integer index = chartDataHolder.getStudyIndexByName(event.getSettingName());
            List<Integer> selected = new ArrayList<>(chartDataHolder.getSelectedStudyIndexes());
            // index is an Integer, so this calls remove(Object) and drops that value wherever it
            // sits: with [4, 2], unticking 2 leaves [4]. Removing before adding also keeps a
            // repeated tick from storing the index twice.
            selected.remove(index);
            if (event.isChecked()) {
                selected.add(index);
            }
            chartDataHolder.replaceStudyIndexes(selected);
            return true;
        }

        @Override
        public boolean process(StudyApplyChangesEvent event) {
            IndicatorsHolder indicators = chartDataHolder.getParams().getIndicatorsHolder();
            for (int index : chartDataHolder.getSelectedStudyIndexes()) {
                // Stored indexes past the end of the current list are skipped, for example a
                // stored 7 when only 5 studies were loaded.
                if (index < available.size()) {
                    // Each added Study wraps the result of clone() on the offered description, not
                    // the offered description object itself.
                    indicators.add(new Study((StudyDescriptionTO) available.get(index).getStudyDescription().clone()));
                }
            }
            // Clearing after the loop means a second apply adds nothing until studies are ticked
            // again.
            chartDataHolder.clearSelectedStudyIndexes();
            return true;
        }
    };

    public StudiesListAddViewController(Context context, ChartDataHolder chartDataHolder, HasClient hasClient) {
        super(context);
        this.chartDataHolder = chartDataHolder;
        this.hasClient = hasClient;
    }

    @Override
    protected View createView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.study_add_layout, null);
        listViewHolder = new StudiesListViewHolder(getContext(), view, this, chartDataHolder);
        return view;
    }

    @Override
    public boolean onEvent(UIEvent event) {
        // When the processor does not handle the event (processBy returns false), the superclass's
        // onEvent receives it.
        return event.processBy(eventProcessor) || super.onEvent(event);
    }

    @Override
    protected void onStart() {
        chartDataHolder.clearSelectedStudyIndexes();
        new IndicatorsHelper(hasClient.getClient()).getIndicators(studies -> {
            // The list is replaced only inside the callback, so the showFiltered call below works
            // on the new descriptions.
            available.clear();
            for (StudyDescriptionTO description : studies) {
                available.add(new Study(description));
            }
            chartDataHolder.setAvailableStudies(available);
            showFiltered();
        });
    }

    @Override
    protected void onStop() {
    }

    private void showFiltered() {
        String query = chartDataHolder.getStudySearchQuery();
        // A null query becomes the empty string, which every name contains, so all studies are
        // shown. Both sides are lowered with the default locale, so "Mov" keeps a study named
        // "Moving Average".
        String lowerQuery = query == null ? "" : query.toLowerCase(Locale.getDefault());
        List<Study> shown = new ArrayList<>();
        for (Study study : available) {
            if (study.getStudyDescription().getFullName().toLowerCase(Locale.getDefault()).contains(lowerQuery)) {
                shown.add(study);
            }
        }
        // showFiltered can run before createView has set listViewHolder, and then the filtered
        // list is not displayed.
        if (listViewHolder != null) {
            listViewHolder.setDataFromObject(shown);
        }
    }
}
