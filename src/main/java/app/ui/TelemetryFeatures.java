/*
 * Constants for a single Feature named CLIENT_TELEMETRY at version 1, also wrapped in a
 * one-element array.
 */
package app.ui;

import com.google.android.gms.common.Feature;

public abstract class TelemetryFeatures {
    public static final Feature TELEMETRY_FEATURE = new Feature("CLIENT_TELEMETRY", 1L);

    public static final Feature[] TELEMETRY_FEATURES = new Feature[]{TELEMETRY_FEATURE};
}
