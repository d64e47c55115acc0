/*
 * Runnable that asks the connected measurement service to reset data by calling beginSession with
 * the stored request. It logs an error when no service is connected or when the remote call throws
 * RemoteException.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzo;

public final class ResetDataTask implements Runnable {
    public final zzo request;
    public final MeasurementServiceClient service;

    public ResetDataTask(MeasurementServiceClient client, zzo request) {
        this.request = request;
        this.service = client;
    }

    @Override // java.lang.Runnable
    public final void run() {
        IAppMeasurementService connectedService = MeasurementServiceClient.getService(this.service);
        // Without a connected service it logs and returns early, so markActive is not reached on
        // this path.
        if (connectedService == null) {
            this.service.getLogger().error().log("Failed to reset data on the service: not connected to service");
            return;
        }
        try {
            Checks.checkNotNull(this.request);
            connectedService.beginSession(this.request);
        } catch (RemoteException e) {
            this.service.getLogger().error().logWithValue("Failed to reset data on the service: remote exception", e);
        }
        // Runs after the remote call whether or not it threw RemoteException.
        MeasurementServiceClient.markActive(this.service);
    }
}
