package app.ui;

/**
 * Defers one scheduler dispatch so that it runs later on whichever executor receives this
 * runnable.
 */
public final class DeferredCallRunnable implements Runnable {
    public final boolean force;
    public final MeasurementTask from;
    public final MeasurementTask to;
    public final long startTime;
    public final MeasurementScheduler owner;

    public DeferredCallRunnable(MeasurementScheduler measurementScheduler, MeasurementTask measurementTask, MeasurementTask measurementTask2, long startTime, boolean force) {
        this.from = measurementTask;
        this.to = measurementTask2;
        this.startTime = startTime;
        this.force = force;
        this.owner = measurementScheduler;
    }

    @Override
    public final void run() {
        // The final null is passed in a fixed position; the other arguments are forwarded exactly
        // as captured.
        MeasurementScheduler.dispatch(this.owner, this.from, this.to, this.startTime, this.force, null);
    }
}
