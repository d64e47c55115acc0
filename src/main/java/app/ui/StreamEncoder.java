package app.ui;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes value objects to a wrapped stream in the format it reports.
 */
public abstract class StreamEncoder extends OutputStreamWrapper {
    public abstract int getFormat();

    public abstract void write(ValueObject valueObject) throws IOException;

    public StreamEncoder(OutputStream outputStream) {
        super(outputStream);
    }
}
