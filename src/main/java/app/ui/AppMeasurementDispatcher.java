/*
 * Runnable that defers one call. When run, it passes the stored ResultCallback and the result of
 * a.o() to a.L().V, all reached through the service's field a.
 */
package app.ui;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class AppMeasurementDispatcher implements Runnable {
    public final ResultCallback eventData;

    public final AppMeasurementDynamiteService service;

    public AppMeasurementDispatcher(AppMeasurementDynamiteService appMeasurementDynamiteService, ResultCallback resultCallback) {
        this.eventData = resultCallback;
        this.service = appMeasurementDynamiteService;
    }

    @Override
    public final void run() {
        this.service.a.L().V(this.eventData, this.service.a.o());
    }
}
