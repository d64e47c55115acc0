package com.fenvetro.pipestone.common.io.ziped;

import com.fenvetro.pipestone.common.io.compact.CompactInputStream;
import com.fenvetro.pipestone.common.io.compact.CompactOutputStream;

import java.io.IOException;

/**
 * Compression of a connection, agreed in the handshake. On the wire: its ordinal as a compact int.
 */
public enum CompressionMethod {
    NONE, ZLIB;

    private static final CompressionMethod[] METHODS = values();

    public void write(CompactOutputStream out) throws IOException {
        out.writeCompactInt(ordinal());
    }

    /**
     * The method read, or null for one this side does not know.
     */
    public static CompressionMethod read(CompactInputStream in) throws IOException {
        int ordinal = in.readCompactInt();
        return ordinal >= 0 && ordinal < METHODS.length ? METHODS[ordinal] : null;
    }
}
