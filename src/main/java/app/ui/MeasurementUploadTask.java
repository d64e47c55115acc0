/*
 * Runnable that replays a settings change and an event against a measurement service object in a
 * fixed sequence. It calls the service's Q with the settings, then J with the session value unless
 * both flag checks pass, then the static U and V with the settings, timestamp, session flag and
 * raw event.
 */
package app.ui;

import com.google.android.gms.measurement.internal.zzje;

public final class MeasurementUploadTask implements Runnable {
    public final com.google.android.gms.measurement.internal.e measurementService;
    public final zzje rawEvent;
    public final long session;
    public final long timestamp;
    public final boolean useServiceSession;
    public final zzje settings;

    public MeasurementUploadTask(com.google.android.gms.measurement.internal.e service, zzje currentSettings, long sessionValue, long timestampValue, boolean serviceSession, zzje event) {
        this.measurementService = service;
        this.settings = currentSettings;
        this.session = sessionValue;
        this.timestamp = timestampValue;
        this.useServiceSession = serviceSession;
        this.rawEvent = event;
    }

    @Override
    public final void run() {
        this.measurementService.Q(this.settings);
        // J is skipped only when FeatureFlags6 is enabled and the service's e() reports
        // UPLOAD_FLAG enabled. If either is off, J runs with the session value and false.
        if (!FeatureFlags6.isEnabled() || !this.measurementService.e().isEnabled(MeasurementFlags.UPLOAD_FLAG)) {
            this.measurementService.J(this.session, false);
        }
        // U always receives true as its fourth argument, and V runs after U, so the event step
        // follows the timestamp step.
        com.google.android.gms.measurement.internal.e.U(this.measurementService, this.settings, this.timestamp, true, this.useServiceSession);
        com.google.android.gms.measurement.internal.e.V(this.measurementService, this.settings, this.rawEvent);
    }
}
