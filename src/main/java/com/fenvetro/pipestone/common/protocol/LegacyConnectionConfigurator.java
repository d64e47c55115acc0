package com.fenvetro.pipestone.common.protocol;

import com.fenvetro.pipestone.common.io.ClassFactoryConnection;
import com.fenvetro.pipestone.common.io.Configuration;
import com.fenvetro.pipestone.common.io.Connection;
import com.fenvetro.pipestone.common.io.custom.CustomInputStream;
import com.fenvetro.pipestone.common.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class LegacyConnectionConfigurator implements ConnectionConfigurator {
    private final Configuration configuration;

    /**
     * Constructs new connection configuration logic.
     *
     * @param configuration configuration to pull data from for this connection.
     */
    public LegacyConnectionConfigurator(Configuration configuration) {
        this.configuration = configuration;
    }

    /**
     * Configures connection based on the handshake result with other peer.
     *
     * @param connection         to configure
     * @param handshakeResult    result of the handshake with other peer
     * @throws IOException            if io error happens
     * @throws ConfigurationException if some internal error happened during configuration
     */
    @Override
    public ClassFactoryConnection<CustomInputStream, CustomOutputStream> applyOptions(
        Connection<?, ?> connection,
        AcceptedOptions handshakeResult
    ) throws IOException, ConfigurationException {
        // Order matters: compression wraps the raw connection, encryption wraps the compressed
        // one, and serialization sits on top, so data is compressed before it is encrypted.
        Connection<InputStream, OutputStream> connWithCompression = configuration.getCompression()
            .process(connection, handshakeResult.getCompression());
        Connection<InputStream, OutputStream> connWithEncryption = configuration.getEncryption()
            .process(connWithCompression, handshakeResult.getEncryption());
        // The negotiated API version picks the serialization applied to the outermost stream.
        return configuration.getSerialization()
            .process(connWithEncryption, handshakeResult.getApiVersion());
    }
}
