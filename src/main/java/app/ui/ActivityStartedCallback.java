/*
 * Sends a report that an activity has started to the client's service: when executed, the task
 * passes the wrapped activity and the task's own timestamp.
 */
package app.ui;

import android.app.Activity;
import android.os.RemoteException;

public final class ActivityStartedCallback
extends MeasurementClient.Task {
    public final Activity activity;
    public final MeasurementClient.ActivityCallbacks callbackHolder;

    public ActivityStartedCallback(MeasurementClient.ActivityCallbacks callbacks, Activity activity) {
        // Task is an inner class of MeasurementClient, so this qualified super call binds the task
        // to the client that encloses the callbacks.
        callbacks.outer.super();
        this.activity = activity;
        this.callbackHolder = callbacks;
    }

    @Override
    public final void execute() throws RemoteException {
        ((MeasurementService)Checks.checkNotNull(MeasurementClient.getService(this.callbackHolder.outer))).onActivityStarted(Wrappers.wrap(this.activity), this.timestamp);
    }
}
