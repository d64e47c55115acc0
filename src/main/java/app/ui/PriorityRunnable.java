/*
 * Runnable wrapper that sets the running thread's priority to 0, then runs the wrapped task on
 * that same thread.
 */
package app.ui;

public final class PriorityRunnable implements Runnable {
    public final Runnable delegate;

    public PriorityRunnable(Runnable runnable, int type) {
        this.delegate = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        android.os.Process.setThreadPriority(0);
        this.delegate.run();
    }
}
