package app.ui;

import com.fenvetro.pipestone.common.io.compact.CompactInputStreamBase;
import com.fenvetro.pipestone.common.io.custom.CustomInputStream;
import com.fenvetro.pipestone.common.io.custom.CustomSerializable;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads what {@link StreamEncoder} writes: compact ints and longs, strings, booleans and objects,
 * in the format the stream reports.
 */
public abstract class StreamDecoder extends CompactInputStreamBase<InputStream> {
    public abstract int getFormat();

    public abstract CustomSerializable readObject() throws IOException;

    public StreamDecoder(InputStream inputStream) {
        super(inputStream);
    }

    public int readInt() throws IOException {
        return readCompactInt();
    }

    public long readLong() throws IOException {
        return readCompactLong();
    }

    /**
     * A decoder over a custom (class-factory) input stream: objects come through its class
     * factory, in its protocol version.
     */
    public static StreamDecoder over(final CustomInputStream in) {
        return new StreamDecoder(in) {
            @Override
            public int getFormat() {
                return in.getProtocolVersion();
            }

            @Override
            public CustomSerializable readObject() throws IOException {
                return in.readCustomSerializable();
            }
        };
    }
}
