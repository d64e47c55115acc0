package app.ui;

import com.fenvetro.aurora.mobile.common.log.core.Logger;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Reconnect policy that never gives up; only the delay grows as the attempt count rises.
 */
public final class AlwaysReconnectPolicy implements ReconnectPolicy {
    public final AtomicLong attemptCounter;
    public final Logger logger;
    public final BackoffPolicy timeoutCalculator;

    public AlwaysReconnectPolicy(BackoffPolicy backoffPolicy) {
        Intrinsics.checkNotNullParameter(backoffPolicy, "timeoutCalculator");
        this.timeoutCalculator = backoffPolicy;
        this.logger = LoggerProvider.DEFAULT.create("AlwaysReconnectPolicy");
        this.attemptCounter = new AtomicLong(0L);
    }

    @Override
    public void onConnected() {
    }

    /**
     * Restarting at zero means the next wait uses the first backoff step.
     */
    @Override
    public void resetAttempts() {
        this.attemptCounter.set(0L);
    }

    @Override
    public boolean waitBeforeReconnect() throws InterruptedException {
        // The attempt number is counted from zero, so the first wait uses timeoutFor(0).
        long andIncrement = this.attemptCounter.getAndIncrement();
        long delay = this.timeoutCalculator.timeoutFor(andIncrement);
        Logger.Defaults.log(this.logger, "Reconnection attempt: №" + andIncrement + " in " + delay + " ms", null, 2, null);
        // Blocks the calling thread. Interruption ends the wait early and is passed on to the
        // caller.
        Thread.sleep(delay);
        // Always true: a reconnect is always allowed.
        return true;
    }
}
