/*
 * Runnable that hands its task to a handler of class h. On each run it calls the handler's z0,
 * then z with the task, then E0, always in that order.
 */
package app.ui;

public final class ChainedRunnable implements Runnable {
    public final com.google.android.gms.measurement.internal.h handler;
    public final Runnable task;

    public ChainedRunnable(ExecutorHost executorHost, com.google.android.gms.measurement.internal.h target, Runnable runnable) {
        this.handler = target;
        this.task = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.handler.z0();
        this.handler.z(this.task);
        this.handler.E0();
    }
}
