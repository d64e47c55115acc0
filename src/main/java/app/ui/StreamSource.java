/*
 * Adapts a java.io.InputStream to the DataSource interface. Each read checks the timeout's
 * deadline, then fills at most the free space of one writable segment of the sink; close closes
 * the wrapped stream.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;

public class StreamSource implements DataSource {
public final InputStream input;
public final IoTimeout timeout;

public StreamSource(InputStream input, IoTimeout timeout) {
super();
NullChecks.checkParameter(input, "input");
NullChecks.checkParameter(timeout, "timeout");
this.input = input;
this.timeout = timeout;
}

@Override
public IoTimeout timeout() {
return this.timeout;
}

@Override
public void close() throws IOException {
this.input.close();
}

@Override
public String toString() {
return "source(" + this.input + ")";
}

@Override
public long read(SegmentedBuffer sink, long byteCount) {
try {
NullChecks.checkParameter(sink, "sink");
// A zero request returns 0 without checking the deadline or touching the stream.
if (byteCount == 0) {
return 0;
}
if (byteCount >= 0) {
try {
this.timeout.checkDeadline();
BufferSegment segment = sink.segmentForWrite(1);
// Caps the read at the segment's free space; e.g. limit 8000 with byteCount 1000 reads at most 192
// bytes.
int min = (int) Math.min(byteCount, (long) (8192 - segment.limit));
int read = this.input.read(segment.data, segment.limit, min);
if (read == -1) {
// A segment that already held bytes stays in the sink; only an empty one is detached.
if (segment.pos != segment.limit) {
return -1;
}
// Nothing was written to the segment, so it is handed back.
sink.head = segment.detach();
SegmentRecycler.recycle(segment);
return -1;
}
// Advances the segment limit and sink size by the bytes actually read, which may be fewer than
// requested.
segment.limit += read;
sink.setSize(sink.size() + ((long) read));
return (long) read;
} catch (AssertionError e) {
// Assertion errors that AssertionChecks classifies as I/O failures become IOException; others
// propagate unchanged.
if (AssertionChecks.isIoFailure(e)) {
throw new IOException((Throwable) e);
}
throw e;
}
} else {
throw new IllegalArgumentException(("byteCount < 0: " + byteCount).toString());
}
} catch (Throwable thrown) {
// Rethrows any failure unwrapped, including IOException, though read declares no checked
// exceptions.
throw sneakyThrow(thrown);
}
}

// Rethrows checked exceptions without declaring them.
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
throw (T) thrown;
}
}
