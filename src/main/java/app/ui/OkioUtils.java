/*
 * Static entry points that forward to BufferUtils and JvmStreams: they wrap a raw byte source or
 * sink in a buffered one, open a byte source from a file, input stream or socket, open a byte sink
 * from a socket, and pass an AssertionError to JvmStreams.isAndroidAssertionError. The socket
 * variants may throw IOException from the delegate.
 */
package app.ui;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;

public abstract class OkioUtils {
    public static final BufferedByteSource toBufferedSource(ByteSource $this$buffer) {
        return BufferUtils.buffer($this$buffer);
    }

    public static final BufferedByteSink toBufferedSink(ByteSink $this$buffer) {
        return BufferUtils.buffer($this$buffer);
    }

    public static final boolean isAndroidAssertionError(AssertionError $this$isAndroidAssertionError) {
        return JvmStreams.isAndroidAssertionError($this$isAndroidAssertionError);
    }

    public static final ByteSource sourceOf(File $this$source) {
        return JvmStreams.source($this$source);
    }

    public static final ByteSource sourceOf(InputStream $this$source) {
        return JvmStreams.source($this$source);
    }

    public static final ByteSource sourceOf(Socket $this$source) throws IOException {
        return JvmStreams.source($this$source);
    }

    public static final ByteSink sinkOf(Socket $this$sink) throws IOException {
        return JvmStreams.sink($this$sink);
    }
}
