/*
 * Stand-in trading server for local runs and tests: one client connection. It runs the server side of the
 * handshake, answers the session id request with a fresh session, then reads the client's packets (options,
 * feed create/subscribe/close, action requests) and sends packets of responses, and pushes the feeds whose
 * answers changed after each tick of the market.
 */
package standin.server;

import com.fenvetro.pipestone.api.custom.ClassFactoryCreatorImpl;
import com.fenvetro.pipestone.api.custom.ReferenceAwareSerializationProcessor;
import com.fenvetro.pipestone.api.protocol.data.CloseAssemblerRequest;
import com.fenvetro.pipestone.api.protocol.data.CreateAssemblerRequest;
import com.fenvetro.pipestone.api.protocol.data.Packet;
import com.fenvetro.pipestone.api.protocol.data.SetOptionsRequest;
import com.fenvetro.pipestone.api.protocol.data.SubscriptionRequest;
import com.fenvetro.pipestone.api.protocol.data.SubscriptionResponse;
import com.fenvetro.pipestone.api.protocol.data.action.ActionRequest;
import com.fenvetro.pipestone.api.protocol.data.action.ActionResult;
import com.fenvetro.pipestone.api.protocol.data.session.SessionIdRequest;
import com.fenvetro.pipestone.api.protocol.data.session.SessionIdResponse;
import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.common.api.TransferObject;
import com.fenvetro.pipestone.common.io.Configuration;
import com.fenvetro.pipestone.common.io.chunked.ChunkedConnection;
import com.fenvetro.pipestone.common.io.compact.CompactConnection;
import com.fenvetro.pipestone.common.io.custom.CustomSerializable;
import com.fenvetro.pipestone.common.io.custom.SerializationProcessor;
import com.fenvetro.pipestone.common.io.custom.SerializedConnection;
import com.fenvetro.pipestone.common.io.encrypted.EmptyServerEncryptionProcessor;
import com.fenvetro.pipestone.common.io.encrypted.EncryptionOption;
import com.fenvetro.pipestone.common.io.encrypted.EncryptionProcessor;
import com.fenvetro.pipestone.common.io.encrypted.EncryptionType;
import com.fenvetro.pipestone.common.io.socket.SocketConnection;
import com.fenvetro.pipestone.common.io.ziped.CompressionMethod;
import com.fenvetro.pipestone.common.io.ziped.CompressionProcessor;
import com.fenvetro.pipestone.common.io.ziped.DefaultCompressionProcessor;
import com.fenvetro.pipestone.common.protocol.AcceptedOptions;
import com.fenvetro.pipestone.common.protocol.ConnectionConfiguratorImpl;
import com.fenvetro.pipestone.common.protocol.HandshakeError;
import com.fenvetro.pipestone.common.protocol.HandshakeRequest;
import com.fenvetro.pipestone.common.protocol.HandshakeResult;

import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Session {

    /** A feed the client created: its service, its current request, and what was last sent for it. */
    private static final class Feed {
        final int typeId;
        TransferObject request;
        int requestVersion;
        int responseVersion;
        TransferObject last;
        boolean failed;

        Feed(int typeId) {
            this.typeId = typeId;
        }
    }

    private final StandInServer server;
    private final Socket socket;
    private final Map<Integer, Feed> feeds = new LinkedHashMap<>();
    private final Runnable onChange = () -> dirty = true;
    private SerializedConnection connection;
    private int receivedVersion;
    private int sentVersion;
    private volatile boolean dirty;
    final String id = UUID.randomUUID().toString();
    /** The signed-in user; null until the login action succeeds. */
    volatile Market.User user;

    Session(StandInServer server, Socket socket) {
        this.server = server;
        this.socket = socket;
    }

    void run() {
        try {
            connection = handshake();
            if (connection == null) return;
            SessionIdRequest request = (SessionIdRequest) connection.receive();
            // Sessions are not kept across connections: a fresh id tells the client to sign in again.
            connection.send(new SessionIdResponse(id));
            StandInServer.log("session " + id + " (client had '" + request.getSessionId() + "')");
            server.market.addListener(onChange);
            while (true) {
                CustomSerializable received = connection.receive();
                if (received instanceof Packet) {
                    handle((Packet) received);
                } else {
                    StandInServer.log("unexpected object: " + received);
                }
            }
        } catch (IOException e) {
            // the client went away
        } catch (RuntimeException e) {
            StandInServer.log("session " + id + " failed: " + e);
        } finally {
            server.market.removeListener(onChange);
            close();
        }
    }

    void close() {
        try {
            socket.close();
        } catch (IOException ignored) {
            // closing anyway
        }
    }

    private SerializedConnection handshake() throws IOException {
        ChunkedConnection chunked = new ChunkedConnection(new SocketConnection(socket));
        CompactConnection compact = new CompactConnection(chunked);
        chunked.getInputStream().waitChunk(true);
        HandshakeRequest request = HandshakeRequest.read(compact.getInputStream());
        ClassFactoryCreatorImpl factories = new ClassFactoryCreatorImpl();
        SerializationProcessor serialization = new ReferenceAwareSerializationProcessor(factories);
        HandshakeError error = null;
        // A client newer than the class factory here is served at this side's highest version (chooseVersion), and
        // its checksum, made for its own version, is not compared.
        SerializationProcessor.ValidationResult valid = request.getApiVersion() > factories.highestSupportedVersion()
            ? SerializationProcessor.ValidationResult.VALID
            : serialization.isSupported(request.getApiVersion(), request.getChecksum());
        switch (valid) {
            case UNSUPPORTED_API_VERSION:
                error = new HandshakeError(HandshakeError.Code.UNSUPPORTED_API_VERSION, "API version " + request.getApiVersion());
                break;
            case INVALID_CHECKSUM:
                error = new HandshakeError(HandshakeError.Code.CHECKSUM_MISMATCH, "Descriptors checksum differs");
                break;
            default:
                break;
        }
        boolean plain = false;
        for (EncryptionOption option : request.getEncryption()) plain |= option.getType() == EncryptionType.NONE;
        if (error == null && !plain) {
            error = new HandshakeError(HandshakeError.Code.UNSUPPORTED_ENCRYPTION, "Only unencrypted connections are served");
        }
        CompressionMethod compression = request.getCompressionMethods().contains(CompressionMethod.NONE)
            ? CompressionMethod.NONE : request.getCompressionMethods().get(0);
        AcceptedOptions options = new AcceptedOptions(compression, EncryptionOption.NONE,
            serialization.chooseVersion(request.getApiVersion()));
        chunked.getOutputStream().startChunk();
        (error == null ? HandshakeResult.success(options) : HandshakeResult.failed(error)).write(compact.getOutputStream());
        chunked.getOutputStream().endChunk();
        if (error != null) {
            StandInServer.log("handshake refused: " + error);
            return null;
        }
        Configuration configuration = new Configuration() {
            private final DefaultCompressionProcessor compressionProcessor = new DefaultCompressionProcessor();
            private final EmptyServerEncryptionProcessor encryption = new EmptyServerEncryptionProcessor();

            @Override
            public CompressionProcessor getCompression() {
                return compressionProcessor;
            }

            @Override
            public EncryptionProcessor getEncryption() {
                return encryption;
            }

            @Override
            public SerializationProcessor getSerialization() {
                return serialization;
            }
        };
        try {
            return new SerializedConnection(new ConnectionConfiguratorImpl(configuration).applyOptions(chunked, options), chunked);
        } catch (com.fenvetro.pipestone.common.protocol.ConfigurationException e) {
            throw new IOException(e);
        }
    }

    private void handle(Packet packet) throws IOException {
        if (packet.getVersion() != ++receivedVersion) {
            throw new IllegalStateException("packet " + packet.getVersion() + ", expected " + receivedVersion);
        }
        List<TransferObject> out = new ArrayList<>();
        synchronized (this) {
            for (Object item : packet.getContent()) {
                if (item instanceof SetOptionsRequest) {
                    // Responses always go out whole; a whole object is a valid answer in either mode.
                    continue;
                } else if (item instanceof CreateAssemblerRequest) {
                    CreateAssemblerRequest create = (CreateAssemblerRequest) item;
                    feeds.put(create.getFeedId(), new Feed(create.getAssemblerTypeId()));
                } else if (item instanceof CloseAssemblerRequest) {
                    feeds.remove(((CloseAssemblerRequest) item).getFeedId());
                } else if (item instanceof SubscriptionRequest) {
                    subscribe((SubscriptionRequest) item, out);
                } else if (item instanceof ActionRequest) {
                    ActionRequest action = (ActionRequest) item;
                    TransferObject payload = server.services.act(this, action.getActionTypeId(), action.getPayload());
                    out.add(new ActionResult(action.getPerformerId(), action.getActionId(), payload));
                    dirty = true;
                }
            }
            if (dirty) collectChanges(out);
            // Collected and sent under one lock, so a feed's response versions reach the client in order.
            send(out);
        }
    }

    private void subscribe(SubscriptionRequest request, List<TransferObject> out) {
        Feed feed = feeds.get(request.getFeedId());
        if (feed == null) {
            throw new IllegalStateException("subscription for a feed never created: " + request.getFeedId());
        }
        TransferObject incoming = request.getSubscription();
        if (feed.request != null && incoming != null) {
            // A request may come as the difference from the previous one: fill in what it left unchanged.
            TransferObject whole = incoming.change();
            whole.patch(feed.request);
            incoming = whole;
        }
        feed.request = incoming;
        feed.requestVersion = request.getVersion();
        feed.last = null;
        answer(request.getFeedId(), feed, out);
    }

    private void answer(int feedId, Feed feed, List<TransferObject> out) {
        if (feed.failed || feed.request == null) return;
        SubscriptionResponse response = new SubscriptionResponse();
        response.feedId = feedId;
        response.requestVersion = feed.requestVersion;
        try {
            TransferObject answer = server.services.feed(this, feed.typeId, feed.request);
            if (answer != null && answer.equals(feed.last)) return;
            feed.last = answer;
            response.response = answer;
        } catch (Services.Refused refused) {
            feed.failed = true;
            response.error = refused.error;
        }
        response.responseVersion = ++feed.responseVersion;
        out.add(response);
    }

    private void collectChanges(List<TransferObject> out) {
        dirty = false;
        for (Map.Entry<Integer, Feed> e : feeds.entrySet()) answer(e.getKey(), e.getValue(), out);
    }

    /** After a tick: sends the answers of the feeds that changed. */
    void refresh() {
        if (!dirty || connection == null) return;
        List<TransferObject> out = new ArrayList<>();
        try {
            synchronized (this) {
                collectChanges(out);
                send(out);
            }
        } catch (IOException e) {
            close();
        }
    }

    private synchronized void send(List<TransferObject> items) throws IOException {
        if (items.isEmpty()) return;
        Packet packet = new Packet();
        packet.addAllContents(items);
        packet.setVersion(++sentVersion);
        connection.send(packet);
    }
}
