package com.fenvetro.pipestone.client.network.parameters;

/**
 * Tracks connect and disconnect events and decides whether another reconnect is allowed.
 */
public interface ReconnectPolicy {
    void onDisconnect();

    void onConnect();

    boolean canReconnect();
}
