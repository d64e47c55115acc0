/*
 * Contract for wrapping a connection's streams with a chosen compression method, checking whether
 * a method is supported, and listing methods with a given fallback.
 */
package com.fenvetro.pipestone.common.io.ziped;

import com.fenvetro.pipestone.common.io.Connection;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public interface CompressionProcessor {

    Connection<InputStream, OutputStream> process(Connection<?, ?> connection, CompressionMethod method) throws IOException;

    boolean isSupported(CompressionMethod method);

    List<CompressionMethod> supportedMethods(CompressionMethod fallback);

}
