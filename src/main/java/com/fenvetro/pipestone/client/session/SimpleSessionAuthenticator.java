/*
 * Authenticates without any check: each connection immediately calls authenticate on the watcher,
 * and disconnects need no handling.
 */
package com.fenvetro.pipestone.client.session;

import com.fenvetro.pipestone.client.network.parameters.ConnectionSpec;

public class SimpleSessionAuthenticator implements SessionAuthenticator{
    @Override
    public void onConnected(AuthenticationWatcher authenticationWatcher, Session session, ConnectionSpec spec) {
        authenticationWatcher.authenticate();
    }

    @Override
    public void onDisconnected(Session session, ConnectionSpec spec) {
    }
}
