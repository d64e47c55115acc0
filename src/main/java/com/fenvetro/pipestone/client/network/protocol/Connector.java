/*
 * Runs the client side of the handshake and returns a ready serialized connection. The transport
 * is opened and framed into chunks, with a compact encoding layered on top. The request, built
 * from the spec's parameters and the configured processors, goes out as one chunk. The reply is
 * read from the next chunk and checked for rejection and for lost encryption. Only then are the
 * accepted options applied through ConnectionConfiguratorImpl. Any failure after the transport
 * opens closes the chunked connection before the error propagates.
 */
package com.fenvetro.pipestone.client.network.protocol;

import com.fenvetro.pipestone.client.network.parameters.ConnectionParams;
import com.fenvetro.pipestone.client.network.parameters.ConnectionSpec;
import com.fenvetro.pipestone.client.session.ClientConfiguration;
import com.fenvetro.pipestone.common.exception.ClientRejectedException;
import com.fenvetro.pipestone.common.io.chunked.ChunkedConnection;
import com.fenvetro.pipestone.common.io.compact.CompactConnection;
import com.fenvetro.pipestone.common.io.custom.SerializedConnection;
import com.fenvetro.pipestone.common.io.encrypted.EncryptionOption;
import com.fenvetro.pipestone.common.io.encrypted.EncryptionType;
import com.fenvetro.pipestone.common.io.ziped.CompressionMethod;
import com.fenvetro.pipestone.common.protocol.AcceptedOptions;
import com.fenvetro.pipestone.common.protocol.ConfigurationException;
import com.fenvetro.pipestone.common.protocol.ConnectionConfiguratorImpl;
import com.fenvetro.pipestone.common.protocol.HandshakeError;
import com.fenvetro.pipestone.common.protocol.HandshakeRequest;
import com.fenvetro.pipestone.common.protocol.HandshakeResult;
import com.fenvetro.pipestone.common.util.logging.Logger;
import com.fenvetro.pipestone.common.util.logging.Logging;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

class Connector {
    private final Logger logger = Logging.getLogger(Connector.class);

    private final ClientConfiguration configuration;

    Connector(ClientConfiguration configuration) {
        this.configuration = Objects.requireNonNull(configuration);
    }

    /**
     * The steps must stay in order. The request has to be written before a reply can be awaited,
     * and the options are applied only after validate() accepts them. Otherwise a downgraded
     * connection could be configured.
     */
    public SerializedConnection connect(ConnectionSpec spec)
            throws IOException, ConfigurationException, ClientRejectedException {
        Objects.requireNonNull(spec);

        logger.info("Starting handshake procedure...");

        // The transport is opened outside the try, so a failure to open leaves nothing for the
        // cleanup block to close.
        ChunkedConnection transport = new ChunkedConnection(spec.transport.connect());
        try {
            // Written through the chunked connection, so bytes written here land inside whichever
            // chunk is currently open.
            CompactConnection tmp = new CompactConnection(transport);

            sendRequest(createInitialPacket(spec.parameters), tmp, transport);

            AcceptedOptions options = handleResponse(tmp, transport);

            validate(spec.parameters, options);

            return new SerializedConnection(new ConnectionConfiguratorImpl(configuration).applyOptions(transport, options),
                    transport);
        } catch (Throwable e) {
            // Every Throwable, errors included, closes the transport first. A close failure is
            // attached as suppressed, so the original cause is the one that propagates.
            try {
                transport.close();
            } catch (Exception closeError) {
                e.addSuppressed(closeError);
            }
            throw e;
        }
    }

    private void sendRequest(HandshakeRequest request, CompactConnection connection, ChunkedConnection transport) throws IOException {
        logger.info("Sending initial packet " + request);
        // Bracketing the write with startChunk/endChunk sends the whole request as a single chunk.
        transport.getOutputStream().startChunk();
        request.write(connection.getOutputStream());
        transport.getOutputStream().endChunk();
    }

    private AcceptedOptions handleResponse(CompactConnection connection, ChunkedConnection transport) throws IOException, ClientRejectedException {
        // The next chunk must be available before HandshakeResult is parsed from the compact
        // stream layered on it.
        transport.getInputStream().waitChunk(true);
        HandshakeResult result = HandshakeResult.read(connection.getInputStream());
        logger.info("Received handshake result: " + result);
        // A negative result becomes a ClientRejectedException that carries the remote side's
        // error.
        if (!result.isSuccessful()) {
            throw new ClientRejectedException(result.getError());
        }
        return result.getOptions();
    }

    private HandshakeRequest createInitialPacket(ConnectionParams params) throws ConfigurationException {
        // The offered compression methods and encryption options come from the configured
        // processors, which are given the requested settings. This step can fail with
        // ConfigurationException before anything is sent.
        List<CompressionMethod> compression = this.configuration.getCompression().supportedMethods(params.compression);
        List<EncryptionOption> encryption = this.configuration.getEncryption().supportedOptions(params.encryption);
        return new HandshakeRequest(compression, encryption, params.apiVersion, params.checksum,
                this.configuration.getClientInfo());
    }

    /**
     * Rejects only a downgrade. If RSA was requested but the accepted options say NONE, this
     * throws with UNSUPPORTED_ENCRYPTION. If NONE was requested, anything accepted passes.
     * Compression is not checked.
     */
    private void validate(ConnectionParams spec, AcceptedOptions options) throws ClientRejectedException {
        if (spec.encryption.type != EncryptionType.NONE && options.getEncryption().getType() == EncryptionType.NONE) {
            throw new ClientRejectedException(
                    new HandshakeError(HandshakeError.Code.UNSUPPORTED_ENCRYPTION, "Cannot use insecure connection"));
        }
    }
}
