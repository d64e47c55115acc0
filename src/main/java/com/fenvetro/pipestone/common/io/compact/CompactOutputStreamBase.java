/*
 * Adds typed writes to a filtering output stream by handing each value to a CompactWriter, which
 * writes the encoded bytes back through this stream so the filter sees them.
 */
package com.fenvetro.pipestone.common.io.compact;

import com.fenvetro.pipestone.common.io.filter.FilteringOutputStream;

import java.io.IOException;
import java.io.OutputStream;

public class CompactOutputStreamBase<O extends OutputStream> extends FilteringOutputStream<O> {
    protected CompactOutputStreamBase(O filteredStream) {
        super(filteredStream);
    }

    /**
     * One writer per stream, since CompactWriter holds a reserve-then-flush buffer whose state
     * must not be shared.
     */
    private final CompactWriter writer = new CompactWriter();

    public void writeString(String str) throws IOException {
        writer.writeString(str, this);
    }

    public void writeCompactInt(int val) throws IOException {
        writer.writeCompactInt(val, this);
    }

    public void writeCompactLong(long val) throws IOException {
        writer.writeCompactLong(val, this);
    }

    public final void writeBoolean(boolean val) throws IOException {
        writer.writeBoolean(val, this);
    }

    public void writeShort(short val) throws IOException {
        writer.writeShort(val, this);
    }

    public void writeChar(char val) throws IOException {
        writer.writeChar(val, this);
    }
}
