/*
 * Wraps a raw input and output stream in compact reading and writing streams and hands the pair to
 * ConnectionImpl, so callers get typed compact reads and writes over those bytes.
 */
package com.fenvetro.pipestone.common.io.compact;

import com.fenvetro.pipestone.common.io.Connection;
import com.fenvetro.pipestone.common.io.ConnectionImpl;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CompactConnection extends ConnectionImpl<CompactInputStream, CompactOutputStream> {
    /**
     * Deffault constructor
     *
     * @param inputStream  - connection inputStream
     * @param outputStream - connection outputStream
     */
    public CompactConnection(InputStream inputStream, OutputStream outputStream) {
        super(new CompactInputStream(inputStream), new CompactOutputStream(outputStream));
    }

    /**
     * Reuses another connection's streams, so reads and writes pass through whatever that
     * connection returns; an IOException from either getter propagates.
     */
    public CompactConnection(Connection<?, ?> connection) throws IOException {
        this(connection.getInputStream(), connection.getOutputStream());
    }
}
