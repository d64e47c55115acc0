package com.fenvetro.pipestone.client.api;

/**
 * Thrown on attempt to use a client whose session is closed.
 */
public class SessionIsClosedException extends RuntimeException {
}
