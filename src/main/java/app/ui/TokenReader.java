/*
 * Abstract InputStream reader whose typed reads all delegate to one ValueDecoder, passing this
 * reader as the source; IOExceptions propagate to the caller.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;

public abstract class TokenReader extends BaseInputReader {
    public final ValueDecoder valueReader;

    public TokenReader(InputStream inputStream) {
        super(inputStream);
        // One decoder per reader, created at construction and shared by all four read methods.
        this.valueReader = new ValueDecoder();
    }

    public boolean readBoolean() throws IOException {
        return this.valueReader.readBoolean(this);
    }

    public int readInt() throws IOException {
        return this.valueReader.readInt(this);
    }

    public long readLong() throws IOException {
        return this.valueReader.readLong(this);
    }

    public String readString() throws IOException {
        return this.valueReader.readString(this);
    }
}
