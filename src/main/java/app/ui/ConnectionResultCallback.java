/*
 * Turns a stored error code and extras into a ConnectionResult for subclasses when deliver runs.
 * Each reporting path first moves the owning ServiceClient to state 1, then calls
 * onConnectionResult.
 */
package app.ui;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public abstract class ConnectionResultCallback
        extends CallbackProxy {
    public final ServiceClient owner;
    public final int errorCode;
    public final Bundle extras;

    public ConnectionResultCallback(ServiceClient client, int errorCode, Bundle extras) {
        super(client, Boolean.TRUE);
        owner = client;
        this.errorCode = errorCode;
        this.extras = extras;
    }

    @Override
    public final void deliver(Object object) {
        // Code 0 reports only when canResolve returns false, and then with code 8 and no intent.
        if (errorCode == 0) {
            if (!canResolve()) {
                ServiceClient.updateState(owner, 1, null);
                onConnectionResult(new ConnectionResult(8, null));
            }
            return;
        }
        ServiceClient.updateState(owner, 1, null);
        Bundle bundle = extras;
        // A null bundle, or one without a "pendingIntent" entry, gives a result with no resolution
        // intent.
        PendingIntent pendingIntent = bundle != null ? (PendingIntent) bundle.getParcelable("pendingIntent") : null;
        int errorCode = this.errorCode;
        onConnectionResult(new ConnectionResult(errorCode, pendingIntent));
    }

    @Override
    public final void release() {
    }

    public abstract boolean canResolve();

    public abstract void onConnectionResult(ConnectionResult result);
}
