/*
 * Hook called when a session connects, with an authentication watcher, and when it disconnects.
 */
package com.fenvetro.pipestone.client.session;

import com.fenvetro.pipestone.client.network.parameters.ConnectionSpec;

public interface SessionAuthenticator {

  void onConnected(AuthenticationWatcher authenticationWatcher, Session session, ConnectionSpec spec);

  void onDisconnected(Session session, ConnectionSpec spec);

}
