/*
 * Captures a tracker and a timestamp, so that running it later applies that fixed timestamp
 * through the static Tracker.update.
 */
package app.ui;

public final class TimestampRunnable implements Runnable {
    public final long timestamp;

    public final Tracker owner;

    public TimestampRunnable(Tracker tracker, long timestamp) {
        this.timestamp = timestamp;
        this.owner = tracker;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The timestamp was captured at construction, not read when run executes.
        Tracker.update(this.owner, this.timestamp);
    }
}
