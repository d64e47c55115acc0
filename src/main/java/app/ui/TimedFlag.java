/*
 * Immutable record of a named boolean flag together with a long timestamp.
 */
package app.ui;

public final class TimedFlag {
    public final boolean enabled;
    public final String name;
    public final long timestamp;

    public TimedFlag(String name, boolean enabled, long timestamp) {
        this.name = name;
        this.enabled = enabled;
        this.timestamp = timestamp;
    }
}
