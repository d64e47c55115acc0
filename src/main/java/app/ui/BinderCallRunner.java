package app.ui;

import android.os.Binder;

public abstract class BinderCallRunner {

    // If the call is refused, it is retried once with the caller's identity cleared.
    public static Object runWithCallingIdentity(BinderAction action) {
        try {
            return action.execute();
        } catch (final SecurityException ex) {
            final long clearCallingIdentity = Binder.clearCallingIdentity();
            try {
                return action.execute();
            } finally {
                Binder.restoreCallingIdentity(clearCallingIdentity);
            }
        }
    }
}
