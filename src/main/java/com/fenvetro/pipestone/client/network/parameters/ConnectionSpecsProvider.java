package com.fenvetro.pipestone.client.network.parameters;

/**
 * Supplies the connection spec to try next, one per call.
 */
public interface ConnectionSpecsProvider {
    ConnectionSpec nextConnectionSpec();
}
