/*
 * A base class for study screens built on a ChartStudyViewModel. After the view is created,
 * onViewCreated reads the study code from the chart profile. From then on, handleEvent writes that
 * code into every StudyCodeEvent before the parent class handles the event.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.fragment;

import android.os.Bundle;
import android.view.View;

import app.ui.ChartStudyViewModel;
import app.ui.ScreenEvent;
import com.fenvetro.dxmarket.client.ui.quote.study.event.StudyCodeEvent;
import app.ui.ViewDestination;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseStudyFragment extends ViewDestination {

    public String studyCode;
    public final ChartStudyViewModel chartDataHolder;

    public BaseStudyFragment(ChartStudyViewModel chartDataHolder) {
        super();

        Intrinsics.checkNotNullParameter(chartDataHolder, "chartDataHolder");

        this.chartDataHolder = chartDataHolder;
    }

    @Override
    public boolean handleEvent(ScreenEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");

        // studyCode stays null until onViewCreated has run, so a StudyCodeEvent handled before
        // that gets a null code.
        if (event instanceof StudyCodeEvent) {
            ((StudyCodeEvent) event).setStudyCode(studyCode);
        }
        return super.handleEvent(event);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);

        this.studyCode = chartDataHolder.getChartParams().getProfile().getStudyCode();
    }
}
