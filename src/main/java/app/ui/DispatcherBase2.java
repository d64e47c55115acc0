/*
 * Coroutine dispatcher backed by one CoroutineScheduler, which the constructor builds from the
 * pool size, parallelism, keep-alive and name fields. dispatch and dispatchYield both pass the
 * runnable to the static CoroutineScheduler.r, and enqueue forwards to the scheduler's m method.
 */
package app.ui;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.scheduling.CoroutineScheduler;

public abstract class DispatcherBase2 extends DispatcherBase {
    public final int maxPoolSize;
    public CoroutineScheduler scheduler;
    public final int parallelism;
    public final long idleKeepAliveNs;
    public final String schedulerName;

    public DispatcherBase2(int maxPoolSize, int parallelism, long idleKeepAliveNs, String schedulerName) {
        super();
        this.maxPoolSize = maxPoolSize;
        this.parallelism = parallelism;
        this.idleKeepAliveNs = idleKeepAliveNs;
        this.schedulerName = schedulerName;
        // Called last, so the four fields that createScheduler reads are already assigned.
        this.scheduler = createScheduler();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable runnable) {
        CoroutineScheduler.r(this.scheduler, runnable, false, false, 6, null);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable runnable) {
        // Same call as dispatch, except that the fourth argument is true and 2 replaces 6.
        CoroutineScheduler.r(this.scheduler, runnable, false, true, 2, null);
    }

    public final CoroutineScheduler createScheduler() {
        return new CoroutineScheduler(this.maxPoolSize, this.parallelism, this.idleKeepAliveNs, this.schedulerName);
    }

    public final void enqueue(Runnable runnable, boolean flag, boolean yielding) {
        this.scheduler.m(runnable, flag, yielding);
    }
}
