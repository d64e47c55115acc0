package com.fenvetro.pipestone.client.network.protocol;

import com.fenvetro.pipestone.client.network.parameters.ConnectionSpec;

import java.io.IOException;

/**
 * Receives transport lifecycle events: a successful connection with its spec, a failed attempt, a
 * disconnect with its IO cause, an unexpected throwable, and the final close.
 */
interface TransportSessionListener {
    void onConnectionSucceeded(ConnectionSpec spec);

    void onConnectionFailed(Exception e);

    void onDisconnected(IOException reason);

    void onUnrecoverableException(Throwable unexpected);

    void onClosed();
}
