/*
 * Fragment base class that records the current chart parameter id once its view exists.
 * handleEvent stamps that id onto each ChartParamIdEvent before the normal handling.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

public abstract class BaseScreen extends PresenterFragment {
    public final ChartStudyViewModel host;
    public String chartParamId;

    public BaseScreen(ChartStudyViewModel host) {
        this.host = host;
    }


    @Override
    public boolean handleEvent(ScreenEvent event) {
        // Until onViewCreated has run, chartParamId is still null, and events are stamped with
        // that null.
        if (event instanceof ChartParamIdEvent) {
            ((ChartParamIdEvent) event).setChartParamId(chartParamId);
        }
        return super.handleEvent(event);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        chartParamId = host.getChartParams().getCurrent().getId();
    }
}
