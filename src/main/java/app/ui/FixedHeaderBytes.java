/*
 * Byte string whose base class receives a copy of the first 25 bytes, while rawBytes returns the
 * whole array it was given.
 */
package app.ui;

import java.util.Arrays;

public final class FixedHeaderBytes extends ByteStringBase {
    public final byte[] bytes;

    public FixedHeaderBytes(byte[] bytes) {
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.bytes = bytes;
    }

    @Override
    public final byte[] rawBytes() {
        return this.bytes;
    }
}
