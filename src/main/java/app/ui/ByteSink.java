/*
 * Writes byteCount bytes from a DataBuffer; close and flush throw no checked exceptions.
 */
package app.ui;

import java.io.Closeable;
import java.io.Flushable;

public interface ByteSink extends Closeable, Flushable {
    @Override
    void close();

    @Override
    void flush();

    void write(DataBuffer source, long byteCount);

    TimeoutPolicy timeout();
}
