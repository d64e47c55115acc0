/*
 * Server processor that accepts only NONE options and returns the plain connection as is. Other
 * types are rejected by isSupported, and process throws an unchecked UnsupportedOperationException
 * for them.
 */
package com.fenvetro.pipestone.common.io.encrypted;

import com.fenvetro.pipestone.common.io.Connection;
import com.fenvetro.pipestone.common.protocol.ConfigurationException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class EmptyServerEncryptionProcessor implements ServerEncryptionProcessor {

    @Override
    public boolean isSupported(EncryptionOption option) {
        return option.getType() == EncryptionType.NONE;
    }

    @Override
    public Connection<InputStream, OutputStream> process(Connection<?, ?> plainConnection,
        EncryptionOption option) throws IOException, ConfigurationException {
        if (option.getType() != EncryptionType.NONE) {
            throw new UnsupportedOperationException("Encryption is not supported: " + option);
        }
        // The cast is unchecked, and no encryption layer is added.
        return (Connection<InputStream, OutputStream>) plainConnection;
    }
}
