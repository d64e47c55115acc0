package com.fenvetro.pipestone.client;

import com.fenvetro.pipestone.api.custom.DefaultSerializationProcessor;
import com.fenvetro.pipestone.client.api.Synchronizer;
import com.fenvetro.pipestone.client.network.io.Transport;
import com.fenvetro.pipestone.client.network.parameters.ConnectionParams;
import com.fenvetro.pipestone.client.network.parameters.ConnectionSpecsProvider;
import com.fenvetro.pipestone.client.network.parameters.LimitedAttemptsPolicy;
import com.fenvetro.pipestone.client.network.parameters.ReconnectPolicy;
import com.fenvetro.pipestone.client.network.parameters.SequenceProvider;
import com.fenvetro.pipestone.client.session.ClientConfiguration;
import com.fenvetro.pipestone.client.session.ClientListener;
import com.fenvetro.pipestone.client.session.PipestoneClient;
import com.fenvetro.pipestone.client.session.PipestoneClientImpl;
import com.fenvetro.pipestone.client.session.SessionAuthenticator;
import com.fenvetro.pipestone.client.session.SimpleSessionAuthenticator;
import com.fenvetro.pipestone.common.api.ClassFactoryCreator;
import com.fenvetro.pipestone.common.io.custom.SerializationProcessor;
import com.fenvetro.pipestone.common.io.encrypted.ClientEncryptionProcessor;
import com.fenvetro.pipestone.common.io.encrypted.EmptyClientEncryptionProcessor;
import com.fenvetro.pipestone.common.io.encrypted.EncryptionParams;
import com.fenvetro.pipestone.common.io.encrypted.EncryptionType;
import com.fenvetro.pipestone.common.io.encrypted.RsaClientEncryptionProcessor;
import com.fenvetro.pipestone.common.io.ziped.CompressionMethod;
import com.fenvetro.pipestone.common.io.ziped.DefaultCompressionProcessor;
import com.fenvetro.pipestone.common.protocol.ClientInfo;
import com.fenvetro.pipestone.common.util.crypto.CipherFactory;

import java.util.Objects;

/**
 * Builder of new {@link PipestoneClient} instances.
 */
@SuppressWarnings("unused")
public final class ClientBuilder {
    /**
     * Required; build fails without it. Set only through withSynchronizer, which rejects null.
     */
    private Synchronizer synchronizer;
    /**
     * Optional; when unset, the built client starts with no listener.
     */
    private ClientListener listener;

    /**
     * Default authenticator, replaced only by a non-null one through withAuthenticator.
     */
    private SessionAuthenticator sessionAuthenticator = new SimpleSessionAuthenticator();

    private ClientInfo clientInfo;
    /**
     * Required. Set either directly or through withClassFactory; whichever call comes last wins.
     */
    private SerializationProcessor serialization;

    /**
     * No encryption unless withCipherFactory replaces it with the RSA processor.
     */
    private ClientEncryptionProcessor encryption = new EmptyClientEncryptionProcessor();

    /**
     * Configures session to use provided synchronizer instance
     */
    public ClientBuilder withSynchronizer(Synchronizer synchronizer) {
        this.synchronizer = Objects.requireNonNull(synchronizer);
        return this;
    }

    /**
     * Initializes a client with provided listener instance
     */
    public ClientBuilder withClientListener(ClientListener listener) {
        this.listener = Objects.requireNonNull(listener);
        return this;
    }

    /**
     * Uses specific logic of authentication.
     */
    public ClientBuilder withAuthenticator(SessionAuthenticator authenticator) {
        this.sessionAuthenticator = Objects.requireNonNull(authenticator);
        return this;
    }

    /**
     * Identifies this client during connection phase.
     */
    public ClientBuilder withClientInfo(ClientInfo clientInfo) {
        this.clientInfo = Objects.requireNonNull(clientInfo);
        return this;
    }

    /**
     * Uses provided serialization processor.
     */
    public ClientBuilder withSerialization(SerializationProcessor serialization) {
        this.serialization = Objects.requireNonNull(serialization);
        return this;
    }

    /**
     * Uses default serialization with classes created by provided {@link ClassFactoryCreator}.
     */
    public ClientBuilder withClassFactory(ClassFactoryCreator classFactoryCreator) {
        // Overwrites any processor set by withSerialization, and vice versa.
        this.serialization = new DefaultSerializationProcessor(classFactoryCreator);
        return this;
    }

    /**
     * Switches the client side to RSA encryption; the connection params should request RSA too,
     * see DefaultProviderBuilder.withRsaEncryption.
     */
    public ClientBuilder withCipherFactory(CipherFactory cipherFactory) {
        this.encryption = new RsaClientEncryptionProcessor(cipherFactory);
        return this;
    }

    /**
     * Constructs configured instance of client ready for using.
     * @return client without any active connections.
     * @throws IllegalArgumentException if serialization, client info or synchronizer were not set
     */
    public PipestoneClient buildDisconnected() {
        // Validate before creating anything, so a misconfigured builder throws without side
        // effects.
        check();
        // A fresh compression processor per client, so clients never share one.
        DefaultCompressionProcessor compression = new DefaultCompressionProcessor();
        ClientConfiguration configuration = new ClientConfiguration(compression, encryption, serialization, clientInfo);

        PipestoneClient client = new PipestoneClientImpl(synchronizer, configuration, sessionAuthenticator);
        // Listener is added before the client is returned, so it sees every event after start.
        if (listener != null) {
            client.addListener(listener);
        }
        return client;
    }

    /**
     * Constructs preconfigured client and starts it with provided connection specs.
     */
    public PipestoneClient buildAndStart(ConnectionSpecsProvider specsProvider) {
        // Throws IllegalArgumentException from check() before start is ever reached.
        PipestoneClient client = buildDisconnected();
        client.start(specsProvider);
        return client;
    }

    /**
     * Checks run in this order, so only the first missing setting is reported.
     */
    private void check() {
        if (serialization == null) {
            throw new IllegalArgumentException("Cannot create client session without configured serialization!");
        }
        if (clientInfo == null) {
            throw new IllegalArgumentException("Cannot create client session without client info!");
        }
        if (synchronizer == null) {
            throw new IllegalArgumentException("Cannot create client session without synchronizer!");
        }
    }

    /**
     * Creates default implementation of {@link ConnectionSpecsProvider} that supports configuration of allowed
     * reconnection attempts, encryption params and details about remote servers.
     */
    public static final class DefaultProviderBuilder {
        /**
         * Stays null until withTransports; build() rejects null or empty.
         */
        private Transport[] transports;
        private ConnectionParams params;
        /**
         * Null means the SequenceProvider default reconnect policy; otherwise a limit of zero or
         * more.
         */
        private Integer reconnectsAllowed;

        /**
         * Configures provider builder to use provided api version and checksum, without compression and encryption.
         */
        public DefaultProviderBuilder(int protocolVersion, String customVersion) {
            // Starting params: no compression, no encryption. Later with* calls replace one field
            // at a time.
            params = new ConnectionParams(
                CompressionMethod.NONE,
                EncryptionParams.NONE,
                protocolVersion,
                customVersion
            );
        }

        /**
         * Configures connection parameters as complete object containing information about compression, encryption
         * and protocol versions.
         */
        public DefaultProviderBuilder withConnectionParams(ConnectionParams params) {
            this.params = Objects.requireNonNull(params);
            return this;
        }

        /**
         * Enables compression of client-server communication using specific {@code compression}.
         * @param compression compression algorithm used
         * @return this builder
         */
        public DefaultProviderBuilder withCompression(CompressionMethod compression) {
            // ConnectionParams is rebuilt rather than changed; the other three fields are copied
            // from the current value. Compression is not null-checked here, unlike encryption.
            params = new ConnectionParams(compression, params.encryption, params.apiVersion, params.checksum);
            return this;
        }

        /**
         * Disables compression (disabled by default).
         * @return this builder
         */
        public DefaultProviderBuilder withoutCompression() {
            params = new ConnectionParams(CompressionMethod.NONE, params.encryption, params.apiVersion, params.checksum);
            return this;
        }

        /**
         * Enables encryption of messages (without it, all messages are sent unencrypted)
         * @param encryption specific encryption parameters.
         * @return this builder
         */
        public DefaultProviderBuilder withEncryption(EncryptionParams encryption) {
            params = new ConnectionParams(params.compression, Objects.requireNonNull(encryption), params.apiVersion, params.checksum);
            return this;
        }

        /**
         * Enables RSA encryption of connection.
         * @param keyAlgorithm name of algorithm used to create cipher
         * @param keySize size of key in bits
         * @return this builder
         */
        public DefaultProviderBuilder withRsaEncryption(String keyAlgorithm, int keySize) {
            return withEncryption(new EncryptionParams(EncryptionType.RSA, keyAlgorithm, keySize));
        }

        /**
         * Disables encryption (disabled by default).
         * @return this builder
         */
        public DefaultProviderBuilder withoutEncryption() {
            return withEncryption(EncryptionParams.NONE);
        }

        /**
         * Configures list of transport (possible server endpoints) used to connect to remote server.
         * Without this list of at least one transport, this provider cannot be created.
         * @param transports list of transports
         * @return this builder
         * @throws IllegalArgumentException if provided list of transports is null or empty
         */
        public DefaultProviderBuilder withTransports(Transport... transports) {
            // The array is kept as given, not copied, so later changes by the caller show through.
            requireNotEmpty(transports);
            this.transports = transports;
            return this;
        }

        /**
         * Specifies limit to reconnect attempts.
         * @param reconnects how many reconnects are allowed. Should be non-negative number.
         * @return this builder
         * @throws IllegalArgumentException if provided number of reconnects is negative
         */
        public DefaultProviderBuilder withReconnectsAllowed(int reconnects) {
            // Zero is allowed: one connection attempt per transport, with no reconnects.
            if (reconnects < 0) {
                throw new IllegalArgumentException("Number of attempts should be non-negative number");
            }
            this.reconnectsAllowed = reconnects;
            return this;
        }

        private void requireNotEmpty(Transport[] transports) {
            if (transports == null || transports.length == 0) {
                throw new IllegalArgumentException("Cannot create client session without transports!");
            }
        }

        /**
         * Constructs validated configured connection provider.
         * @return new configured connection provider.
         * @throws IllegalArgumentException if no transports were set
         */
        public ConnectionSpecsProvider build() {
            // Checked again because build() may be called without withTransports.
            requireNotEmpty(transports);
            return new SequenceProvider(params, transports) {
                @Override
                protected ReconnectPolicy policyForConnector(Transport transport) {
                    // Each transport gets its own LimitedAttemptsPolicy, so the limit counts per
                    // transport, not across all of them.
                    return reconnectsAllowed == null ? super.policyForConnector(transport) : new LimitedAttemptsPolicy(reconnectsAllowed);
                }
            };
        }
    }
}
