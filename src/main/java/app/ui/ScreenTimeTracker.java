/*
 * Measures how long the user stays engaged and logs this as an _e event whose _et value is in
 * elapsed milliseconds. sessionStart marks the start of the span being measured and lastTick the
 * last reported point. Both come from the clock's elapsedRealtime and move forward whenever
 * engagement is recorded. recordEngagement must run on the app's thread after initialization. It
 * drops spans under 1000 ms unless forced, and it reschedules the timer after each recording.
 */
package app.ui;

import android.os.Bundle;

public final class ScreenTimeTracker
{
    public final DelayedTask timer;
    public final SessionComponent app;

    public long sessionStart;
    public long lastTick;


    public ScreenTimeTracker(SessionComponent app) {
        this.app = app;
        this.timer = new EngagementTimer(this, app.host);

        long elapsedRealtime = app.getClock().elapsedRealtime();
        lastTick = elapsedRealtime;
        sessionStart = elapsedRealtime;
    }

    public static void endSession(ScreenTimeTracker tracker) {
        tracker.app.checkThread();

        long delta = tracker.app.getClock().elapsedRealtime();
        tracker.recordEngagement(false, false, delta);

        tracker.app.getSessionManager().updateLastActivity(tracker.app.getClock().elapsedRealtime());
    }

    public final long updateAndGetDelta(long j) {
        long delta = j - lastTick;
        this.lastTick = j;

        return delta;
    }

    public final void restart() {
        this.timer.cancel();

        // With the flag off, sessionStart becomes 0, so the next span is measured from clock zero
        // rather than from now.
        if(this.app.getConfig().isEnabled( MeasurementFlags.RESTART_FROM_CURRENT_TIME )) {
            this.sessionStart = this.app.getClock().elapsedRealtime();
        } else {
            this.sessionStart = 0L;
        }

        lastTick = sessionStart;
    }

    /**
     * The first flag bypasses the 1000 ms minimum. The second skips both the lastTick update and
     * the event log, leaving only the bookkeeping. Example: with sessionStart 5000, j 5600 and the
     * first flag false, the span is 600, which is below 1000, so the method returns false and
     * nothing moves.
     */
    public final boolean recordEngagement(boolean b, boolean b2, long j) {
        this.app.checkThread();
        this.app.checkInitialized();

        if(this.app.host.isActive()) {
            this.app.getStorage().lastEngagement.set(this.app.getClock().currentTimeMillis());
        }

        long l2 = j - this.sessionStart;
        if(!b && l2 < 1000) {
            this.app.getLogger().verbose().logWithValue("Screen exposed for less than 1000 ms. Event not sent. time", l2);
            return false;
        }
        if(!b2) {
            l2 = updateAndGetDelta(j);
        }

        this.app.getLogger().verbose().logWithValue("Recording user engagement, ms", l2);
        Bundle bundle = new Bundle();
        bundle.putLong("_et", l2);

        boolean duration = !this.app.getConfig().isRestricted();
        MeasurementUtils.mergeBundle(this.app.getScreenService().getScreenParams(duration), bundle, true);
        if(!b2) {
            this.app.getEventLogger().logEvent( "auto", "_e", bundle );
        }

        this.sessionStart = j;
        this.timer.cancel();

        this.timer.schedule( (Long) MeasurementFlags.ENGAGEMENT_INTERVAL.get(null) );
        return true;
    }

    public final void cancelTimer(long j) {
        this.timer.cancel();
    }

    public final void resetStart(long j) {
        this.app.checkThread();
        this.timer.cancel();
        long sessionStart = this.lastTick = j;
        this.sessionStart = sessionStart;
    }
}
