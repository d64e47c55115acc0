package com.fenvetro.pipestone.client.session;

/**
 * Exposes a single no-argument hook, authenticate(), that returns no value.
 */
public interface AuthenticationWatcher {
    void authenticate();
}
