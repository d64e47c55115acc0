/*
 * Registers a new AnalyticsEventListener bridge with the measurement SDK during construction and
 * keeps the status listener it is given, which a static accessor exposes. pendingItems starts as
 * an empty HashSet.
 */
package app.ui;

import java.util.HashSet;
import java.util.Set;

public final class SubscriptionHolder {
    public EventConnector.Listener statusListener;
    public MeasurementSdk connection;
    public AnalyticsEventListener bridge;
    public Set pendingItems;

    public SubscriptionHolder(MeasurementSdk analyticsTracker, EventConnector.Listener ignoredEventsChecker) {
        this.statusListener = ignoredEventsChecker;
        this.connection = analyticsTracker;
        this.bridge = new AnalyticsEventListener(this);
        // Registration happens inside the constructor, so each holder is registered with the SDK
        // as soon as it exists.
        analyticsTracker.registerListener(this.bridge);
        this.pendingItems = new HashSet();
    }

    public static EventConnector.Listener getStatusListener(SubscriptionHolder $this) {
        return $this.statusListener;
    }
}
