/*
 * Api.ClientBuilder that builds a SignInClient. It passes a true flag, the request settings, a
 * Bundle made from those same settings by SignInClient.createBundle, and both listeners. The
 * options argument is ignored.
 */
package app.ui;

import android.content.Context;
import android.os.Looper;

public final class PlayServicesClientFactory extends Api.ClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, AccountRequest settings, Object options, ApiClient.ConnectionCallbacks connectedListener, ApiClient.ConnectionFailedListener connectionFailedListener) {
        return new SignInClient(context, looper, true, settings, SignInClient.createBundle(settings), connectedListener, connectionFailedListener);
    }
}
