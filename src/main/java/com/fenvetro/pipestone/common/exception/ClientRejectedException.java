package com.fenvetro.pipestone.common.exception;

import com.fenvetro.pipestone.common.protocol.HandshakeError;

/**
 * The handshake ended without a connection: the server refused it, or the client refused what the
 * server accepted.
 */
public class ClientRejectedException extends Exception {
    private final HandshakeError error;

    public ClientRejectedException(HandshakeError error) {
        super(error.toString());
        this.error = error;
    }

    public HandshakeError getError() {
        return error;
    }
}
