/*
 * A Runnable that keeps a service and a ResultCallback and, when run, passes the callback to L()
 * on the object returned by J() of the service's a field.
 */
package app.ui;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class DeliverEventRunnable implements Runnable {
    public final ResultCallback callback;
    public final AppMeasurementDynamiteService service;

    public DeliverEventRunnable(AppMeasurementDynamiteService service, ResultCallback callback) {
        this.callback = callback;
        this.service = service;
    }

    @Override
    public final void run() {
        this.service.a.J().L(this.callback);
    }
}
