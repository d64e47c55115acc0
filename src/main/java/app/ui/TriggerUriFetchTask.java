/*
 * Runnable that queries the measurement service and stores the answer in a shared AtomicReference.
 * It holds that reference's monitor throughout and notifies it at the end, so a thread waiting on
 * the reference wakes. With no service, or on a RemoteException, it logs an error and leaves the
 * reference unchanged.
 */
package app.ui;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzo;

import java.util.concurrent.atomic.AtomicReference;

public final class TriggerUriFetchTask implements Runnable {
    public final AtomicReference result;
    public final zzo request;
    public final Bundle extras;
    public final MeasurementServiceClient client;

    public TriggerUriFetchTask(MeasurementServiceClient serviceClient, AtomicReference atomicReference, zzo requestValue, Bundle bundle) {
        this.client = serviceClient;
        this.result = atomicReference;
        this.request = requestValue;
        this.extras = bundle;
    }

    @Override
    public final void run() {
        // The monitor must be held here because notify in finally needs it; without it, notify
        // throws IllegalMonitorStateException.
        synchronized (this.result) {
            try {
                IAppMeasurementService service = MeasurementServiceClient.getService(this.client);
                if (service == null) {
                    this.client.getLog().error().logMessage("Failed to get trigger URIs; not connected to service");
                    return;
                }
                Checks.checkNotNull(this.request);
                this.result.set(service.queryDefaultEvents(this.request, this.extras));
                // Reached only after a successful query and store.
                MeasurementServiceClient.onServiceUsed(this.client);
            } catch (RemoteException e) {
                this.client.getLog().error().logWithOneArg("Failed to get trigger URIs; remote exception", e);
            } finally {
                // Runs on every path, including the early return and the exception, so a waiter is
                // woken whatever the outcome.
                this.result.notify();
            }
        }
    }
}
