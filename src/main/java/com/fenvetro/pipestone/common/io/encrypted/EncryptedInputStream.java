/*
 * Reads length-prefixed encrypted frames from the wrapped stream and serves their decrypted bytes.
 * Each frame is a 4-byte big-endian ciphertext length followed by that many bytes. The frame is
 * decrypted block by block and finished with doFinal, and the cipher is then reset for the next
 * frame. Reads are served from the buffer until it is used up, and only then is the next frame
 * fetched.
 */
package com.fenvetro.pipestone.common.io.encrypted;

import com.fenvetro.pipestone.common.io.util.buffers.ByteBuffer;
import com.fenvetro.pipestone.common.util.crypto.BufferedBlockCipher;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

class EncryptedInputStream extends FilterInputStream {

    private final BufferedBlockCipher cipher;
    private final byte[] decrypted;
    private final byte[] encrypted;
    private final ByteBuffer buffer = new ByteBuffer();
    /**
     * Read position in buffer; -1 marks end of stream, after which every read returns -1.
     */
    private int pos;

    public EncryptedInputStream(InputStream in, BufferedBlockCipher cipher) {
        super(in);
        this.decrypted = new byte[cipher.getBlockSize()];
        this.encrypted = new byte[cipher.getBlockSize()];
        this.cipher = cipher;
    }

    @Override public int read() throws IOException {
        if (pos == -1) {
            return -1;
        }
        return getFilledBuffer().byteAt(pos++) & 0xFF;
    }

    @Override public int read(byte[] b, int off, int len) throws IOException {
        if (pos == -1) {
            return -1;
        }
        int read = getFilledBuffer().read(pos, b, off, len);
        pos += read;
        return read;
    }

    @Override public int available() throws IOException {
        return buffer.size() - pos;
    }

    private ByteBuffer getFilledBuffer() throws IOException {
        try {
            // Keeps fetching while every buffered byte has been consumed, so frames that decrypt
            // to nothing are passed over.
            while (pos == buffer.size()) {
                int len = readInt(this.in);
                // A negative length ends the stream; the catch below wraps the IOException thrown
                // here.
                if (len < 0) {
                    pos = -1;
                    throw new IOException("End of Input Stream");
                }
                // A zero length is an empty flush; it is skipped and the next frame is read.
                if (len == 0) {
                    continue;
                }
                buffer.reset();
                while (len > 0) {
                    // Ciphertext is read at most one block at a time, and len drops by the count
                    // actually read.
                    int read = this.in.read(encrypted, 0, Math.min(encrypted.length, len));
                    int decLen = cipher.processBytes(encrypted, 0, read, decrypted, 0);
                    buffer.write(decrypted, 0, decLen);
                    len -= read;
                }

                int decLen = cipher.doFinal(decrypted, 0);
                cipher.reset();
                buffer.write(decrypted, 0, decLen);
                pos = 0;
            }
            return buffer;
        } catch (Exception e) {
            throw new IOException("Error in " + cipher.getUnderlyingCipher().getAlgorithmName() + " stream!", e);
        }
    }

    private int readInt(InputStream in) throws IOException {
        byte[] bytes = new byte[4];
        for (int pos = 0; pos < 4; ) {
            pos += in.read(bytes, pos, 4 - pos);
        }
        // Big-endian, with the first byte unmasked: a first byte of 0x80 or above makes the result
        // negative, while bytes 00 00 01 00 give 256.
        return ((bytes[0]) << 24) | ((bytes[1] & 0xff) << 16) | ((bytes[2] & 0xff) << 8) |
            (bytes[3] & 0xff);
    }
}
