/*
 * Re-checks Play services availability on a looper thread when message code 1 arrives. It shows an
 * error notification only when the reported failure is one the user can resolve. Any other message
 * code is logged as a warning and dropped.
 */
package app.ui;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public final class AvailabilityHandler extends MainThreadHandler {
    public final Context appContext;
    public final GoogleApiAvailability availability;

    public AvailabilityHandler(GoogleApiAvailability availability, Context context) {
        // Binds to the calling thread's looper when it has one, and otherwise falls back to the
        // main looper, so construction also works from threads without a looper.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.availability = availability;
        // Stores the application context rather than the context passed in.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message msg) {
        int i = msg.what;
        if (i != 1) {
            Log.w("GoogleApiAvailability", "Don't know how to handle this message: " + i);
            return;
        }
        int isGooglePlayServicesAvailable = this.availability.isGooglePlayServicesAvailable(this.appContext);
        if (this.availability.isUserResolvableError(isGooglePlayServicesAvailable)) {
            this.availability.showErrorNotification(this.appContext, isGooglePlayServicesAvailable);
        }
    }
}
