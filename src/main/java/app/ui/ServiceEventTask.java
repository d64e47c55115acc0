/*
 * Runnable that hands an event and its packet to the service's manager. It first calls z0, then
 * calls u when event.s.d() is null and X otherwise.
 */
package app.ui;

import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzo;

public final class ServiceEventTask implements Runnable {
    public final zzae event;
    public final zzo packet;
    public final MeasurementServiceImpl service;

    public ServiceEventTask(MeasurementServiceImpl service, zzae event, zzo packet) {
        this.event = event;
        this.packet = packet;
        this.service = service;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Runs before the branch on every execution, so it always precedes u or X.
        MeasurementServiceImpl.getManager(this.service).z0();
        if (this.event.s.d() == null) {
            MeasurementServiceImpl.getManager(this.service).u(this.event, this.packet);
        } else {
            MeasurementServiceImpl.getManager(this.service).X(this.event, this.packet);
        }
    }
}
