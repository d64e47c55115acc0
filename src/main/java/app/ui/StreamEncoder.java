/*
 * Compact-format writer over an OutputStream. Ints and longs use the base class's compact
 * encoding, while subclasses define the format number and how custom objects are written. The over
 * factory adapts a CustomOutputStream: it reports that stream's protocol version as the format and
 * hands objects to it.
 */
package app.ui;

import com.fenvetro.pipestone.common.io.compact.CompactOutputStreamBase;
import com.fenvetro.pipestone.common.io.custom.CustomOutputStream;
import com.fenvetro.pipestone.common.io.custom.CustomSerializable;

import java.io.IOException;
import java.io.OutputStream;

public abstract class StreamEncoder extends CompactOutputStreamBase<OutputStream> {
    public abstract int getFormat();

    public abstract void write(CustomSerializable valueObject) throws IOException;

    public StreamEncoder(OutputStream outputStream) {
        super(outputStream);
    }

    public void writeInt(int value) throws IOException {
        writeCompactInt(value);
    }

    public void writeLong(long value) throws IOException {
        writeCompactLong(value);
    }

    /**
     * An encoder over a custom (class-factory) output stream: objects go through its class
     * factory, in its protocol version.
     */
    public static StreamEncoder over(final CustomOutputStream stream) {
        // The same stream is the base-class target for compact numbers and also the receiver of
        // object writes, so both kinds of output go to that one stream.
        return new StreamEncoder(stream) {
            @Override
            public int getFormat() {
                return stream.getProtocolVersion();
            }

            @Override
            public void write(CustomSerializable valueObject) throws IOException {
                stream.writeCustomSerializable(valueObject);
            }
        };
    }
}
