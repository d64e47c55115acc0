/*
 * Wraps a connection's streams with zlib: incoming bytes are inflated, and outgoing bytes are
 * deflated at the highest compression level before they reach the underlying output stream.
 */
package com.fenvetro.pipestone.common.io.ziped;

import com.fenvetro.pipestone.common.io.Connection;
import com.fenvetro.pipestone.common.io.ConnectionImpl;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

class ZlibConnection extends ConnectionImpl<InputStream, OutputStream> {

    /**
     * Size of the write buffer in front of the deflater, read once from the
     * pipestone.zlib.buffer.size system property, with 4096 as the default.
     */
    private static final int BUFFER_SIZE = Integer.getInteger("pipestone.zlib.buffer.size", 4096);

    ZlibConnection(Connection<?, ?> connection) throws IOException {
        super(
                getZippedInputStream(connection.getInputStream()),
                getZippedOutputStream(connection.getOutputStream())
        );
    }

    private static InputStream getZippedInputStream(InputStream stream) {
        return new InflaterInputStream(stream);
    }

    private static OutputStream getZippedOutputStream(OutputStream stream) {
        // The BufferedOutputStream gathers small writes before they reach the deflater, and the
        // true flag makes flush() sync-flush, so the peer can inflate flushed data without the
        // stream being closed.
        return new BufferedOutputStream(new DeflaterOutputStream(
                stream,
                new Deflater(Deflater.BEST_COMPRESSION),
                true
        ), BUFFER_SIZE);
    }
}
