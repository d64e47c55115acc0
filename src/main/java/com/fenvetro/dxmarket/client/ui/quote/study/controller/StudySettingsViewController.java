package com.fenvetro.dxmarket.client.ui.quote.study.controller;

import android.content.Context;
import android.view.View;

import androidx.core.util.Consumer;

import com.fenvetro.dxmarket.client.ui.generic.IndicationHelper;
import com.fenvetro.dxmarket.client.ui.generic.event.DefaultUIEventProcessor;
import com.fenvetro.dxmarket.client.ui.generic.event.common.DataHolderChangedEvent;
import com.fenvetro.mobile.dxplatform.api.studies.StudyDescriptionTO;
import com.fenvetro.pipestone.api.util.ListTO;

import app.BaseController;
import app.ui.BaseView;
import app.ui.ChartStudyViewModel;
import app.IndicationProvider;
import app.ui.LayoutIds;
import app.ui.ScreenEvent;
import app.StateHolder;
import app.ui.StudyItem;
import app.StudySettingsView;
import app.UIEventProcessor;

/**
 * Settings screen for one chart study; it mirrors the view model's current study and re-applies it
 * whenever the chart is invalidated.
 */
public class StudySettingsViewController extends BaseController implements IndicationProvider {

    public final ChartStudyViewModel chartDataHolder;
    public final Consumer onApply;
    public final Consumer onChange;
    public final StateHolder stateHolder;
    public final IndicationHelper indicationHelper;

    public String selectedStudyCode;

    /**
     * Only the "invalidate_chart" key triggers a re-apply; every change event is still passed to
     * the default handling afterwards.
     */
    public final UIEventProcessor eventProcessor = new DefaultUIEventProcessor() {
        @Override
        public boolean onDataHolderChanged(DataHolderChangedEvent event) {
            if ("invalidate_chart".equals(event.getKey())) {
                applyState(chartDataHolder.getCurrentStudy());
            }
            return super.onDataHolderChanged(event);
        }
    };

    public StudySettingsViewController(Context context, ChartStudyViewModel chartDataHolder, Consumer onApply, Consumer onChange) {
        super(context);
        this.chartDataHolder = chartDataHolder;
        // Attaching in the constructor means the view model holds this controller before any child
        // view exists.
        this.chartDataHolder.attach(this);
        this.onApply = onApply;
        this.onChange = onChange;

        // State is kept in the component's storage, so a recreated controller can restore it
        // instead of loading studies again.
        this.stateHolder = new StateHolder(getComponent().getStateStorage());
        this.indicationHelper = new IndicationHelper(context, this);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.STUDY_SETTINGS;
    }

    @Override
    public BaseView[] createChildControllers(View contentView) {
        return new BaseView[] {
                new StudySettingsView(getContext(), contentView, this, chartDataHolder, onApply, onChange)
        };
    }

    /**
     * Dropping the current study's edits on back; returning false lets the back press go on to
     * close the screen.
     */
    public boolean handleBackPressed() {
        chartDataHolder.resetCurrentStudy();
        return false;
    }

    @Override
    public boolean dispatchEvent(ScreenEvent event) {
        // The local processor gets the first chance, and only unhandled events reach the base
        // dispatch.
        if (event.accept(eventProcessor)) {
            return true;
        }
        return super.dispatchEvent(event);
    }

    @Override
    public void onStudiesLoaded(ListTO studies) {
        // Falls back to the current study when no loaded study has the selected name, including an
        // empty list or a null selected code.
        StudyItem selected = chartDataHolder.getCurrentStudy();
        for (StudyDescriptionTO item : (ListTO<StudyDescriptionTO>) studies) {
                if (item.getName().equals(selectedStudyCode)) {
                    // The match is cloned so edits on this screen do not change the loaded list
                    // entry.
                    selected = new StudyItem((StudyDescriptionTO) item.clone());
                    break;
                }
        }

        applyState(selected);

        // Called after the state is applied, so the update ends only once the view shows the
        // chosen study.
        finishUpdate();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Must run before restore or load, because onStudiesLoaded matches studies against this
        // name.
        selectedStudyCode = chartDataHolder.getCurrentStudy().getDescription().getName();

        if (!stateHolder.restore(this)) {
            loadStudies();
        }
    }

    @Override
    public IndicationHelper getIndicationHelper() {
        return indicationHelper;
    }
}
