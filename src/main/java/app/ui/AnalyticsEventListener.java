/*
 * Forwards only events whose name is in the tracker's pendingItems; each match goes through the
 * tracker's status listener with code 2 and its external name under "events".
 */
package app.ui;

import android.os.Bundle;

/**
 * Analytics event listener
 */
public final class AnalyticsEventListener implements EventHooks.Listener {
    public final SubscriptionHolder tracker;

    public AnalyticsEventListener(SubscriptionHolder tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onEvent(String source, String eventName, Bundle params, long time) {
        if (!tracker.pendingItems.contains(eventName)) {
            return;
        }
        Bundle extras = new Bundle();
        extras.putString("events", EventNames.toExternal(eventName));
        SubscriptionHolder.getStatusListener(tracker).send(2, extras);
    }

}
