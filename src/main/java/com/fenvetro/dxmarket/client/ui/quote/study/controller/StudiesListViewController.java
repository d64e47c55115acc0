package com.fenvetro.dxmarket.client.ui.quote.study.controller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.fenvetro.dxmarket.client.model.chart.data.IndicatorsHolder;
import com.fenvetro.dxmarket.client.model.chart.data.Study;
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController;
import com.fenvetro.dxmarket.client.ui.generic.event.DefaultUIEventProcessor;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataHolder;
import com.fenvetro.dxmarket.client.ui.quote.study.event.StudySettingCheckedChangedEvent;
import com.fenvetro.dxmarket.client.ui.quote.study.viewholder.StudiesListViewHolder;
import com.fenvetro.dxmarket.client.ui.quote.study.viewholder.StudyDisplaySettingsViewHolder;
import com.fenvetro.dxmarket.library.R;

/**
 * The chart's studies (list mode): each row's switch turns its study on or off, the two display
 * switches show studies and their legend; the menu opens the add and edit screens.
 */
public class StudiesListViewController extends ViewController {

    private static final int MENU_ADD = 1;
    private static final int MENU_EDIT = 2;

    private final ChartDataHolder chartDataHolder;
    private final Runnable openAddStudies;
    private final Runnable openEditStudies;
    private StudiesListViewHolder listViewHolder;
    private StudyDisplaySettingsViewHolder displaySettingsViewHolder;

    private final UIEventProcessor eventProcessor = new DefaultUIEventProcessor() {
        @Override
        public boolean process(StudySettingCheckedChangedEvent event) {
            IndicatorsHolder indicators = chartDataHolder.getParams().getIndicatorsHolder();
            int index = event.getSettingIndex();
            if (index < 0 || indicators.isEnabled(index) == event.isChecked()) {
                return true;
            }
            // A study is switched through the holder's edit and commit, so the chart hears of it.
            Study study = indicators.edit(index);
            study.setEnabled(event.isChecked());
            indicators.commit(study);
            return true;
        }
    };

    public StudiesListViewController(Context context, ChartDataHolder chartDataHolder,
                                     Runnable openAddStudies, Runnable openEditStudies) {
        super(context);
        this.chartDataHolder = chartDataHolder;
        this.openAddStudies = openAddStudies;
        this.openEditStudies = openEditStudies;
    }

    @Override
    protected View createView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.study_list_layout, null);
        listViewHolder = new StudiesListViewHolder(getContext(), view, this, chartDataHolder);
        displaySettingsViewHolder = new StudyDisplaySettingsViewHolder(getContext(), view, this, chartDataHolder);
        return view;
    }

    @Override
    public boolean onEvent(UIEvent event) {
        return event.processBy(eventProcessor) || super.onEvent(event);
    }

    @Override
    protected void onStart() {
        // The list may have changed on the add and edit screens.
        listViewHolder.setDataFromObject(chartDataHolder.getParams().getIndicatorsHolder().getIndicators());
    }

    @Override
    protected void onStop() {
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        menu.clear();
        menu.add(Menu.NONE, MENU_ADD, Menu.NONE, R.string.studies_add_title)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(Menu.NONE, MENU_EDIT, Menu.NONE, R.string.studies_edit_title)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_ADD) {
            openAddStudies.run();
            return true;
        }
        if (item.getItemId() == MENU_EDIT) {
            openEditStudies.run();
            return true;
        }
        return false;
    }
}
