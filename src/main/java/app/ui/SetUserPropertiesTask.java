/*
 * Client task that asks the measurement service for the user properties of one app id and property
 * name, with a flag for including internal ones. The results go to the callback, and on failure
 * the callback receives null.
 */
package app.ui;

import android.os.RemoteException;

public final class SetUserPropertiesTask extends MeasurementClient.ClientTask {
    public final PropertiesCallback callback;
    public final boolean includeInternal;
    public final String propertyName;
    public final MeasurementClient service;
    public final String appId;

    public SetUserPropertiesTask(MeasurementClient client, String str, String str2, boolean z, PropertiesCallback propertiesCallback) {
        // client.super() binds this inner-class task to its enclosing client instance.
        client.super();
        this.appId = str;
        this.propertyName = str2;
        this.includeInternal = z;
        this.callback = propertiesCallback;
        this.service = client;
    }

    @Override
    public final void run() throws RemoteException {
        ((MeasurementService) Checks.checkNotNull(MeasurementClient.getService(this.service))).getUserProperties(this.appId, this.propertyName, this.includeInternal, this.callback);
    }

    @Override
    public final void onFailure() {
        // Reporting null means the callback still gets a result when the task fails.
        this.callback.onResult(null);
    }
}
