/*
 * Client processor that supports only the NONE encryption type. It offers a single NONE option and
 * hands back the plain connection unchanged. The RSA client extends it and falls back to it for
 * every non-RSA type.
 */
package com.fenvetro.pipestone.common.io.encrypted;

import com.fenvetro.pipestone.common.io.Connection;
import com.fenvetro.pipestone.common.protocol.ConfigurationException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;

public class EmptyClientEncryptionProcessor implements ClientEncryptionProcessor {

    /**
     * One shared unmodifiable list, returned for every NONE request.
     */
    private static final List<EncryptionOption> NONE_OPTIONS =
        Collections.unmodifiableList(Collections.singletonList(EncryptionOption.NONE));

    @Override
    public List<EncryptionOption> supportedOptions(EncryptionParams params) throws ConfigurationException {
        if (params.type != EncryptionType.NONE) {
            throw new ConfigurationException("Unsupported encryption: " + params.type);
        }

        return NONE_OPTIONS;
    }

    @Override
    public Connection<InputStream, OutputStream> process(Connection<?, ?> plainConnection,
        EncryptionOption option) throws IOException {
        if (option.getType() != EncryptionType.NONE) {
            throw new UnsupportedOperationException("Encryption type " + option.getType() + " is not supported");
        }
        // The cast is unchecked: the same connection object is returned, with no wrapping.
        return (Connection<InputStream, OutputStream>) plainConnection;
    }
}
