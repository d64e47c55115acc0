/*
 * Runs a server on a loopback ServerSocket on a single-thread executor and answers one client by
 * hand using the protocol classes. The server wraps the accepted socket in a chunked connection
 * with compact streams, reads the handshake request, and writes a success or a checksum-mismatch
 * failure in one chunk. On success it switches to a serialized connection with the accepted
 * options, answers the session id request, and can answer the first packet's subscriptions with
 * given data. Each test calls answer before its client connects, so accept is already waiting;
 * tearDown closes the socket and stops the executor.
 */
package com.fenvetro.pipestone.client.network.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.fenvetro.mobile.dxplatform.api.account.AccountProvider;
import com.fenvetro.mobile.dxplatform.api.account.AccountsRequestTO;
import com.fenvetro.mobile.dxplatform.api.account.AccountsResponseTO;
import com.fenvetro.mobile.dxplatform.api.util.CurrencyTO;
import com.fenvetro.pipestone.api.custom.ClassFactoryCreatorImpl;
import com.fenvetro.pipestone.api.custom.DefaultSerializationProcessor;
import com.fenvetro.pipestone.api.protocol.data.Packet;
import com.fenvetro.pipestone.api.protocol.data.SubscriptionRequest;
import com.fenvetro.pipestone.api.protocol.data.SubscriptionResponse;
import com.fenvetro.pipestone.api.protocol.data.session.SessionIdRequest;
import com.fenvetro.pipestone.api.protocol.data.session.SessionIdResponse;
import com.fenvetro.pipestone.client.ClientBuilder;
import com.fenvetro.pipestone.client.api.feeds.Feed;
import com.fenvetro.pipestone.client.api.feeds.FeedId;
import com.fenvetro.pipestone.client.api.feeds.FeedListener;
import com.fenvetro.pipestone.client.network.io.SocketTransport;
import com.fenvetro.pipestone.client.network.parameters.ConnectionParams;
import com.fenvetro.pipestone.client.network.parameters.ConnectionSpec;
import com.fenvetro.pipestone.client.network.parameters.LimitedAttemptsPolicy;
import com.fenvetro.pipestone.client.network.parameters.SequenceProvider;
import com.fenvetro.pipestone.client.session.ClientConfiguration;
import com.fenvetro.pipestone.client.session.PipestoneClient;
import com.fenvetro.pipestone.common.api.TransferObject;
import com.fenvetro.pipestone.common.exception.ClientRejectedException;
import com.fenvetro.pipestone.common.io.Configuration;
import com.fenvetro.pipestone.common.io.chunked.ChunkedConnection;
import com.fenvetro.pipestone.common.io.compact.CompactConnection;
import com.fenvetro.pipestone.common.io.custom.CustomSerializable;
import com.fenvetro.pipestone.common.io.custom.SerializationProcessor;
import com.fenvetro.pipestone.common.io.custom.SerializedConnection;
import com.fenvetro.pipestone.common.io.encrypted.EmptyClientEncryptionProcessor;
import com.fenvetro.pipestone.common.io.encrypted.EmptyServerEncryptionProcessor;
import com.fenvetro.pipestone.common.io.encrypted.EncryptionOption;
import com.fenvetro.pipestone.common.io.encrypted.EncryptionParams;
import com.fenvetro.pipestone.common.io.encrypted.EncryptionProcessor;
import com.fenvetro.pipestone.common.io.socket.SocketConnection;
import com.fenvetro.pipestone.common.io.ziped.CompressionMethod;
import com.fenvetro.pipestone.common.io.ziped.CompressionProcessor;
import com.fenvetro.pipestone.common.io.ziped.DefaultCompressionProcessor;
import com.fenvetro.pipestone.common.protocol.AcceptedOptions;
import com.fenvetro.pipestone.common.protocol.ClientInfo;
import com.fenvetro.pipestone.common.protocol.ConnectionConfiguratorImpl;
import com.fenvetro.pipestone.common.protocol.HandshakeError;
import com.fenvetro.pipestone.common.protocol.HandshakeRequest;
import com.fenvetro.pipestone.common.protocol.HandshakeResult;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

/** The client's connection (Connector's handshake, then the started client's session) against a server side built from the protocol classes, on loopback. */
public class ConnectorHandshakeTest {
    private final ClassFactoryCreatorImpl creator = new ClassFactoryCreatorImpl();
    /**
     * The highest API version the class factory supports; the client sends it, and the server
     * echoes it in the accepted options.
     */
    private final int api = creator.highestSupportedVersion();
    /**
     * The descriptors checksum for that version; the first test checks that the server receives
     * exactly this value.
     */
    private final String checksum = creator.descriptorsChecksum().checksumByApiVersion(api);
    /**
     * One thread runs the server side, off the test thread.
     */
    private final ExecutorService server = Executors.newSingleThreadExecutor();
    private final ServerSocket socket;

    public ConnectorHandshakeTest() throws Exception {
        // Port 0 lets the system choose a free port, with a backlog of 1 and bound to loopback
        // only; spec reads the chosen port back.
        socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
    }

    @After
    public void tearDown() throws Exception {
        // Closing the socket ends an accept that is still waiting; shutdownNow then interrupts the
        // server task.
        socket.close();
        server.shutdownNow();
    }

    private ConnectionSpec spec() {
        // No compression and no encryption, matching what the server accepts.
        ConnectionParams params = new ConnectionParams(CompressionMethod.NONE, EncryptionParams.NONE, api, checksum);
        // Points at the port the server socket actually got.
        SocketTransport transport = new SocketTransport(InetAddress.getLoopbackAddress().getHostAddress(), socket.getLocalPort());
        return new ConnectionSpec(transport, new LimitedAttemptsPolicy(0), params);
    }

    private ClientConfiguration clientConfiguration() {
        // Uses the same class factory creator as the server's serialization. The application id in
        // ClientInfo is checked on the server side in the first test.
        return new ClientConfiguration(new DefaultCompressionProcessor(), new EmptyClientEncryptionProcessor(),
                new DefaultSerializationProcessor(creator),
                new ClientInfo("com.example.test", "1.0", "Android", "15", "model", "vendor", "&locale=en"));
    }

    /**
     * Reads the handshake request of the next client and accepts or refuses it; once accepted,
     * answers the session id and, when feedData is set, the first subscription of the client's
     * first packet with it. Returns the handshake request.
     */
    private Future<HandshakeRequest> answer(final boolean accept) {
        // Without feed data, the server stops after the session id.
        return answer(accept, null);
    }

    private Future<HandshakeRequest> answer(final boolean accept, final TransferObject feedData) {
        // The Future gives the handshake request on success, or rethrows whatever the server side
        // threw.
        return server.submit(new Callable<HandshakeRequest>() {
            @Override
            public HandshakeRequest call() throws Exception {
                // Blocks until the client under test connects.
                Socket client = socket.accept();
                ChunkedConnection chunked = new ChunkedConnection(new SocketConnection(client));
                CompactConnection compact = new CompactConnection(chunked);
                // Waits for the client's first chunk before parsing the handshake request from it.
                chunked.getInputStream().waitChunk(true);
                HandshakeRequest request = HandshakeRequest.read(compact.getInputStream());
                // Accepts no compression, no encryption and the client's own API version.
                AcceptedOptions options = new AcceptedOptions(CompressionMethod.NONE, EncryptionOption.NONE, request.getApiVersion());
                // The handshake result is framed as one chunk, opened here and closed after the
                // write.
                chunked.getOutputStream().startChunk();
                (accept ? HandshakeResult.success(options)
                        : HandshakeResult.failed(new HandshakeError(HandshakeError.Code.CHECKSUM_MISMATCH, "checksum")))
                        .write(compact.getOutputStream());
                chunked.getOutputStream().endChunk();
                // Only an accepted client moves on to serialized traffic; a refused one just gets
                // the result and the task returns.
                if (accept) {
                    // Applies the accepted options to the chunked connection with the server-side
                    // configuration before messages are exchanged.
                    SerializedConnection connection = new SerializedConnection(
                            new ConnectionConfiguratorImpl(serverConfiguration()).applyOptions(chunked, options), chunked);
                    SessionIdRequest sessionRequest = (SessionIdRequest) connection.receive();
                    // The session id is built from the client's last received version: a request
                    // carrying 3 gets "session-3".
                    connection.send(new SessionIdResponse("session-" + sessionRequest.getLastReceivedVersion()));
                    if (feedData != null) {
                        // Only the first packet after the session id is read; each
                        // SubscriptionRequest in it gets one reply.
                        Packet packet = (Packet) connection.receive();
                        for (CustomSerializable item : packet.getContent()) {
                            if (item instanceof SubscriptionRequest) {
                                SubscriptionResponse response = new SubscriptionResponse();
                                // The reply echoes the feed id and request version, so the client
                                // can match it to its subscription.
                                response.feedId = ((SubscriptionRequest) item).getFeedId();
                                response.requestVersion = ((SubscriptionRequest) item).getVersion();
                                // Marks the reply's data as version 1; the enclosing packet is
                                // given version 1 as well.
                                response.responseVersion = 1;
                                response.response = feedData;
                                Packet reply = new Packet();
                                reply.addContent(response);
                                reply.setVersion(1);
                                connection.send(reply);
                            }
                        }
                    }
                }
                // The handshake request is returned so tests can inspect what the client sent.
                return request;
            }
        });
    }

    /**
     * The server-side processors: default compression, the server's empty encryption, and
     * serialization over the same creator as the client.
     */
    private Configuration serverConfiguration() {
        return new Configuration() {
            @Override
            public CompressionProcessor getCompression() {
                return new DefaultCompressionProcessor();
            }

            @Override
            public EncryptionProcessor getEncryption() {
                return new EmptyServerEncryptionProcessor();
            }

            @Override
            public SerializationProcessor getSerialization() {
                return new DefaultSerializationProcessor(creator);
            }
        };
    }

    /**
     * The 20-second limit fails the test instead of hanging if either side stops waiting on the
     * other.
     */
    @Test(timeout = 20000)
    public void handshakeThenSessionId() throws Exception {
        Future<HandshakeRequest> request = answer(true);

        // connect performs the client side of the handshake and returns the serialized connection
        // for the session.
        SerializedConnection connection = new Connector(clientConfiguration()).connect(spec());
        // The 3 is the last received version the server turns into "session-3".
        connection.send(new SessionIdRequest("", 3, Packet.DEFAULT));
        SessionIdResponse response = (SessionIdResponse) connection.receive();

        assertEquals("session-3", response.getSessionId());
        // Waits up to ten seconds for the server task, so a failure on its side surfaces here.
        HandshakeRequest sent = request.get(10, TimeUnit.SECONDS);
        assertEquals(api, sent.getApiVersion());
        assertEquals(checksum, sent.getChecksum());
        assertEquals("com.example.test", sent.getClientInfo().getApplicationId());
        connection.close();
    }

    @Test(timeout = 20000)
    public void startedClientSubscribesAFeedAndGetsTheServersData() throws Exception {
        // The currency the server sends back and the test expects to find in the feed's last
        // response.
        CurrencyTO usd = new CurrencyTO("USD", "US Dollar", "$#,##0.00", 2);
        AccountsResponseTO accounts = new AccountsResponseTO();
        accounts.displayMetricsCurrency = usd;
        // The server answers the first subscription with this accounts response.
        answer(true, accounts);
        // Runnable::run delivers callbacks directly on the calling thread. buildDisconnected
        // creates the client without connecting; start connects later.
        PipestoneClient client = new ClientBuilder()
                .withSynchronizer(Runnable::run)
                .withClientInfo(clientConfiguration().getClientInfo())
                .withClassFactory(creator)
                .buildDisconnected();
        Feed<AccountsRequestTO, AccountsResponseTO> feed =
                client.getFeed(new FeedId<>(AccountProvider.INSTANCE, "accounts"));
        // Counted down by the first update, which the test waits on.
        final CountDownLatch updated = new CountDownLatch(1);
        feed.addListener(new FeedListener.Template<AccountsRequestTO, AccountsResponseTO>() {
            @Override
            public void onUpdated(Feed<AccountsRequestTO, AccountsResponseTO> f) {
                updated.countDown();
            }
        });
        // Subscribed before start, so the request is pending when the session opens; the server
        // only answers subscriptions in the first packet it reads.
        feed.subscribe(new AccountsRequestTO());

        // Starts the client with the same parameters and transport the Connector tests use.
        client.start(new SequenceProvider(spec().parameters, spec().transport));
        try {
            // await returns false after ten seconds without an update, which fails the test.
            assertTrue(updated.await(10, TimeUnit.SECONDS));
            assertEquals(usd, feed.getLastResponse().getDisplayMetricsCurrency());
        } finally {
            // Stopping in finally shuts the client down even when an assertion fails.
            client.stop();
        }
    }

    @Test(timeout = 20000)
    public void refusalReachesTheClientWithTheServersCode() throws Exception {
        // The server refuses with CHECKSUM_MISMATCH instead of accepting.
        answer(false);

        // The refusal surfaces from connect as a ClientRejectedException rather than as a
        // connection.
        ClientRejectedException e = assertThrows(ClientRejectedException.class,
                () -> new Connector(clientConfiguration()).connect(spec()));

        // The exception carries the code the server wrote in the handshake result.
        assertEquals(HandshakeError.Code.CHECKSUM_MISMATCH, e.getError().getCode());
    }
}
