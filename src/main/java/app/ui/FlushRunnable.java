/*
 * A Runnable that, when run, calls a() on the q_3 field of the measurement object it was built
 * with.
 */
package app.ui;

public final class FlushRunnable implements Runnable {
    public final com.google.android.gms.measurement.internal.e measurement;

    public FlushRunnable(com.google.android.gms.measurement.internal.e measurement) {
        this.measurement = measurement;
    }

    @Override
    public final void run() {
        this.measurement.q_3.a();
    }
}
