/*
 * Handler running on the given looper that also keeps the main looper in a field.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHandler2 extends Handler {
    public final Looper mainLooper = Looper.getMainLooper();

    public MainThreadHandler2(Looper looper) {
        super(looper);
    }
}
