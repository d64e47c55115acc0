/*
 * Decodes the format CompactWriter produces: signed integers of one to nine bytes whose first
 * byte's leading one-bits give the length, big-endian shorts, one-byte booleans, and strings as a
 * char count followed by one to three UTF-8 style bytes per char. Bytes after an integer's first
 * byte are fetched in one go by prefetchBytes into a scratch buffer and then consumed by advancing
 * position, so a prefetch must precede every buffer read. A stream that ends early raises
 * EOFException.
 */
package com.fenvetro.pipestone.common.io.compact;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UTFDataFormatException;

public class CompactReader {
    private static final int NULL_STRING_LENGTH = -1;

    /**
     * Holds up to 8 bytes, the most any integer form prefetches after its first byte.
     */
    private byte[] buffer = new byte[8];
    private int position;

    public final boolean readBoolean(InputStream is) throws IOException {
        int ch = is.read();
        if (ch < 0)
            throw new EOFException();
        // Any nonzero byte reads as true.
        return (ch != 0);
    }

    public final byte readByte(InputStream is) throws IOException {
        int ch = is.read();
        if (ch < 0)
            throw new EOFException();
        return (byte) ch;
    }

    public final short readShort(InputStream is) throws IOException {
        int ch1 = is.read();
        int ch2 = is.read();
        // Both bytes are read before the check; OR-ing them is negative only if either read
        // returned -1.
        if ((ch1 | ch2) < 0)
            throw new EOFException("ch1 = " + ch1 + " ch2 = " + ch2);
        // Big-endian; bytes 0xFF 0xFE give 0xFFFE, which the cast turns into -2.
        return (short) ((ch1 << 8) + (ch2 << 0));
    }

    public final char readChar(InputStream is) throws IOException {
        // Chars travel as compact ints, matching CompactWriter.writeChar; the cast keeps the low
        // 16 bits.
        return (char) readCompactInt(is);
    }

    public final String readString(InputStream is) throws IOException {
        // The length counts chars, not bytes; -1 means null, any other negative is rejected, and 0
        // yields an empty string.
        int len = readCompactInt(is);
        if (len == NULL_STRING_LENGTH)
            return null;
        if (len < 0)
            throw new IOException("input stream contains broken data");
        StringBuilder chars = new StringBuilder();
        for (int i = 0; i < len; i++)
            chars.append(readUtfChar(is));
        return chars.toString();
    }

    /**
     * Reads compact int and returns it.
     *
     * @return the int value read, saturated to the int range if a wider value was written.
     * @throws IOException if an I/O error occurs.
     */
    public final int readCompactInt(InputStream is) throws IOException {
        return readCompactIntMore(readByte(is), is);
    }

    /**
     * Reads compact long and returns it.
     *
     * @return the long value read.
     * @throws IOException if an I/O error occurs.
     */
    public final long readCompactLong(InputStream is) throws IOException {
        byte b = readByte(is);
        // A first byte of 1111xxxx marks the five-to-nine byte forms, decoded straight to long
        // without clamping; shorter forms fit an int and widen. Example: F0 0B EB C2 00 gives
        // 200000000.
        if ((b & 240) == 240) {
            return readCompact5PlusMore(b, is);
        } else {
            return readCompactIntMore(b, is);
        }
    }

    public final char readUtfChar(InputStream is) throws IOException {
        int b = readByte(is);
        // The writer refuses char 0, so a zero byte can only be corrupt data.
        if (b == 0) {
            throw new UTFDataFormatException("unable to readUtfChar with zero char");
        }
        // A negative byte has its high bit set, so it leads a two- or three-byte sequence.
        if (b < 0) {
            int ch;
            if ((b & 224) == 192) {
                ch = b & 31;
                // Lead values 0 or 1 would encode a char below 0x80 in two bytes, a form the
                // writer never emits.
                if (ch < 2)
                    throw new UTFDataFormatException();
            } else if ((b & 240) == 224) {
                int b2 = readByte(is);
                if ((b2 & 192) != 128)
                    throw new UTFDataFormatException();
                ch = ((b & 15) << 6) + (b2 & 63);
                // Below 32 here means the char would be under 0x800, which the two-byte form
                // already covers.
                if (ch < 32)
                    throw new UTFDataFormatException();
            } else {
                throw new UTFDataFormatException();
            }
            b = readByte(is);
            if ((b & 192) != 128)
                throw new UTFDataFormatException();
            // Example: bytes C3 A9 give ch = 3, then (3 << 6) + 41 = 233, that is U+00E9.
            b = (ch << 6) + (b & 63);
        }
        return (char) b;
    }

    /**
     * InputStream.read may return fewer bytes than asked, so this loops until len bytes arrive;
     * resetting position makes the following takes start at the first fetched byte.
     */
    private void prefetchBytes(int len, InputStream is) throws IOException {
        if (buffer.length < len)
            buffer = new byte[len];
        int read = 0;
        while (read < len) {
            int cnt = is.read(buffer, read, len - read);
            if (cnt < 0)
                throw new EOFException();
            read += cnt;
        }
        position = 0;
    }

    private int takeFixed4() {
        // Big-endian four bytes; the first needs no mask because shifting it left 24 discards its
        // sign-extension bits.
        return (buffer[position++] << 24) |
               ((buffer[position++] & 0xFF) << 16) |
               ((buffer[position++] & 0xFF) << 8) |
               (buffer[position++] & 0xFF);
    }

    private int readCompactIntMore(int b, InputStream is) throws IOException {
        if ((b & 128) == 0)
            return (b << 25) >> 25;
        if ((b & 192) == 128) {
            prefetchBytes(1, is);
            // Fourteen payload bits sign-extended by the 18-bit shifts; bytes BF 9C give 0x3F9C,
            // which becomes -100.
            return (((b & 63) << 8) | (buffer[position++] & 0xFF)) << 18 >> 18;
        }
        if ((b & 224) == 192) {
            prefetchBytes(2, is);
            // Twenty-one payload bits, sign-extended by shifting 11 each way.
            return (((b & 31) << 16) |
                    ((buffer[position++] & 0xFF) << 8) |
                    (buffer[position++] & 0xFF)) << 11 >> 11;
        }
        if ((b & 240) == 224) {
            prefetchBytes(3, is);
            // Twenty-eight payload bits, sign-extended by the 4-bit shifts.
            return (((b & 15) << 24) |
                    ((buffer[position++] & 0xFF) << 16) |
                    ((buffer[position++] & 0xFF) << 8) |
                    (buffer[position++] & 0xFF)) << 4 >> 4;
        } else {
            long lv = readCompact5PlusMore(b, is);
            // Values beyond the int range clamp to Integer.MAX_VALUE or MIN_VALUE; a written long
            // of 5000000000 reads back as 2147483647.
            return lv > Integer.MAX_VALUE ? Integer.MAX_VALUE : lv < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) lv;
        }
    }

    private long readCompact5PlusMore(int b, InputStream is) throws IOException {
        long lv;
        int lo;
        // the high part is sign-extended into bits 32 and up, the low 32 bits come from the last four bytes
        if ((b & 248) == 240) {
            prefetchBytes(4, is);
            // The 3 payload bits go to the top of the long, then the arithmetic shift by 29 lands
            // them on bits 32-34 while copying the sign upward.
            lv = ((long) (b & 7) << 61) >> 29;
            lo = takeFixed4();
        } else if ((b & 252) == 248) {
            prefetchBytes(5, is);
            // Ten payload bits (2 from the lead plus one byte) land on bits 32-41 the same way.
            lv = ((long) ((b & 3) << 8 | (buffer[position++] & 0xFF)) << 54) >> 22;
            lo = takeFixed4();
        } else if ((b & 254) == 252) {
            prefetchBytes(6, is);
            // Seventeen payload bits land on bits 32-48.
            lv = ((long) ((b & 1) << 16 |
                          ((buffer[position++] & 0xFF) << 8) |
                          (buffer[position++] & 0xFF)) << 47) >> 15;
            lo = takeFixed4();
        } else if (b == -2) {
            // 0xFE carries no payload bits itself; the next three bytes supply bits 32-55.
            prefetchBytes(7, is);
            lv = ((long) ((buffer[position++] & 0xFF) << 16 |
                          ((buffer[position++] & 0xFF) << 8) |
                          (buffer[position++] & 0xFF)) << 40) >> 8;
            lo = takeFixed4();
        } else {
            // Only 0xFF is left: the eight following bytes form the value verbatim.
            prefetchBytes(8, is);
            lv = (long) takeFixed4() << 32;
            lo = takeFixed4();
        }
        // Masking stops a negative lo from sign-extending over the high part already in lv.
        lv |= (lo & 0xFFFFFFFFL);
        return lv;
    }
}
