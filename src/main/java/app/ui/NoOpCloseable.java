/*
 * Closeable whose constructor and close do nothing. obtain ignores its arguments and always
 * returns the shared EMPTY instance.
 */
package app.ui;

import java.io.Closeable;

public final class NoOpCloseable implements Closeable {
    public static final NoOpCloseable EMPTY = new NoOpCloseable(false, null);

    public NoOpCloseable(boolean z, TraceContext traceContext) {
    }

    public static NoOpCloseable obtain(boolean z, TraceOptions options) {
        return EMPTY;
    }

    @Override
    public final void close() {
    }
}
