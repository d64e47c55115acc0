/*
 * Static holder for the current tracker, which starts as a no-op; the field is volatile, so a
 * replacement is visible across threads.
 */
package app.ui;

public abstract class ServiceHolder {
    public static final ServiceTracker noOpTracker = new NoOpAnalyticsTracker(null);
    public static volatile ServiceTracker tracker = ServiceHolder.noOpTracker;

    public static ServiceTracker getTracker() {
        return tracker;
    }
}
