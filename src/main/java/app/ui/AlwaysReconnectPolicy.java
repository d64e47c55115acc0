package app.ui;

import com.fenvetro.aurora.mobile.core.exceptions.coroutines.BackoffPolicy;
import com.fenvetro.aurora.mobile.log.Logger;
import com.fenvetro.aurora.mobile.log.LoggerFactory;
import com.fenvetro.pipestone.client.network.parameters.ReconnectPolicy;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.Intrinsics;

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
        this.logger = LoggerFactory.create("AlwaysReconnectPolicy");
        this.attemptCounter = new AtomicLong(0L);
    }

    public void onConnected() {
    }

    /**
     * Restarting at zero means the next wait uses the first backoff step.
     */
    public void resetAttempts() {
        this.attemptCounter.set(0L);
    }

    public boolean waitBeforeReconnect() throws InterruptedException {
        // The attempt number is counted from zero, so the first wait uses delayMillis(0).
        long andIncrement = this.attemptCounter.getAndIncrement();
        long delay = this.timeoutCalculator.delayMillis(andIncrement);
        this.logger.d("Reconnection attempt: №" + andIncrement + " in " + delay + " ms", null);
        // Blocks the calling thread. Interruption ends the wait early and is passed on to the
        // caller.
        Thread.sleep(delay);
        // Always true: a reconnect is always allowed.
        return true;
    }

    /**
     * The connection thread's calls: a connect made starts the backoff again, and the question
     * whether to try again waits out the next step first.
     */
    @Override
    public void onConnect() {
        onConnected();
        resetAttempts();
    }

    @Override
    public void onDisconnect() {
    }

    @Override
    public boolean canReconnect() {
        try {
            return waitBeforeReconnect();
        } catch (InterruptedException e) {
            // Only closing the connection thread interrupts the wait; the thread sees itself closed.
            return true;
        }
    }
}
