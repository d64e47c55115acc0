/*
 * Encodes values for CompactReader to decode. Each compact integer is built in a byte buffer sized
 * for its form by reserveBuffer and then sent with a single os.write by flushCompactBuffer.
 * bufferCapacity is -1 when no buffer is reserved and otherwise holds the reserved length, so
 * reserving twice without a flush in between throws IllegalStateException. Strings go out as a
 * compact char count, with -1 for null, followed by each char in one to three UTF-8 style bytes.
 */
package com.fenvetro.pipestone.common.io.compact;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UTFDataFormatException;

public class CompactWriter {
    private static final int NULL_STRING_LENGTH = -1;

    /**
     * Grows to 9 bytes the first time the full-long form is written and keeps that size.
     */
    private byte[] buffer = new byte[8];
    /**
     * -1 means no buffer is reserved; otherwise it is the byte count flushCompactBuffer will
     * write.
     */
    private int bufferCapacity = -1;
    private int position;

    public final void writeBoolean(boolean v, OutputStream os) throws IOException {
        // One byte; the reader takes any nonzero byte as true.
        os.write(v ? 1 : 0);
    }

    public final void writeByte(int v, OutputStream os) throws IOException {
        // OutputStream.write(int) keeps only the low 8 bits.
        os.write(v);
    }

    public final void writeShort(int val, OutputStream os) throws IOException {
        // Big-endian, high byte first; only the low 16 bits of val are sent.
        os.write((val >>> 8) & 0xFF);
        os.write((val >>> 0) & 0xFF);
    }

    public final void writeChar(char v, OutputStream os) throws IOException {
        // Chars go out as compact ints, so values from 0 to 63 take a single byte.
        writeCompactInt(v, os);
    }

    public final void writeString(String s, OutputStream os) throws IOException {
        // A real length is never negative, so -1 cannot clash with a string's length.
        if (s == null)
            writeCompactInt(NULL_STRING_LENGTH, os);
        else {
            // The length counts UTF-16 chars, and each char, surrogate halves included, is encoded
            // on its own; a char 0 makes writeUtfChar throw after the length and any earlier chars
            // are already written.
            writeCompactInt(s.length(), os);
            for (int i = 0; i < s.length(); i++) {
                writeUtfChar(s.charAt(i), os);
            }
        }
    }

    /**
     * Writes an int value to the stream in compact format.
     * <p/>
     * The format of the first byte:
     * <p/>
     * 0xxxxxxx                - range is [-64..63]<br/>
     * 10xxxxxx byte           - range is [-8K..8K-1]<br/>
     * 110xxxxx byte byte      - range is [-1M..1M-1]<br/>
     * 1110xxxx byte byte byte - range is [-128M..128M-1]<br/>
     * 11110xxx byte ..        - range is [-16G..16G-1]<br/>
     * 111110xx byte ..        - range is [-2T..2T-1]<br/>
     * 1111110x byte ..        - range is [-256T..256T-1]<br/>
     * 11111110 byte ..        - range is [-32P..32P-1]<br/>
     * 11111111 byte ..        - full long<br/>
     * <p/>
     *
     * @param val the value to be written.
     * @param os  the stream to write.
     * @throws IOException if an I/O error occurs.
     */
    public final void writeCompactInt(int val, OutputStream os) throws IOException {
        // The first range that fits picks the form; 5000 misses [-64, 63] but fits [-8192, 8191],
        // so it becomes 0x93 0x88 (0x80 | 0x13 from 5000 >> 8, then the low byte 0x88).
        if (val < 64 && val >= -64) {
            reserveBuffer(1);
            // Masking to 7 bits clears the top bit that marks longer forms; -1 becomes 0x7F.
            buffer[position++] = (byte) (val & 0x7F);
        } else if (val < 8192 && val >= -8192) {
            reserveBuffer(2);
            // The 0x3F mask drops the sign-extension bits of val >> 8 so a negative value cannot
            // overwrite the 10 prefix.
            buffer[position++] = (byte) (0x80 | ((val >> 8) & 0x3F));
            buffer[position++] = (byte) val;
        } else if (val < 1024 * 1024 && val >= -1024 * 1024) {
            reserveBuffer(3);
            buffer[position++] = (byte) (0xC0 | ((val >> 16) & 0x1F));
            buffer[position++] = (byte) (val >> 8);
            buffer[position++] = (byte) val;
        } else if (val < 128 * 1024 * 1024 && val >= -128 * 1024 * 1024) {
            reserveBuffer(4);
            buffer[position++] = (byte) (0xE0 | ((val >> 24) & 0x0F));
            buffer[position++] = (byte) (val >> 16);
            buffer[position++] = (byte) (val >> 8);
            buffer[position++] = (byte) val;
        } else {
            // An int outside ±128M always fits the five-byte form, the first branch of
            // writeCompact5Plus.
            writeCompact5Plus(val);
        }
        // Every branch above reserved a buffer, and this flush releases it for the next call.
        flushCompactBuffer(os);
    }

    /**
     * Writes a long value to the stream in compact format,
     * using the same format as {@link #writeCompactInt(int, OutputStream)}.
     *
     * @param val the value to be written.
     * @param os  the stream to write.
     * @throws IOException if an I/O error occurs.
     */
    public final void writeCompactLong(long val, OutputStream os) throws IOException {
        // Values within ±128M reuse the int path, which flushes by itself; only wider values need
        // the flush below.
        if (val < 128 * 1024 * 1024 && val >= -128 * 1024 * 1024) {
            writeCompactInt((int) val, os);
        } else {
            writeCompact5Plus(val);
            flushCompactBuffer(os);
        }
    }

    public final void writeUtfChar(char c, OutputStream os) throws IOException {
        // Refusing char 0 keeps zero bytes out of string data; CompactReader rejects one as
        // corrupt.
        if (c == 0)
            throw new UTFDataFormatException("unable to writeUtfChar with zero char");
        if (c <= 127) {
            writeByte(c, os);
        } else if (c <= 2047) {
            // Two-byte form 110xxxxx 10xxxxxx: (c << 2) & 0x1f00 moves bits 6-10 into the high
            // byte. U+00E9 gives 0xC080 + 0x300 + 0x29 = 0xC3A9.
            writeShort(0xC080 + ((c << 2) & 0x1f00) + (c & 0x3f), os);
        } else {
            // Three-byte form: the lead holds bits 12-15, then writeShort sends bits 6-11 and 0-5,
            // each behind a 10 prefix.
            writeByte(0xE0 + (c >> 12), os);
            writeShort(0x8080 + ((c << 2) & 0x3f00) + (c & 0x3f), os);
        }
    }

    private void reserveBuffer(int len) {
        // Only one encoding may be in progress at a time; the previous one must be flushed first.
        if (bufferCapacity != -1)
            throw new IllegalStateException("Can't allocate a buffer until the previous one is flushed");
        if (buffer.length < len)
            buffer = new byte[len];
        bufferCapacity = len;
        position = 0;
    }

    private void flushCompactBuffer(OutputStream os) throws IOException {
        if (bufferCapacity == -1)
            throw new IllegalStateException("Can't flush non-allocated buffer");
        // fill the unused tail of the buffer with zeros
        for (int i = position; i < bufferCapacity; i++) {
            buffer[i] = 0;
        }
        // The whole reserved length goes out in one write, then the -1 lets the next reserveBuffer
        // proceed.
        os.write(buffer, 0, bufferCapacity);
        bufferCapacity = -1;
    }

    private void writeCompact5Plus(long val) {
        // Payload grows by 7 bits per extra byte: 35, 42, 49 and 56 bits, then a full 64-bit long
        // after a 0xFF marker.
        if (val < 16L * 1024 * 1024 * 1024 && val >= -16L * 1024 * 1024 * 1024) {
            reserveBuffer(5);
            buffer[position++] = (byte) (0xF0 | ((val >> 32) & 0x07));
            buffer[position++] = (byte) (val >> 24);
            buffer[position++] = (byte) (val >> 16);
            buffer[position++] = (byte) (val >> 8);
            buffer[position++] = (byte) val;
        } else if (val < 2L * 1024 * 1024 * 1024 * 1024 && val >= -2L * 1024 * 1024 * 1024 * 1024) {
            reserveBuffer(6);
            buffer[position++] = (byte) (0xF8 | ((val >> 40) & 0x03));
            buffer[position++] = (byte) (val >> 32);
            buffer[position++] = (byte) (val >> 24);
            buffer[position++] = (byte) (val >> 16);
            buffer[position++] = (byte) (val >> 8);
            buffer[position++] = (byte) val;
        } else if (val < 256L * 1024 * 1024 * 1024 * 1024 && val >= -256L * 1024 * 1024 * 1024 * 1024) {
            reserveBuffer(7);
            buffer[position++] = (byte) (0xFC | ((val >> 48) & 0x01));
            buffer[position++] = (byte) (val >> 40);
            buffer[position++] = (byte) (val >> 32);
            buffer[position++] = (byte) (val >> 24);
            buffer[position++] = (byte) (val >> 16);
            buffer[position++] = (byte) (val >> 8);
            buffer[position++] = (byte) val;
        } else if (val < 32L * 1024 * 1024 * 1024 * 1024 * 1024 && val >= -32L * 1024 * 1024 * 1024 * 1024 * 1024) {
            reserveBuffer(8);
            // 0xFE leaves no payload bits in the first byte, so seven further bytes carry all 56
            // bits.
            buffer[position++] = (byte) 0xFE;
            buffer[position++] = (byte) (val >> 48);
            buffer[position++] = (byte) (val >> 40);
            buffer[position++] = (byte) (val >> 32);
            buffer[position++] = (byte) (val >> 24);
            buffer[position++] = (byte) (val >> 16);
            buffer[position++] = (byte) (val >> 8);
            buffer[position++] = (byte) val;
        } else {
            reserveBuffer(9);
            buffer[position++] = (byte) 0xFF;
            buffer[position++] = (byte) (val >> 56);
            buffer[position++] = (byte) (val >> 48);
            buffer[position++] = (byte) (val >> 40);
            buffer[position++] = (byte) (val >> 32);
            buffer[position++] = (byte) (val >> 24);
            buffer[position++] = (byte) (val >> 16);
            buffer[position++] = (byte) (val >> 8);
            buffer[position++] = (byte) val;
        }
    }
}
