/*
 * Reads a stream mixing plain bytes with chunks framed by a 4-byte big-endian length. Outside a
 * chunk, reads pass straight to the wrapped stream; waitChunk gathers a header and body into
 * chunkBuffer, over several calls if needed, after which the read methods serve bytes from that
 * buffer until it is drained. Unread bytes of one chunk are carried in front of the next.
 */
package com.fenvetro.pipestone.common.io.chunked;

import com.fenvetro.pipestone.common.io.util.buffers.ByteBuffer;

import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ChunkedInputStream extends FilterInputStream {

    private final ByteBuffer chunkBuffer = new ByteBuffer();

    private boolean waitForChunk;
    private boolean chunkAvailable;
    /**
     * While the body arrives this is the announced length; once the chunk is available, it is the
     * number of bytes still unread.
     */
    private int chunkSize;

    private byte[] previousChunkRemainedData = null;

    public ChunkedInputStream(InputStream is) {
        super(is);
    }

    /**
     * Reads 1 byte as an unsigned value.
     *
     * @return int value as unsigned byte or -1 if end of stream
     * @throws java.io.IOException if stream was closed
     */
    @Override
    public int read() throws IOException {
        if (chunkAvailable) {
            checkChunk();
            // size minus chunkSize is the first unread byte: for a 10-byte chunk after 4 reads,
            // chunkSize is 6 and the index is 4.
            int result = ((int) chunkBuffer.byteAt(chunkBuffer.size() - chunkSize)) & 0xFF;
            decreaseChunk(1);
            return result;
        } else {
            return in.read();
        }
    }

    /**
     * @see #read()
     */
    @Override
    public int read(byte bytes[], int offset, int length) throws IOException {
        if (chunkAvailable) {
            checkChunk();
            int result = chunkBuffer.read(chunkBuffer.size() - chunkSize, bytes, offset, length);
            decreaseChunk(result);
            return result;
        } else {
            return in.read(bytes, offset, length);
        }
    }

    @Override
    public int available() throws IOException {
        // Reports 0 while a chunk is pending, since those bytes belong to the frame.
        return chunkAvailable ? chunkSize:
                waitForChunk ? 0 : in.available();
    }

    /**
     * Returns true once a whole chunk is buffered; with isFullWait false it takes only what
     * in.available() reports, so it can be polled, keeping progress between calls.
     */
    public boolean waitChunk(boolean isFullWait) throws IOException {
        if (chunkAvailable) {
            // Leftover unread bytes are set aside here and later prepended to the next chunk's
            // data.
            read(previousChunkRemainedData = new byte[chunkSize]);
        }

        if (!waitForChunk) {
            waitForChunk = true;
        }

        // read the 4-byte big-endian chunk size header
        if (chunkSize == 0) {
            int r;
            int availableForRead = 4 - chunkBuffer.size();

            chunkBuffer.write(in, isFullWait ? availableForRead : Math.min(in.available(), availableForRead));
            // An incomplete header stays in chunkBuffer; the next call asks only for the missing
            // bytes.
            if (chunkBuffer.size() < 4) {
                return false;
            }

            int b1 = ((int) chunkBuffer.byteAt(r = 0)) & 0xFF;
            int b2 = ((int) chunkBuffer.byteAt(++r)) & 0xFF;
            int b3 = ((int) chunkBuffer.byteAt(++r)) & 0xFF;
            int b4 = ((int) chunkBuffer.byteAt(++r)) & 0xFF;
            if ((b1 | b2 | b3 | b4) < 0){
                throw new EOFException("b1: " + b1 + ", b2: " + b2 + ", b3: " + b3 + ", b4: " + b4);
            }
            int size = (b1 << 24) + (b2 << 16) + (b3 << 8) + b4;
            // Rejects a header whose first byte is 0x80 or more. Example: 00 00 01 02 gives 258.
            if (size < 0) {
                throw new IOException("Invalid chunk size: " + size);
            }
            chunkSize = size;
            chunkBuffer.reset();
        }

        // A zero-length chunk leaves chunkSize at 0 and returns false with waitForChunk still set,
        // so the next call reads another header.
        if (chunkSize != 0) {
            int availableForRead;
            if (previousChunkRemainedData != null) {
                // Example: 3 leftover bytes and a 10-byte header give chunkSize 13, with the old
                // bytes first in the buffer.
                chunkSize += previousChunkRemainedData.length;
                chunkBuffer.write(previousChunkRemainedData, 0, previousChunkRemainedData.length);
                previousChunkRemainedData = null;
            }
            availableForRead = chunkSize - chunkBuffer.size();
            chunkBuffer.write(in, isFullWait ? availableForRead: Math.min(in.available(), availableForRead));

            if (chunkBuffer.size() == chunkSize) {
                waitForChunk = false;
                chunkAvailable = true;
                return true;
            }
        }

        return false;
    }

    private void checkChunk() throws IOException {
        if (waitForChunk) {
            throw new IOException("Chunk is not received yet!");
        }
    }

    private void decreaseChunk(int count) {
        if ((chunkSize -= count) == 0) {
            chunkAvailable = false;
            chunkBuffer.reset();
        }
    }
}
