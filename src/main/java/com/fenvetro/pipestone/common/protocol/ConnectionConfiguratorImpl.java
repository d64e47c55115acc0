/*
 * Builds the stream stack for one connection from the processors held in a Configuration,
 * following the options accepted in the handshake.
 */
package com.fenvetro.pipestone.common.protocol;

import com.fenvetro.pipestone.common.io.ClassFactoryConnection;
import com.fenvetro.pipestone.common.io.Configuration;
import com.fenvetro.pipestone.common.io.Connection;
import com.fenvetro.pipestone.common.io.custom.CustomInputStream;
import com.fenvetro.pipestone.common.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class ConnectionConfiguratorImpl implements ConnectionConfigurator {

    private final Configuration configuration;

    public ConnectionConfiguratorImpl(Configuration configuration) {
        this.configuration = configuration;
    }

    @Override
    public ClassFactoryConnection<CustomInputStream, CustomOutputStream> applyOptions(
            Connection<?, ?> connection, AcceptedOptions options
    ) throws IOException, ConfigurationException {
        // Encryption wraps the raw connection first and compression wraps the encrypted one, so
        // outgoing data is serialized, then compressed, then encrypted, and incoming data is
        // undone in reverse; both ends need the same order.
        Connection<InputStream, OutputStream> encrypted = configuration.getEncryption().process(connection, options.getEncryption());
        Connection<InputStream, OutputStream> compressed = configuration.getCompression().process(encrypted, options.getCompression());
        // Serialization comes last and is chosen by API version rather than by a method option.
        return configuration.getSerialization().process(compressed, options.getApiVersion());
    }

}
