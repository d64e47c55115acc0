/*
 * Task that passes an activity's save-instance-state call on to the remote measurement service. It
 * wraps the activity and hands over the bundle receiver and the timestamp field.
 */
package app.ui;

import android.app.Activity;
import android.os.RemoteException;

public final class ActivityStateCallback extends AppMeasurementClient.Task {
    public final BundleReceiver bundleReceiver;
    public final Activity activity;
    public final AppMeasurementClient.LifecycleCallbacks callbacks;

    public ActivityStateCallback(AppMeasurementClient.LifecycleCallbacks callbacks, Activity activity, BundleReceiver bundleReceiver) {
        // Task is an inner class, so its constructor binds it to the client that owns the
        // lifecycle callbacks. getService later reads from that same client.
        callbacks.client.super();
        this.activity = activity;
        this.bundleReceiver = bundleReceiver;
        this.callbacks = callbacks;
    }

    @Override // AppMeasurementClient.Task
    public final void saveInstanceState() throws RemoteException {
        RemoteMeasurementService service = AppMeasurementClient.getService(this.callbacks.client);
        Checks.notNull(service);
        service.onActivitySaveInstanceState(WrapperFactory.wrap(this.activity), this.bundleReceiver, timestamp);
    }
}
