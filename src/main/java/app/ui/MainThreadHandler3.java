/*
 * Handler bound to whichever looper is passed in. It also stores the process's main looper in
 * mainLooper; the two are the same only when the caller passes the main looper.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler3
        extends Handler {
    public final Looper mainLooper;

    public MainThreadHandler3(final Looper looper) {
        super( looper );
        this.mainLooper = Looper.getMainLooper();
    }

    public MainThreadHandler3(final Looper looper, final Callback callback) {
        super( looper, callback );
        this.mainLooper = Looper.getMainLooper();
    }
}
