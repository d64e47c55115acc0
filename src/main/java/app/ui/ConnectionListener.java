/*
 * Listener interface for connection events and incoming messages, each keyed by a ClassKey.
 */
package app.ui;

import java.util.Collection;

public interface ConnectionListener extends BaseListener {
   void onMessages(ClassKey key, Collection items);

   boolean onConnected(ClassKey key);
}
