/*
 * A MeasurementClient task that sends event-id generation to the client's service, passing the
 * BundleReceiver as the callback. Completing with null hands the receiver a null result.
 */
package app.ui;

import android.os.RemoteException;

public final class EventIdCallback extends MeasurementClient.Task {
    public final BundleReceiver callback;
    public final MeasurementClient service;

    public EventIdCallback(MeasurementClient client, BundleReceiver receiver) {
        // client.super() is the inner-class superclass call, which ties this Task to the given
        // client.
        client.super();
        this.service = client;
        this.callback = receiver;
    }

    @Override
    public final void completeWithNull() {
        this.callback.onResult(null);
    }

    @Override
    public final void runGenerateEventId() throws RemoteException {
        ((EventIdService) Checks.checkNotNull(MeasurementClient.getService(this.service))).generateEventId(this.callback);
    }
}
