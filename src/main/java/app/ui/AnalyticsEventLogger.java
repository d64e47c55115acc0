/*
 * Turns measurement SDK events into message bundles and forwards them to the session tracker's
 * listener, dropping events that have no origin or whose name the filter rejects.
 */
package app.ui;

import android.os.Bundle;

public final class AnalyticsEventLogger implements MeasurementSdk.EventListener {
    public final ConnectorBridge sessionTracker;

    public AnalyticsEventLogger(ConnectorBridge sessionTracker) {
        this.sessionTracker = sessionTracker;
    }

    @Override
    public final void onEvent(String origin, String eventName, Bundle params, long timestamp) {
        if (origin != null && EventNameFilter.isAllowed(eventName)) {
            Bundle eventBundle = new Bundle();
            eventBundle.putString("name", eventName);
            eventBundle.putLong("timestampInMillis", timestamp);
            eventBundle.putBundle("params", params);
            // The bundle holds the name, the timestamp and the nested params, and goes out under
            // message code 3.
            ConnectorBridge.getListener(sessionTracker).onMessage(3, eventBundle);
        }
    }
}
