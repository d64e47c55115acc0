package app.ui;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Runnable that applies one timestamp to the service, then passes a fresh AtomicReference on.
 */
public final class MeasurementResetTask implements Runnable {
    public final com.google.android.gms.measurement.internal.e measurementService;
    public final long timestampMillis;

    public MeasurementResetTask(com.google.android.gms.measurement.internal.e measurementService, long timestampMillis) {
        this.timestampMillis = timestampMillis;
        this.measurementService = measurementService;
    }

    @Override
    public final void run() {
        this.measurementService.M0(this.timestampMillis);
        this.measurementService.t().H(new AtomicReference<>());
    }
}
