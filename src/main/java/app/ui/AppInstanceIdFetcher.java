/*
 * Runnable that fetches the app instance id from the measurement service and hands it back through
 * a shared AtomicReference. It holds the reference's lock for the whole run and calls notify in a
 * finally block, so a thread waiting on that reference is woken on every exit path, including
 * errors. When the check on the owner fails, it logs that storage consent was denied and stores
 * null instead of asking the service.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzo;

import java.util.concurrent.atomic.AtomicReference;

public final class AppInstanceIdFetcher implements Runnable {
    public final AtomicReference resultHolder;

    public final zzo metadata;

    public final MeasurementServiceClient owner;

    public AppInstanceIdFetcher(MeasurementServiceClient client, AtomicReference atomicReference, zzo zzoVar) {
        this.owner = client;
        this.resultHolder = atomicReference;
        this.metadata = zzoVar;
    }

    @Override
    public final void run() {
        synchronized (this.resultHolder) {
            try {
                if (this.owner.h().M().z()) {
                    IAppMeasurementService service = MeasurementServiceClient.getService(this.owner);
                    // A missing service only logs. The reference keeps its earlier value, and the
                    // finally block still notifies waiters.
                    if (service == null) {
                        this.owner.j().G().a("Failed to get app instance id");
                        return;
                    }
                    Checks.checkNotNull(this.metadata);
                    // The fetched id, possibly null, is stored first and then read back. Only a
                    // non-null id is passed on to the owner's two further calls.
                    this.resultHolder.set(service.getAppInstanceIdValue(this.metadata));
                    String str = (String) this.resultHolder.get();
                    if (str != null) {
                        this.owner.r().a1(str);
                        this.owner.h().i.b(str);
                    }
                    MeasurementServiceClient.onServiceCallCompleted(this.owner);
                    return;
                }
                this.owner.j().M().a("Analytics storage consent denied; will not get app instance id");
                // The same two calls receive null here, and the result is set to null in place of
                // an id.
                this.owner.r().a1(null);
                this.owner.h().i.b(null);
                this.resultHolder.set(null);
            } catch (RemoteException e) {
                // A RemoteException is logged and leaves the reference unchanged.
                this.owner.j().G().b("Failed to get app instance id", e);
                return;
            } finally {
                this.resultHolder.notify();
            }
        }
    }
}
