/*
 * Asks the client's measurement service for the cached app instance id, passing the receiver so
 * the answer goes straight to it. If the task fails, onFailure hands the receiver null instead.
 */
package app.ui;

import android.os.RemoteException;

public final class AppInstanceIdTask extends MeasurementSdkClient.Task {
    public final AppInstanceIdReceiver receiver;
    public final MeasurementSdkClient client;

    public AppInstanceIdTask(MeasurementSdkClient client, AppInstanceIdReceiver receiver) {
        // Task is an inner class of MeasurementSdkClient, so its constructor needs the client as
        // the enclosing instance.
        client.super();
        this.receiver = receiver;
        this.client = client;
    }

    @Override
    public final void execute() throws RemoteException {
        ((MeasurementService) ArgChecks.notNull(MeasurementSdkClient.getService(client))).getCachedAppInstanceId(receiver);
    }

    @Override
    public final void onFailure() {
        receiver.deliverResult(null);
    }
}
