/*
 * Runnable that fetches the app instance id from the measurement service and caches it. It first
 * checks analytics-storage consent; if consent is denied, it clears both the stored id and the
 * settings copy and returns. Otherwise it gets the service interface, asks it for the id with the
 * metadata, stores a non-null answer in both places and reports the service as used. Because the
 * delivery sits in finally, the early returns and a RemoteException still reach the callback.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzo;

public final class AppInstanceIdTask2 implements Runnable {
    public final zzo metadata;
    public final ResultCallback callback;
    public final MeasurementServiceClient service;

    public AppInstanceIdTask2(MeasurementServiceClient client, zzo metadata, ResultCallback resultCallback) {
        this.metadata = metadata;
        this.callback = resultCallback;
        this.service = client;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String str = null;
        try {
            if (!this.service.getSettings().getConsent().isAnalyticsStorageAllowed()) {
                this.service.getLog().info().log("Analytics storage consent denied; will not get app instance id");
                // The stored copy and the settings copy are both cleared, so neither keeps an id
                // read earlier.
                this.service.getStorage().setAppInstanceId(null);
                this.service.getSettings().appInstanceId.set(null);
                return;
            }
            IAppMeasurementService IAppMeasurementService = MeasurementServiceClient.getService(this.service);
            if (IAppMeasurementService == null) {
                this.service.getLog().error().log("Failed to get app instance id");
                return;
            }
            Checks.checkNotNull(this.metadata);
            str = IAppMeasurementService.getAppInstanceIdValue(this.metadata);
            // A null answer leaves any id cached earlier in place instead of erasing it.
            if (str != null) {
                this.service.getStorage().setAppInstanceId(str);
                this.service.getSettings().appInstanceId.set(str);
            }
            MeasurementServiceClient.onServiceUsed(this.service);
        } catch (RemoteException e) {
            this.service.getLog().error().logWith("Failed to get app instance id", e);
        } finally {
            // The callback always receives the id read so far, null when none was obtained.
            this.service.getUtils().deliverResult(this.callback, str);
        }
    }
}
