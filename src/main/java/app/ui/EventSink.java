/*
 * Declares a conditional write keyed by a long time, which reports success, and an unconditional
 * write.
 */
package app.ui;

public interface EventSink {
    boolean tryWrite(long time, com.google.android.gms.internal.measurement.y event);

    void write(com.google.android.gms.internal.measurement.C batch);
}
