/*
 * Coded input stream over a byte-array slice that tracks a nested read limit. pushLimit sets a new
 * limit relative to getBytesUntilLimit, then recomputeBufferSizeAfterLimit moves bufferPos back to
 * that limit and records the excess in bufferSizeAfterLimit.
 */
package app.ui;

import com.google.android.gms.internal.measurement.zzkb;

public final class ByteArrayCodedInputStream extends CodedInputBase {
    public final byte[] buffer;
    public int bufferSizeAfterLimit;
    public int bufferPos = 0;
    public int bufferEnd = 0;
    public int bufferStart = 0;
    public int currentLimit = Integer.MAX_VALUE;

    /**
     * The immutability flag and the listener are ignored; this delegates with hasArrayBaseOffset
     * false.
     */
    public ByteArrayCodedInputStream(byte[] buffer, int offset, int len, boolean bufferIsImmutable, AccessMarker listener) {
        this(buffer, offset, len, false);
    }

    @Override // app.ui.CodedInputBase
    public final int pushLimit(int limit) throws zzkb {
        if (limit < 0) {
            throw zzkb.d();
        }
        // The limit is taken relative to the current position. Example: limit 5 with
        // getBytesUntilLimit 10 gives 15. A negative sum is rejected.
        int limit2 = limit + getBytesUntilLimit();
        if (limit2 < 0) {
            throw zzkb.e();
        }
        int oldLimit = this.currentLimit;
        // A limit may only shrink. One beyond the enclosing limit throws, and the previous limit
        // is returned to the caller.
        if (limit2 > oldLimit) {
            throw zzkb.g();
        }
        this.currentLimit = limit2;
        recomputeBufferSizeAfterLimit();
        return oldLimit;
    }

    @Override // app.ui.CodedInputBase
    public final int getBytesUntilLimit() {
        return this.bufferEnd - this.bufferStart;
    }

    public final void recomputeBufferSizeAfterLimit() {
        int i = this.bufferPos;
        int bufferEnd = this.bufferSizeAfterLimit;
        // First adds the previously excluded tail back onto bufferPos. If the span from
        // bufferStart then exceeds currentLimit, the excess goes into bufferSizeAfterLimit.
        // Example: start 0, pos 20, excess 0, limit 15 gives span 20, excess 5, pos 15.
        int bufferEnd2 = i + bufferEnd;
        this.bufferPos = bufferEnd2;
        int bufferEnd3 = bufferEnd2 - this.bufferStart;
        int limit = this.currentLimit;
        if (bufferEnd3 > limit) {
            this.bufferSizeAfterLimit = bufferEnd3 - limit;
            this.bufferPos = bufferEnd2 - this.bufferSizeAfterLimit;
        } else {
            this.bufferSizeAfterLimit = 0;
        }
    }

    public ByteArrayCodedInputStream(byte[] buffer, int off, int len, boolean hasArrayBaseOffset) {
        super(null);
        this.buffer = buffer;
        // bufferPos starts at the slice end, and bufferStart and bufferEnd start at the offset, so
        // getBytesUntilLimit begins at zero.
        this.bufferPos = off + len;
        this.bufferEnd = off;
        this.bufferStart = off;
    }
}
