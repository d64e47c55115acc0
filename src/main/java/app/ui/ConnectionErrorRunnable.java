/*
 * Runnable that, when run, gets the connection status listener of the held client and reports a
 * failure to it with a fixed ConnectionResult code.
 */
package app.ui;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionErrorRunnable implements Runnable {
   public final ConnectionClient client;

   public ConnectionErrorRunnable(ConnectionClient connectionClient) {
      this.client = connectionClient;
   }

   @Override
   public final void run() {
      ConnectionStatusListener listener = ConnectionClient.getConnectionStatusListener(this.client);
      listener.notifyFailure(new ConnectionResult(4));
   }
}
