/*
 * Hands out one connection spec per call by walking the given transports in their original order.
 * Each spec pairs a transport with a new five-attempt LimitedAttemptsPolicy and the shared
 * parameters. Once the array is used up, every later call returns null. The protected hooks let a
 * subclass change the order, the policy or the parameters per transport.
 */
package com.fenvetro.pipestone.client.network.parameters;

import com.fenvetro.pipestone.client.network.io.Transport;

import java.util.Objects;

public class SequenceProvider implements ConnectionSpecsProvider {
    private static final int DEFAULT_ATTEMPTS = 5;

    private int current = -1;
    private final Transport[] connectors;
    private final ConnectionParams params;

    public SequenceProvider(ConnectionParams params, Transport... connectors) {
        this.connectors = Objects.requireNonNull(connectors);
        this.params = Objects.requireNonNull(params);
    }

    /**
     * The index grows on every call, even past the end, so once exhausted the result stays null.
     * With an empty array, the first call already returns null. The negative check covers the
     * counter wrapping past Integer.MAX_VALUE.
     */
    protected Transport nextConnector() {
        int next = ++current;
        return (next >= connectors.length || next < 0) ? null : connectors[next];
    }

    /**
     * A fresh policy per spec means attempt counts are never shared between transports, or between
     * two passes over the same one.
     */
    protected ReconnectPolicy policyForConnector(Transport connector) {
        return new LimitedAttemptsPolicy(DEFAULT_ATTEMPTS);
    }

    protected ConnectionParams paramsForConnector(Transport connector) {
        return params;
    }

    @Override
    public ConnectionSpec nextConnectionSpec() {
        final Transport connector = nextConnector();
        return connector == null ? null
                : new ConnectionSpec(connector, policyForConnector(connector), paramsForConnector(connector));
    }
}
