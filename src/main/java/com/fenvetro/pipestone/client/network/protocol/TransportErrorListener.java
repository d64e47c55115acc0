package com.fenvetro.pipestone.client.network.protocol;

import java.io.IOException;

/**
 * Receives the IO errors raised by the network transport.
 */
interface TransportErrorListener {
    void onNetworkError(IOException e);
}
