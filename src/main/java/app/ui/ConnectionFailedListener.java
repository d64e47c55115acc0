/*
 * Adapts a ConnectionFailedHandler to the ServiceClient connection-failure callback. Each
 * ConnectionResult is passed unchanged to the handler stored at construction.
 */
package app.ui;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailedListener implements ServiceClient.ConnectionFailedCallback {
    public final ConnectionFailedHandler callback;

    public ConnectionFailedListener(final ConnectionFailedHandler callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onConnectionFailed(final ConnectionResult connectionResult) {
        this.callback.onConnectionFailed(connectionResult);
    }
}
