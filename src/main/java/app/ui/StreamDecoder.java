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

    /**
     * The next object (null for a null); the caller's type is not checked here.
     */
    public abstract <T> T readObject() throws IOException;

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
    public static StreamDecoder over(final CustomInputStream stream) {
        return new StreamDecoder(stream) {
            @Override
            public int getFormat() {
                return stream.getProtocolVersion();
            }

            @SuppressWarnings("unchecked")
            @Override
            public <T> T readObject() throws IOException {
                return (T) stream.readCustomSerializable();
            }
        };
    }
}
