/*
 * Maps each compression method to a connection: ZLIB gets a ZlibConnection, NONE passes the
 * connection through, and any other method is rejected with UnsupportedOperationException.
 */
package com.fenvetro.pipestone.common.io.ziped;

import com.fenvetro.pipestone.common.io.Connection;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

public class DefaultCompressionProcessor implements CompressionProcessor {

    @Override
    public List<CompressionMethod> supportedMethods(CompressionMethod fallback) {
        // Arrays.asList over the fresh values() array is fixed-size but writable, so set() works;
        // the fallback swaps places with the first entry by ordinal, e.g. a fallback with ordinal
        // 2 trades places with element 0.
        List<CompressionMethod> list = Arrays.asList(CompressionMethod.values());
        if (list.get(0) != fallback) {
            list.set(fallback.ordinal(), list.get(0));
            list.set(0, fallback);
        }
        return list;
    }

    @Override
    public Connection<InputStream, OutputStream> process(Connection<?, ?> connection, CompressionMethod method) throws IOException {
        switch (method) {
            case ZLIB:
                return new ZlibConnection(connection);
            case NONE:
                // Unchecked cast: the caller's connection is returned unchanged.
                return (Connection<InputStream, OutputStream>) connection;
            default:
                throw new UnsupportedOperationException("Unsupported compression method: " + method);
        }
    }

    @Override
    public boolean isSupported(CompressionMethod method) {
        // Answers true for every method, including ones process() rejects.
        return true;
    }
}
