/*
 * Wraps a delegate source and requires exactly expectedLength bytes to pass through it, tallying
 * bytesReceived across read calls. When truncate is set, read caps each request to the bytes still
 * due. read throws an IOException if the stream ends early or overshoots, and on overshoot it
 * first trims the surplus bytes from the sink.
 */
package app.ui;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class FixedLengthSource extends DelegatingSource {

    public final boolean truncate;

    public final long expectedLength;
    public long bytesReceived;

    public FixedLengthSource(BufferedSource bufferedSource, long expectedLength, boolean truncate) {
        super(bufferedSource);
        Intrinsics.checkNotNullParameter(bufferedSource, "delegate");
        this.expectedLength = expectedLength;
        this.truncate = truncate;
    }

    // Keeps only the first byteCount bytes of the buffer
    public final void discardExcess(Buffer buffer, long byteCount) {
        Buffer copy = new Buffer();
        copy.writeAll(buffer);
        buffer.write(copy, byteCount);
        copy.clear();
    }

    @Override // app.ui.DelegatingSource
    public long read(Buffer buffer, long byteCount) {
        try {
            Intrinsics.checkNotNullParameter(buffer, "sink");
            long received = this.bytesReceived;
            long expected = this.expectedLength;
            if (received > expected) {
                // Once past the limit, every later read asks the delegate for zero bytes, so the
                // overshoot check below fires again.
                byteCount = 0;
            } else if (this.truncate) {
                long remaining = expected - received;
                // With truncation, reaching exactly expectedLength ends the stream without calling
                // the delegate.
                if (remaining == 0) {
                    return -1L;
                }
                byteCount = Math.min(byteCount, remaining);
            }
            long count = super.read(buffer, byteCount);
            if (count != -1) {
                this.bytesReceived += count;
            }
            long total = this.bytesReceived;
            // Example: expected 10, 8 already received, delegate returns 5. The total is 13, so 3
            // bytes are cut from the end of the sink and the message reads "expected 10 bytes but
            // got 13".
            if ((total < expected && count == -1) || total > expected) {
                if (count > 0 && total > expected) {
                    discardExcess(buffer, buffer.size() - (this.bytesReceived - expected));
                }
                throw new IOException("expected " + expected + " bytes but got " + total);
            }
            return count;
        } catch (Throwable throwable) {
            // Every failure, including the IOException above, leaves through this rethrow
            // unchanged and unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
