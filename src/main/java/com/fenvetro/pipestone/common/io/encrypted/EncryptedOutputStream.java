/*
 * Encrypts written bytes into an in-memory buffer and sends them only on flush, as one frame: a
 * 4-byte big-endian length followed by the ciphertext. Each flush finishes the cipher with doFinal
 * and resets it. Every frame is therefore a separate cipher message, which EncryptedInputStream
 * decodes on its own.
 */
package com.fenvetro.pipestone.common.io.encrypted;

import com.fenvetro.pipestone.common.io.util.buffers.ByteBuffer;
import com.fenvetro.pipestone.common.util.crypto.BufferedBlockCipher;
import com.fenvetro.pipestone.common.util.crypto.DataLengthException;
import com.fenvetro.pipestone.common.util.crypto.InvalidCipherTextException;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

class EncryptedOutputStream extends FilterOutputStream {

    private final BufferedBlockCipher cipher;
    private final byte[] encrypted;
    private final ByteBuffer buffer;

    public EncryptedOutputStream(OutputStream out, BufferedBlockCipher cipher) {
        super(out);
        // Scratch space of four cipher blocks; write(byte[]) feeds the cipher at most this many
        // bytes per step.
        this.encrypted = new byte[cipher.getBlockSize() * 4];
        this.buffer = new ByteBuffer();
        this.cipher = cipher;
    }

    @Override public void write(int b) throws IOException {
        try {
            int encLen = cipher.processByte((byte) b, encrypted, 0);
            // Nothing reaches the wrapped stream here; the ciphertext is held until flush.
            buffer.write(encrypted, 0, encLen);
        } catch (DataLengthException e) {
            throw new IOException("Error in " + cipher.getUnderlyingCipher().getAlgorithmName() + " stream!", e);
        }
    }

    @Override public void write(byte[] b, int off, int len) throws IOException {
        try {
            int remainder = len;
            while (remainder > 0) {
                // Example: with a 16-byte block the scratch is 64 bytes, so a 150-byte write is
                // fed in steps of 64, 64 and 22.
                int toEncrypt = Math.min(encrypted.length, remainder);
                int encLen = cipher.processBytes(b, off, toEncrypt, encrypted, 0);
                buffer.write(encrypted, 0, encLen);
                remainder -= toEncrypt;
                off += toEncrypt;
            }
        } catch (DataLengthException e) {
            throw new IOException("Error in " + cipher.getUnderlyingCipher().getAlgorithmName() + " stream!", e);
        }
    }

    @Override public void flush() throws IOException {
        try {
            int encLen = cipher.doFinal(encrypted, 0);
            cipher.reset();
            buffer.write(encrypted, 0, encLen);
            // When no ciphertext was produced, only a zero length is sent, and the reader skips
            // it.
            if (buffer.size() == 0) {
                writeInt(out, 0);
            } else {
                // The length goes first so the reader knows how many ciphertext bytes belong to
                // this frame; the buffer is cleared after sending.
                writeInt(out, buffer.size());
                buffer.read(out);
                out.flush();
                buffer.reset();
            }
        } catch (DataLengthException | InvalidCipherTextException e) {
            throw new IOException("Error in " + cipher.getUnderlyingCipher().getAlgorithmName() + " stream!", e);
        }
    }

    private void writeInt(OutputStream out, int length) throws IOException {
        out.write((length >> 24) & 0xFF);
        out.write((length >> 16) & 0xFF);
        out.write((length >> 8) & 0xFF);
        out.write(length & 0xFF);
    }
}
