/*
 * Mutable holder of seven long timing and count values, each starting at 0.
 */
package app.ui;

public final class StatsSnapshot {
    public long startTime;

    public long endTime;

    public long count;

    public long totalTime;

    public long minTime;

    public long maxTime;

    public long lastTime;
}
