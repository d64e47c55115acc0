package com.fenvetro.pipestone.common.io.custom;

import com.fenvetro.pipestone.common.io.ClassFactoryConnection;
import com.fenvetro.pipestone.common.io.Connection;

import java.io.IOException;

/**
 * Picks a protocol version, validates version and checksum, and wraps a raw connection in custom
 * streams.
 */
public interface SerializationProcessor {

    /**
     * @return version each side to use (server/client)
     */
    int chooseVersion(int serverVersion);

    /**
     * Checks whether the given API version and checksum are supported.
     * @return result of VALID, UNSUPPORTED_API_VERSION or INVALID_CHECKSUM
     */
    ValidationResult isSupported(int version, String checksum);

    /**
     * Wraps the connection with streams and a class factory for the given negotiated version.
     */
    ClassFactoryConnection<CustomInputStream, CustomOutputStream> process(Connection<?, ?> connection, int version)
        throws IOException;

    enum ValidationResult {
        VALID, UNSUPPORTED_API_VERSION, INVALID_CHECKSUM
    }
}
