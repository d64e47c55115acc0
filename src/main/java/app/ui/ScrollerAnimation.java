package app.ui;

import android.content.Context;
import android.widget.Scroller;

/**
 * Runs a horizontal fling with a {@link Scroller} and reports the scrolled distance to a callback.
 *
 * @see Scroller
 */
public abstract class ScrollerAnimation implements FlingAnimation {
    /**
     * Last reported x; each advance reports the change since this value.
     */
    public int startX = 0;
    public Scroller scroller;
    public StateCallback listener;

    public abstract void onStep();

    public abstract void onStopped();

    @Override
    public void start(StateCallback scrollListener,
                      Context context, int initialX, int maxX, float xVelocityVal) {

        scroller = new Scroller(context);
        // Only x moves; velocity is halved, and x is clamped to 0..maxX.
        scroller.fling(initialX, 0, (int) xVelocityVal / 2, 0, 0, maxX, 0, 0);
        startX = initialX;
        // onStep is called before the listener is set; an immediate advance would then call a null
        // listener.
        onStep();
        listener = scrollListener;
    }

    public final void advance() {
        if (!isRunning()) {
            return;
        }

        boolean hasMoreFrames = scroller.computeScrollOffset();
        int scrollerX = scroller.getCurrX();
        // Positive when the scroller moved left, since the difference is old minus new.
        int diffX = startX - scrollerX;
        if (diffX != 0) {
            // Progress is reported only for non-zero movement, so idle frames send nothing.
            listener.onProgress(diffX);
            startX = scrollerX;
        }

        // onStep schedules the next frame while the fling still runs; otherwise the animation
        // ends.
        if (hasMoreFrames) {
            onStep();
            return;
        }

        stop();
    }

    public final boolean isRunning() {
        // A null scroller means stopped; stop clears it, so stop and advance are no-ops
        // afterwards.
        return scroller != null;
    }

    @Override
    public final void stop() {
        if (isRunning()) {
            // Scroller and listener are dropped before the callbacks, so a restart from onFinish
            // is not undone here.
            scroller.forceFinished(true);
            scroller = null;
            onStopped();
            StateCallback finishedListener = listener;
            listener = null;
            finishedListener.onFinish();
        }
    }
}
