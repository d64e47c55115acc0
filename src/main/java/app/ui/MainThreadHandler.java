/*
 * Android Handler bound to whichever looper is passed in, while separately keeping a reference to
 * the process's main looper.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler extends Handler {

    public final Looper mainLooper = Looper.getMainLooper();

    public MainThreadHandler(Looper looper) {
        super(looper);
    }

    public MainThreadHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }

}
