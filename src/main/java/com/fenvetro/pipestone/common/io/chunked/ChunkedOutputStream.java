/*
 * Writes pass through to the wrapped stream until startChunk; from then on they are buffered, and
 * endChunk emits the buffered bytes prefixed with their count as 4 big-endian bytes, flushes, and
 * returns to pass-through. This is the framing ChunkedInputStream.waitChunk parses.
 */
package com.fenvetro.pipestone.common.io.chunked;

import com.fenvetro.pipestone.common.io.util.buffers.ByteBuffer;

import java.io.IOException;
import java.io.OutputStream;

public class ChunkedOutputStream extends OutputStream {

    private final OutputStream out;
    private final ByteBuffer chunkBuffer = new ByteBuffer();

    private boolean chunkStarted;

    public ChunkedOutputStream(OutputStream out) {
        this.out = out;
    }

    @Override
    public void write(int b) throws IOException {
        if (chunkStarted) {
            chunkBuffer.write((byte) (b & 0xFF));
        } else {
            out.write(b);
        }
    }

    @Override
    public void write(byte bytes[], int offset, int length) throws IOException {
        if (chunkStarted) {
            chunkBuffer.write(bytes, offset, length);
        } else {
            out.write(bytes, offset, length);
        }
    }

    /**
     * Calling it again inside a chunk just keeps buffering into the same chunk.
     */
    public void startChunk() {
        chunkStarted = true;
    }

    public void endChunk() throws IOException {
        if (!chunkStarted) {
            throw new IOException("Chunk is not started!");
        }

        int chunkSize  = chunkBuffer.size();

        // Example: a 258-byte chunk gets the header 00 00 01 02.
        out.write((chunkSize >>> 24) & 0xFF);
        out.write((chunkSize >>> 16) & 0xFF);
        out.write((chunkSize >>> 8) & 0xFF);
        out.write(chunkSize & 0xFF);
        chunkBuffer.read(out);
        out.flush();

        chunkBuffer.reset();
        chunkStarted = false;
    }

    @Override
    public void flush() throws IOException {
        // Flushing mid-chunk does nothing, since the buffered bytes reach out only in endChunk.
        if (!chunkStarted) {
            out.flush();
        }
    }

    @Override
    public void close() throws IOException {
        out.close();
    }
}
