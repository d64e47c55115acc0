/*
 * Decides which SessionImpl the client uses across connections: a selected session, an active one
 * bound to the live connection, and a backup held across a disconnect. checkSessionRestore sends
 * the current id, last received version and last sent packet, then stores the id the server
 * replies with. onConnected gives that id to the new session; if it matches the selected session's
 * id, state is moved straight from the backup with reconnect. Otherwise the SessionAuthenticator
 * is consulted, and its call to authenticate selects the active session and rebuilds it from the
 * backup. onDisconnected keeps the active session as backup.
 */
package com.fenvetro.pipestone.client.session;

import com.fenvetro.pipestone.api.protocol.data.Packet;
import com.fenvetro.pipestone.api.protocol.data.session.SessionIdRequest;
import com.fenvetro.pipestone.api.protocol.data.session.SessionIdResponse;
import com.fenvetro.pipestone.client.api.Synchronizer;
import com.fenvetro.pipestone.client.network.parameters.ConnectionSpec;
import com.fenvetro.pipestone.common.io.custom.SerializedConnection;
import com.fenvetro.pipestone.common.util.logging.LogLevel;
import com.fenvetro.pipestone.common.util.logging.Logger;
import com.fenvetro.pipestone.common.util.logging.Logging;

import java.io.IOException;
import java.util.Objects;

public class SessionManager extends ClientListener.Template implements AuthenticationWatcher {
    private static final Logger logger = Logging.getLogger(SessionManager.class);
    private final Synchronizer synchronizer;
    private final SessionAuthenticator authenticationListener;
    private final RemoteCloseNotificationListener closeNotificationListener;
    private final boolean sendOnlyDifference;

    private SessionImpl session;
    private SessionImpl backupSession;
    private SessionImpl activeSession;
    /**
     * Set by checkSessionRestore and consumed by onConnected; a non-null value means a restore
     * handshake is in progress.
     */
    private volatile String pendingSessionId;

    SessionManager(Synchronizer synchronizer,
                   SessionAuthenticator authenticationListener,
                   RemoteCloseNotificationListener closeNotificationListener,
                   boolean sendOnlyDifference) {
        this.synchronizer = synchronizer;
        this.authenticationListener = Objects.requireNonNull(authenticationListener);
        this.closeNotificationListener = closeNotificationListener;
        this.sendOnlyDifference = sendOnlyDifference;

        // The first session also serves as the backup, so feeds made before any connection move
        // into the first connected session.
        backupSession = newSession();
        selectSession(backupSession);
    }

    private void selectSession(SessionImpl session) {
        this.session = session;
    }

    public SessionImpl getSession() {
        return session;
    }

    public synchronized void checkSessionRestore(SerializedConnection conn) {
        if (pendingSessionId != null) {
            throw new IllegalStateException("This session manager is already trying to restore a session");
        }
        try {
            SessionImpl session = getSession();
            String sessionId = session.getSessionId();
            int lastReceivedVersion = session.getLastReceivedPackedVersion();
            Packet lastSentPacket = session.getLastSentPacket();
            conn.send(new SessionIdRequest(sessionId, lastReceivedVersion, lastSentPacket));
            SessionIdResponse response = (SessionIdResponse) conn.receive();
            // If the exchange throws IOException this stays null, so onConnected gives the session
            // a null id and takes the authentication path.
            pendingSessionId = response.getSessionId();
            if (logger.isLevelEnabled(LogLevel.DEBUG)) {
                logger.debug("Reattach: %s to %s, last packet from gateway: %d, " +
                        "last packet from client: %d", sessionId, pendingSessionId, lastReceivedVersion,
                    lastSentPacket.getVersion());
            }

        } catch (IOException e) {
            logger.error("Couldn't read sessionId", e);
        }
    }

    public SessionImpl newSession() {
        return new SessionImpl(synchronizer, closeNotificationListener, sendOnlyDifference);
    }

    @Override
    public void authenticate() {
        if (activeSession == null) {
            throw new IllegalStateException("Session is not available");
        }
        if (logger.isLevelEnabled(LogLevel.DEBUG)) logger.debug("onAuthenticated active: " + activeSession
                + ", backup " + backupSession);

        selectSession(activeSession);
        if (backupSession != null) {
            getSession().recreateSessionState(backupSession);
            // Clearing the backup makes sure its state is moved only once.
            backupSession = null;
        }
    }

    @Override
    public synchronized void onConnected(Session session, ConnectionSpec spec) {
        if (activeSession != null) {
            throw new IllegalStateException("Session is already connected!");
        }
        if (logger.isLevelEnabled(LogLevel.DEBUG)) logger.debug("onConnected active: " + session);
        activeSession = (SessionImpl) session;
        activeSession.setSessionId(pendingSessionId);
        pendingSessionId = null;

        // Compares the server-reported id with the selected session's id; an empty id never counts
        // as the same session.
        if (isSameSession(getSession().getSessionId(), activeSession.getSessionId())) {
            if (logger.isLevelEnabled(LogLevel.DEBUG)) logger.debug("Reconnect session: " + activeSession
                    + ", backup " + backupSession);

            selectSession(activeSession);
            if (backupSession != null) {
                getSession().reconnect(backupSession);
                backupSession = null;
            }
        } else {
            authenticationListener.onConnected(this, session, spec);
        }
    }

    private boolean isSameSession(String affectedSessionId, String newSessionId) {
        // A null or empty new id never matches, even if the other id is also empty.
        return newSessionId != null && !newSessionId.isEmpty() && newSessionId.equals(affectedSessionId);
    }

    @Override
    public synchronized void onDisconnected(Session session, ConnectionSpec spec) {
        // An existing backup is kept, so state not yet restored after an earlier disconnect is not
        // replaced by a newer session.
        if (backupSession == null) {
            backupSession = activeSession;
        }
        if (logger.isLevelEnabled(LogLevel.DEBUG)) logger.debug("onDisconnected backupSession: " + backupSession);
        authenticationListener.onDisconnected(activeSession, spec);
        activeSession = null;
    }
}
