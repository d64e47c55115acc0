/*
 * Immutable, null-free bundle of the transport to open, the reconnect policy that governs it and
 * the parameters for its handshake. Connector reads the transport and parameters from it when it
 * connects.
 */
package com.fenvetro.pipestone.client.network.parameters;

import com.fenvetro.pipestone.client.network.io.Transport;

import java.util.Objects;

public class ConnectionSpec {
    public final Transport transport;
    public final ReconnectPolicy policy;
    public final ConnectionParams parameters;

    public ConnectionSpec(Transport transport, ReconnectPolicy policy, ConnectionParams parameters) {
        this.transport = Objects.requireNonNull(transport);
        this.policy = Objects.requireNonNull(policy);
        this.parameters = Objects.requireNonNull(parameters);
    }

    @Override
    public String toString() {
        return "ConnectionSpec{" +
                "transport=" + transport +
                ", policy=" + policy +
                ", parameters=" + parameters +
                '}';
    }
}
