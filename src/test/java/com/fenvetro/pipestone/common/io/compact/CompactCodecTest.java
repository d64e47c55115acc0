/*
 * Writes values through CompactOutputStream into an in-memory byte array, then reads the same
 * bytes back with CompactInputStream and compares them. One test round-trips compact ints and
 * longs, strings including null, and a boolean, short and char in a single stream. Another checks
 * that -64 takes a single byte, and that a compact long beyond int range, read as a compact int,
 * yields Integer.MAX_VALUE. The last checks that malformed data and empty input throw.
 */
package com.fenvetro.pipestone.common.io.compact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import org.junit.Test;

/** The compact encoding every packet of the protocol rests on: written, then read back. */
public class CompactCodecTest {
    private static final int[] INTS = {0, 1, -1, 63, -64, 64, -65, 8191, -8192, 8192, 1 << 20, -(1 << 20),
            Integer.MAX_VALUE, Integer.MIN_VALUE};
    private static final long[] LONGS = {0L, -1L, 1L << 40, -(1L << 40), Long.MAX_VALUE, Long.MIN_VALUE};
    /**
     * Covers the empty string, ASCII, non-ASCII text with a surrogate pair, and null, which must
     * come back as null rather than as the empty string.
     */
    private static final String[] STRINGS = {"", "EUR/USD", "\u00e9\u20ac\ud83d\ude00", null};

    @Test
    public void valuesComeBackAsWritten() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CompactOutputStream out = new CompactOutputStream(bytes);
        for (int v : INTS) out.writeCompactInt(v);
        for (long v : LONGS) out.writeCompactLong(v);
        for (String s : STRINGS) out.writeString(s);
        out.writeBoolean(true);
        out.writeShort((short) -2);
        out.writeChar('\u20ac');
        // Flushed so that every written byte is in bytes before toByteArray is called.
        out.flush();

        CompactInputStream in = new CompactInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        for (int v : INTS) assertEquals(v, in.readCompactInt());
        for (long v : LONGS) assertEquals(v, in.readCompactLong());
        for (String s : STRINGS) assertEquals(s, in.readString());
        assertEquals(true, in.readBoolean());
        assertEquals((short) -2, in.readShort());
        assertEquals('\u20ac', in.readChar());
    }

    @Test
    public void smallIntsTakeOneByteAndWideLongsReadAsIntSaturate() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CompactOutputStream out = new CompactOutputStream(bytes);
        out.writeCompactInt(-64);
        out.flush();
        assertEquals(1, bytes.size());
        out.writeCompactLong(1L << 40);
        out.flush();
        CompactInputStream in = new CompactInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        assertEquals(-64, in.readCompactInt());
        // 1L << 40 is 1099511627776, past the int range; it reads back as 2147483647, not as its
        // low 32 bits, which are 0.
        assertEquals(Integer.MAX_VALUE, in.readCompactInt());
    }

    @Test
    public void brokenDataIsRefused() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CompactOutputStream out = new CompactOutputStream(bytes);
        out.writeCompactInt(-2);
        out.flush();
        // A compact int -2, found where a string is expected, is refused with IOException.
        assertThrows(IOException.class, () -> new CompactInputStream(new ByteArrayInputStream(bytes.toByteArray())).readString());
        assertThrows(EOFException.class, () -> new CompactInputStream(new ByteArrayInputStream(new byte[0])).readShort());
    }
}
