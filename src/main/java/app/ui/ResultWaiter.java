/*
 * Runnable that stores the result of a call chain on the service into a shared AtomicReference. It
 * then notifies one thread waiting on that reference.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultWaiter implements Runnable {
    public final AtomicReference result;
    public final com.google.android.gms.measurement.internal.e service;

    public ResultWaiter(com.google.android.gms.measurement.internal.e service, AtomicReference result) {
        this.result = result;
        this.service = service;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // notify requires this monitor. The finally wakes a waiter even if the call throws,
        // leaving the reference at its earlier value.
        synchronized (this.result) {
            try {
                this.result.set(this.service.e().w(this.service.p().F(), MeasurementFlags.VALUE_FLAG));
            } finally {
                this.result.notify();
            }
        }
    }
}
