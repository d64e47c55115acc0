/*
 * Closes a resource at the end of a block while keeping the block's own failure, if there is one,
 * as the main exception.
 */
package app.ui;

public abstract class CloseableUtil {
    public static final void closeSuppressed(AutoCloseable closeable, Throwable exception) {
        try {
            if (closeable != null) {
                // With a pending exception, a failure from close is attached to it as suppressed
                // instead of being thrown.
                if (exception != null) {
                    try {
                        closeable.close();
                    } catch (Throwable th) {
                        ExceptionsKt.addSuppressed(exception, th);
                    }
                } else {
                    closeable.close();
                }
            }
        } catch (Throwable thrown) {
            // Any other throwable, such as a close failure with no pending exception, is rethrown
            // unchecked.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception from close() without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
