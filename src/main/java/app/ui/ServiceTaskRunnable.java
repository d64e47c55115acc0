/*
 * Runnable that, for the given app metadata, runs a fixed sequence of calls on the manager
 * obtained from the binder. The metadata's package name goes through checkNotEmpty before the last
 * two calls receive the metadata.
 */
package app.ui;

import com.google.android.gms.measurement.internal.zzo;

public final class ServiceTaskRunnable implements Runnable {
    public final zzo appMetadata;

    public final MeasurementBinder measurement;

    public ServiceTaskRunnable(MeasurementBinder binder, zzo zzoVar) {
        this.appMetadata = zzoVar;
        this.measurement = binder;
    }

    @Override
    public final void run() {
        MeasurementBinder binder = this.measurement;
        MeasurementBinder.getManager(binder).z0();
        com.google.android.gms.measurement.internal.h h = MeasurementBinder.getManager(binder);
        zzo zzoVar = this.appMetadata;
        h.l().n();
        h.A0();
        Checks.checkNotEmpty(zzoVar.packageName);
        h.o0(zzoVar);
        h.m0(zzoVar);
    }
}
