/*
 * Wraps a stream pair in chunk-framing streams, so each direction can switch between plain bytes
 * and length-prefixed chunks.
 */
package com.fenvetro.pipestone.common.io.chunked;

import com.fenvetro.pipestone.common.io.Connection;
import com.fenvetro.pipestone.common.io.ConnectionImpl;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ChunkedConnection extends ConnectionImpl<ChunkedInputStream, ChunkedOutputStream> {

    public ChunkedConnection(InputStream input, OutputStream output) {
        super(new ChunkedInputStream(input), new ChunkedOutputStream(output));
    }

    /**
     * Uses the other connection's streams directly, so closing this connection closes them through
     * the wrappers.
     */
    public ChunkedConnection(Connection<?, ?> connection) throws IOException {
        this(connection.getInputStream(), connection.getOutputStream());
    }
}
