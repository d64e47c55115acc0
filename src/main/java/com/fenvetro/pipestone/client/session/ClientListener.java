/*
 * Callbacks for the client's session lifecycle: a connection made or lost, a failed attempt,
 * overall failure, a stop, a remote-side close with its error, and unexpected errors. Some events
 * carry the session and the connection spec they concern.
 */
package com.fenvetro.pipestone.client.session;

import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.client.network.parameters.ConnectionSpec;

import java.io.IOException;

public interface ClientListener {
    void onConnected(Session session, ConnectionSpec spec);

    void onServerUnavailable(ConnectionSpec spec);

    void onConnectionTerminated(ConnectionSpec spec, IOException reason);

    void onConnectionAttemptFailed(ConnectionSpec spec, Exception e);

    void onConnectionFailed();

    void onUnexpectedError(Throwable e);

    void onSessionStopped();

    void onSessionClosedOnRemoteSide(ErrorTO info);

    void onDisconnected(Session session, ConnectionSpec spec);

    /**
     * Empty implementations of every callback, so a listener can extend this and override only the
     * events it handles.
     */
    class Template implements ClientListener {
        @Override
        public void onConnected(Session session, ConnectionSpec spec) {

        }

        @Override
        public void onServerUnavailable(ConnectionSpec spec) {

        }

        @Override
        public void onConnectionTerminated(ConnectionSpec spec, IOException reason) {

        }

        @Override
        public void onConnectionAttemptFailed(ConnectionSpec spec, Exception e) {

        }

        @Override
        public void onConnectionFailed() {

        }

        @Override
        public void onUnexpectedError(Throwable e) {

        }

        @Override
        public void onSessionStopped() {

        }

        @Override
        public void onSessionClosedOnRemoteSide(ErrorTO info) {

        }

        @Override
        public void onDisconnected(Session session, ConnectionSpec spec) {

        }
    }
}
