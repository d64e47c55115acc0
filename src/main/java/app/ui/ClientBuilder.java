/*
 * Implements the buildClient hook of ServiceApi.AbstractBuilder. It passes the options object to
 * ErrorThrower.check and reads ServiceConfig.ID, and it returns no client.
 */
package app.ui;

import android.content.Context;
import android.os.Looper;

public final class ClientBuilder extends ServiceApi.AbstractBuilder {
    @Override
    public final ServiceApi.Client buildClient(Context context, Looper looper, AccountRequest accountRequest, Object obj, ConnectionClient.ConnectionCallbacks callbacks, ConnectionClient.ConnectionFailedListener failedListener) {
        ErrorThrower.check(obj);
        int i = ServiceConfig.ID;
        // No client is built here; this path always fails
        throw null;
    }
}
