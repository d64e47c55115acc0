package com.fenvetro.dxmarket.client.ui.quote.study.controller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.util.Consumer;

import com.fenvetro.dxmarket.client.model.chart.data.Study;
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController;
import com.fenvetro.dxmarket.client.ui.generic.event.DefaultUIEventProcessor;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;
import com.fenvetro.dxmarket.client.ui.generic.event.common.DataHolderChangedEvent;
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataHolder;
import com.fenvetro.dxmarket.client.ui.quote.study.viewholder.StudySettingsViewHolder;
import com.fenvetro.dxmarket.library.R;

/**
 * Settings screen for one chart study; it mirrors the data holder's edited study and re-applies it
 * whenever the chart is invalidated.
 */
public class StudySettingsViewController extends ViewController {

    public final ChartDataHolder chartDataHolder;
    public final Consumer<String> onApply;
    public final Consumer<String> onChange;
    public StudySettingsViewHolder settingsViewHolder;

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
    }

    @Override
    protected View createView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.study_settings, null);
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

    @Override
    protected void onStart() {
        applyState(chartDataHolder.getIndicator());
    }

    @Override
    protected void onStop() {
    }

    @Override
    public void onDestroy() {
        chartDataHolder.removeListener(this);
    }
}
