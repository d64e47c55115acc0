package com.fenvetro.dxmarket.client.ui.quote.study.controller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.util.Consumer;

import com.fenvetro.dxmarket.client.model.chart.data.Study;
import com.fenvetro.dxmarket.client.model.indicator.IndicatorsHelper;
import com.fenvetro.dxmarket.client.ui.generic.IndicationHelper;
import com.fenvetro.dxmarket.client.ui.generic.controller.IndicationViewController;
import com.fenvetro.dxmarket.client.ui.generic.event.DefaultUIEventProcessor;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;
import com.fenvetro.dxmarket.client.ui.generic.event.common.DataHolderChangedEvent;
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataHolder;
import com.fenvetro.dxmarket.client.ui.quote.study.viewholder.StudySettingsViewHolder;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobile.dxplatform.api.studies.StudyDescriptionTO;
import com.fenvetro.pipestone.api.util.ListTO;

/**
 * Settings screen for one chart study; it mirrors the data holder's edited study and re-applies it
 * whenever the chart is invalidated. The server's studies are loaded behind the loading indicator
 * on each start; the server's copy of the edited study gives the settings their choices.
 */
public class StudySettingsViewController extends IndicationViewController {

    public final ChartDataHolder chartDataHolder;
    public final Consumer<String> onApply;
    public final Consumer<String> onChange;
    public StudySettingsViewHolder settingsViewHolder;
    public final IndicationHelper indicationHelper;

    public String selectedStudyCode;

    /**
     * Only the "invalidate_chart" key triggers a re-apply; every change event is still passed to
     * the default handling afterwards.
     */
    public final UIEventProcessor eventProcessor = new DefaultUIEventProcessor() {
        @Override
        public boolean process(DataHolderChangedEvent event) {
            if (ChartDataHolder.INVALIDATE_CHART.equals(event.key)) {
                applyState(chartDataHolder.getIndicator());
            }
            return super.process(event);
        }
    };

    public StudySettingsViewController(Context context, ChartDataHolder chartDataHolder, Consumer<String> onApply, Consumer<String> onChange) {
        super(context);
        this.chartDataHolder = chartDataHolder;
        // Attaching in the constructor means the data holder holds this controller before any
        // child view exists.
        this.chartDataHolder.addListener(this);
        this.onApply = onApply;
        this.onChange = onChange;
        this.indicationHelper = new IndicationHelper(context, this);
    }

    @Override
    public int getBackgroundResource() {
        return R.color.app_bg;
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        View contentView = inflater.inflate(R.layout.study_settings, null);
        settingsViewHolder = new StudySettingsViewHolder(getContext(), contentView, this, chartDataHolder, onApply, onChange);
        return contentView;
    }

    /**
     * Hands the edited study back to the chart's studies on back; returning false lets the back
     * press go on to close the screen.
     */
    public boolean handleBackPressed() {
        chartDataHolder.finishEdit();
        return false;
    }

    @Override
    public boolean onEvent(UIEvent event) {
        // The local processor gets the first chance, and only unhandled events reach the base
        // dispatch.
        if (event.processBy(eventProcessor)) {
            return true;
        }
        return super.onEvent(event);
    }

    private void applyState(Study study) {
        if (settingsViewHolder != null) {
            settingsViewHolder.setDataFromObject(study);
        }
    }

    /**
     * Falls back to the edited study when no loaded study has the selected name, including an
     * empty list.
     */
    public void onStudiesLoaded(ListTO<StudyDescriptionTO> studies) {
        Study selected = chartDataHolder.getIndicator();
        for (StudyDescriptionTO item : studies) {
            if (item.getName().equals(selectedStudyCode)) {
                // The match is cloned so edits on this screen do not change the loaded list
                // entry.
                selected = new Study((StudyDescriptionTO) item.clone());
                break;
            }
        }

        applyState(selected);

        // Hidden after the state is applied, so the indication ends only once the view shows the
        // chosen study.
        hideIndication();
    }

    @Override
    protected void onStart() {
        // Must run before the load, because onStudiesLoaded matches studies against this name.
        selectedStudyCode = chartDataHolder.getIndicator().getStudyDescription().getName();

        showIndication();
        new IndicatorsHelper(getApp().getAuthScope().getClientModel().getClient()).getIndicators(this::onStudiesLoaded);
    }

    @Override
    public IndicationHelper getIndicationHelper() {
        return indicationHelper;
    }

    @Override
    protected void onStop() {
    }

    @Override
    public void onDestroy() {
        chartDataHolder.removeListener(this);
    }
}
