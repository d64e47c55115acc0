/*
 * Immutable, null-checked holder of the client's compression, encryption and serialization
 * processors plus its client info. Connector asks the compression and encryption processors for
 * the options to offer and sends the client info in the handshake request. It also passes the
 * whole object to ConnectionConfiguratorImpl to apply the accepted options. All four values are
 * fixed at construction.
 */
package com.fenvetro.pipestone.client.session;

import com.fenvetro.pipestone.common.io.Configuration;
import com.fenvetro.pipestone.common.io.custom.SerializationProcessor;
import com.fenvetro.pipestone.common.io.encrypted.ClientEncryptionProcessor;
import com.fenvetro.pipestone.common.io.ziped.CompressionProcessor;
import com.fenvetro.pipestone.common.protocol.ClientInfo;

import java.util.Objects;

public class ClientConfiguration implements Configuration {
    private final CompressionProcessor compression;
    private final ClientEncryptionProcessor encryption;
    private final SerializationProcessor serialization;
    private final ClientInfo clientInfo;

    public ClientConfiguration(CompressionProcessor compression, ClientEncryptionProcessor encryption,
                               SerializationProcessor serialization, ClientInfo clientInfo) {
        this.compression = Objects.requireNonNull(compression);
        this.encryption = Objects.requireNonNull(encryption);
        this.serialization = Objects.requireNonNull(serialization);
        this.clientInfo = Objects.requireNonNull(clientInfo);
    }

    @Override
    public SerializationProcessor getSerialization() {
        return serialization;
    }

    @Override
    public ClientEncryptionProcessor getEncryption() {
        return encryption;
    }

    @Override
    public CompressionProcessor getCompression() {
        return compression;
    }

    /**
     * Client-only addition, outside the Configuration interface. It is sent as part of the
     * handshake request.
     */
    public ClientInfo getClientInfo() {
        return clientInfo;
    }
}
