/*
 * Closes a resource while an earlier failure may be pending, so that a close error never hides
 * that failure.
 */
package app.ui;

import java.io.Closeable;

public abstract class Closeables {
    public static final void closeSuppressed(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                // With no pending cause, a close failure reaches the caller, because the outer
                // catch rethrows it unchanged, checked or not.
                if (cause == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                    return;
                } catch (Throwable closeException) {
                    // With a pending cause, the close failure is attached to it as suppressed and
                    // swallowed, and the caller is left to throw the cause.
                    Throwables.addSuppressed(cause, closeException);
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as is and this method
        // never returns normally.
        throw (T) thrown;
    }
}
