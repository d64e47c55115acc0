/*
 * A process-wide holder of a telemetry configuration, created lazily under the class lock.
 */
package app.ui;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class TelemetryConfigHolder {
    public static TelemetryConfigHolder instance;
    public static final RootTelemetryConfiguration defaultConfiguration = new RootTelemetryConfiguration(0, false, false, 0, 0);
    public RootTelemetryConfiguration configuration;

    public static synchronized TelemetryConfigHolder getInstance() {
        if (instance == null) {
            instance = new TelemetryConfigHolder();
        }
        return instance;
    }

    /**
     * An unsynchronized read; it returns null until setConfiguration first runs.
     */
    public RootTelemetryConfiguration getConfiguration() {
        return this.configuration;
    }

    public final synchronized void setConfiguration(RootTelemetryConfiguration configuration) {
        // Null resets to the shared default, even over a newer configuration already stored.
        if (configuration == null) {
            this.configuration = defaultConfiguration;
            return;
        }
        RootTelemetryConfiguration current = this.configuration;
        // Only a strictly larger p() replaces the stored configuration; equal or smaller values
        // are ignored.
        if (current == null || current.p() < configuration.p()) {
            this.configuration = configuration;
        }
    }

}
