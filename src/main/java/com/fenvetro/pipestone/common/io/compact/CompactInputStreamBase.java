/*
 * Adds typed reads to a filtering input stream by delegating each one to a CompactReader that
 * pulls its bytes back through this stream, so any filtering applies to the decoded data.
 */
package com.fenvetro.pipestone.common.io.compact;

import com.fenvetro.pipestone.common.io.filter.FilteringInputStream;

import java.io.IOException;
import java.io.InputStream;

public class CompactInputStreamBase<I extends InputStream> extends FilteringInputStream<I> {
    protected CompactInputStreamBase(I filteredStream) {
        super(filteredStream);
    }

    /**
     * One reader per stream, since CompactReader keeps a scratch buffer and read position between
     * byte fetches.
     */
    private final CompactReader reader = new CompactReader();

    public String readString() throws IOException {
        return reader.readString(this);
    }

    public int readCompactInt() throws IOException {
        return reader.readCompactInt(this);
    }

    public long readCompactLong() throws IOException {
        return reader.readCompactLong(this);
    }

    public boolean readBoolean() throws IOException {
        return reader.readBoolean(this);
    }

    public short readShort() throws IOException {
        return reader.readShort(this);
    }

    public char readChar() throws IOException {
        return reader.readChar(this);
    }
}
