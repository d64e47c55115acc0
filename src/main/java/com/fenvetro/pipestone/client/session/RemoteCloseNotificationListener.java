/*
 * Callback for a session-closed notification sent by the remote side.
 */
package com.fenvetro.pipestone.client.session;

import com.fenvetro.pipestone.api.protocol.data.SessionClosedNotification;

public interface RemoteCloseNotificationListener {

  void onCloseNotificationReceived(SessionClosedNotification notification);
}
