/*
 * Declares a closeable byte source that reads up to a byte count into a Buffer and exposes a
 * Timeout.
 */
package app.ui;

import java.io.Closeable;
import java.io.IOException;

public interface BufferedSource extends Closeable {
    @Override
    void close() throws IOException;

    long read(Buffer sink, long byteCount);

    Timeout getTimeout();
}
