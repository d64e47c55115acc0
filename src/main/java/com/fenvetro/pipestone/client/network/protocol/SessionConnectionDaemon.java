package com.fenvetro.pipestone.client.network.protocol;

import com.fenvetro.pipestone.api.protocol.data.Packet;
import com.fenvetro.pipestone.client.network.parameters.ConnectionSpec;
import com.fenvetro.pipestone.client.network.parameters.ConnectionSpecsProvider;
import com.fenvetro.pipestone.client.session.ClientConfiguration;
import com.fenvetro.pipestone.client.session.ClientListener;
import com.fenvetro.pipestone.client.session.SessionImpl;
import com.fenvetro.pipestone.client.session.SessionManager;
import com.fenvetro.pipestone.common.io.custom.CustomSerializable;
import com.fenvetro.pipestone.common.io.custom.SerializedConnection;
import com.fenvetro.pipestone.common.util.logging.Logger;
import com.fenvetro.pipestone.common.util.logging.Logging;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.Semaphore;

/**
 * The thread of a started client: takes connection specs from the provider one after another,
 * connects and shakes hands ({@link Connector}), restores or starts the session, then reads the
 * server's packets into the session while a writer thread sends the session's packets whenever it
 * has requests. When the connection breaks it reconnects while the spec's reconnect policy allows,
 * then goes on with the next spec; when there is none left the client is told the connection
 * failed. {@link #close()} ends it from any thread.
 */
public class SessionConnectionDaemon extends Thread {
    private static final Logger logger = Logging.getLogger(SessionConnectionDaemon.class);

    private final ClientConfiguration configuration;
    private final ConnectionSpecsProvider specsProvider;
    private final SessionManager sessionManager;
    private final ClientListener listener;

    private volatile boolean closed;
    private volatile SerializedConnection connection;

    public SessionConnectionDaemon(ClientConfiguration configuration, ConnectionSpecsProvider specsProvider,
                                   SessionManager sessionManager, ClientListener listener) {
        super("pipestone-session");
        this.configuration = Objects.requireNonNull(configuration);
        this.specsProvider = Objects.requireNonNull(specsProvider);
        this.sessionManager = Objects.requireNonNull(sessionManager);
        this.listener = Objects.requireNonNull(listener);
        setDaemon(true);
    }

    @Override
    public void run() {
        ConnectionSpec spec = specsProvider.nextConnectionSpec();
        try {
            while (!closed && spec != null) {
                SerializedConnection conn;
                try {
                    conn = new Connector(configuration).connect(spec);
                } catch (Exception e) {
                    logger.warn("Connection attempt failed: " + spec, e);
                    listener.onConnectionAttemptFailed(spec, e);
                    spec = afterDisconnect(spec);
                    continue;
                }
                spec.policy.onConnect();
                IOException reason = runSession(conn, spec);
                if (!closed) {
                    listener.onConnectionTerminated(spec, reason);
                    spec = afterDisconnect(spec);
                }
            }
            if (!closed) {
                listener.onConnectionFailed();
            }
        } catch (Throwable t) {
            logger.error("Unexpected error in the connection thread", t);
            listener.onUnexpectedError(t);
        } finally {
            listener.onSessionStopped();
        }
    }

    /**
     * The spec to try next: the same one while its policy allows another attempt (the policy
     * waits as long as it needs before it answers), else the provider's next one.
     */
    private ConnectionSpec afterDisconnect(ConnectionSpec spec) {
        spec.policy.onDisconnect();
        if (spec.policy.canReconnect()) {
            return spec;
        }
        listener.onServerUnavailable(spec);
        return closed ? null : specsProvider.nextConnectionSpec();
    }

    /**
     * Serves one connection until it breaks or the daemon is closed; returns why it broke.
     */
    private IOException runSession(final SerializedConnection conn, ConnectionSpec spec) {
        connection = conn;
        if (closed) {
            closeQuietly(conn);
            return new IOException("Closed");
        }
        sessionManager.checkSessionRestore(conn);
        final SessionImpl session = sessionManager.newSession();
        final Semaphore requests = new Semaphore(1); // the first packet carries the session options
        SessionImpl.RequestListener requestListener = new SessionImpl.RequestListener() {
            @Override
            public void onNewRequest() {
                requests.release();
            }
        };
        session.addRequestListener(requestListener);
        Writer writer = new Writer(conn, session, requests);
        // The session takes its state (restored or backed up feeds, login) in onConnected, so the
        // first packet goes out after it.
        listener.onConnected(session, spec);
        writer.start();
        IOException reason;
        try {
            while (true) {
                CustomSerializable received = conn.receive();
                if (received instanceof Packet) {
                    session.processReceivedPacket((Packet) received);
                } else {
                    logger.warn("Unexpected object from the server: " + received);
                }
            }
        } catch (IOException e) {
            reason = e;
        } catch (RuntimeException e) {
            logger.error("Could not apply a packet", e);
            listener.onUnexpectedError(e);
            reason = new IOException(e);
        }
        IOException writeFailure = writer.finish();
        session.removeRequestListener(requestListener);
        connection = null;
        closeQuietly(conn);
        listener.onDisconnected(session, spec);
        return writeFailure != null && !closed ? writeFailure : reason;
    }

    private static void closeQuietly(SerializedConnection conn) {
        try {
            conn.close();
        } catch (IOException e) {
            logger.debug("Error on close", e);
        }
    }

    /**
     * Ends the daemon: closes the connection, which stops the reader, and makes no new attempts.
     */
    public void close() {
        closed = true;
        SerializedConnection conn = connection;
        if (conn != null) {
            closeQuietly(conn);
        }
        if (Thread.currentThread() != this) {
            interrupt();
        }
    }

    /**
     * Sends the session's outgoing packet each time the session has new requests.
     */
    private static final class Writer extends Thread {
        private final SerializedConnection conn;
        private final SessionImpl session;
        private final Semaphore requests;
        private volatile boolean done;
        private volatile IOException failure;

        Writer(SerializedConnection conn, SessionImpl session, Semaphore requests) {
            super("pipestone-writer");
            this.conn = conn;
            this.session = session;
            this.requests = requests;
            setDaemon(true);
        }

        @Override
        public void run() {
            try {
                while (!done) {
                    requests.acquire();
                    requests.drainPermits();
                    if (done) {
                        break;
                    }
                    conn.send(session.getOutgoingPacket());
                }
            } catch (InterruptedException e) {
                // finish() stops the writer.
            } catch (IOException e) {
                failure = e;
                closeQuietly(conn); // wakes the reader
            }
        }

        IOException finish() {
            done = true;
            interrupt();
            try {
                join(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return failure;
        }
    }
}
