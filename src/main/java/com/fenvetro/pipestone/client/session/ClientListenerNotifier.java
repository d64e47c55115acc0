/*
 * Fans each ClientListener event out to a shared collection of delegate listeners, running the
 * loop through the Synchronizer's invokeAndWait. Every callback skips the synchronizer when there
 * are no delegates. It also catches any Throwable from a single delegate, so the failure is logged
 * and the remaining delegates are still called. Three events (connection failure, an unexpected
 * error and a remote session close) end by stopping the owning client after the delegates are
 * notified, whether or not any delegate exists.
 */
package com.fenvetro.pipestone.client.session;

import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.client.api.Synchronizer;
import com.fenvetro.pipestone.client.network.parameters.ConnectionSpec;
import com.fenvetro.pipestone.common.util.logging.Logger;
import com.fenvetro.pipestone.common.util.logging.Logging;

import java.io.IOException;
import java.util.Collection;

class ClientListenerNotifier implements ClientListener {
  private static final Logger logger = Logging.getLogger(ClientListenerNotifier.class);

  private final PipestoneClient client;
  /**
   * The caller's collection itself is kept, not copied, so listeners added to or removed from it
   * later take part in the next event.
   */
  private final Collection<ClientListener> delegates;
  private final Synchronizer synchronizer;

  public ClientListenerNotifier(PipestoneClient client,
                                Collection<ClientListener> delegates,
                                Synchronizer synchronizer)
  {
    this.client = client;
    this.delegates = delegates;
    this.synchronizer = synchronizer;
  }

  @Override
  public void onConnected(Session session, ConnectionSpec spec) {
    // With no delegates the synchronizer is not involved at all; the same check guards every event
    // method below.
    if (!delegates.isEmpty()) {
      synchronizer.invokeAndWait(new Runnable() {
        @Override
        public void run() {
          for (ClientListener listener : delegates) {
            // Catching Throwable, Errors included, keeps one failing listener from ending the
            // loop, and nothing thrown by a listener leaves run().
            try {
              listener.onConnected(session, spec);
            } catch (Throwable t) {
              onExceptionInListener(t);
            }
          }
        }
      });
    }
  }

  /**
   * Single place where listener failures are reported: logged at error level together with the
   * Throwable, then dropped.
   */
  private void onExceptionInListener(Throwable t) {
    logger.error("Exception in Client callback", t);
  }

  @Override
  public void onDisconnected(Session session, ConnectionSpec spec) {
    if (!delegates.isEmpty()) {
      synchronizer.invokeAndWait(new Runnable() {
        @Override
        public void run() {
          for (ClientListener listener : delegates) {
            try {
              listener.onDisconnected(session, spec);
            } catch (Throwable t) {
              onExceptionInListener(t);
            }
          }
        }
      });
    }
  }

  @Override
  public void onConnectionTerminated(ConnectionSpec spec, IOException failureReason) {
    if (!delegates.isEmpty()) {
      synchronizer.invokeAndWait(new Runnable() {
        @Override
        public void run() {
          for (ClientListener listener : delegates) {
            try {
              listener.onConnectionTerminated(spec, failureReason);
            } catch (Throwable t) {
              onExceptionInListener(t);
            }
          }
        }
      });
    }
  }

  @Override
  public void onSessionStopped() {
    if (!delegates.isEmpty()) {
      synchronizer.invokeAndWait(new Runnable() {
        @Override
        public void run() {
          for (ClientListener listener : delegates) {
            try {
              listener.onSessionStopped();
            } catch (Throwable t) {
              onExceptionInListener(t);
            }
          }
        }
      });
    }
  }

  @Override
  public void onConnectionAttemptFailed(ConnectionSpec spec, Exception e) {
    if (!delegates.isEmpty()) {
      synchronizer.invokeAndWait(new Runnable() {
        @Override
        public void run() {
          for (ClientListener listener : delegates) {
            try {
              listener.onConnectionAttemptFailed(spec, e);
            } catch (Throwable t) {
              onExceptionInListener(t);
            }
          }
        }
      });
    }
  }

  @Override
  public void onServerUnavailable(ConnectionSpec spec) {
    if (!delegates.isEmpty()) {
      synchronizer.invokeAndWait(new Runnable() {
        @Override
        public void run() {
          for (ClientListener listener : delegates) {
            try {
              listener.onServerUnavailable(spec);
            } catch (Throwable t) {
              onExceptionInListener(t);
            }
          }
        }
      });
    }
  }

  @Override
  public void onConnectionFailed() {
    if (!delegates.isEmpty()) {
      synchronizer.invokeAndWait(new Runnable() {
        @Override
        public void run() {
          for (ClientListener listener : delegates) {
            try {
              listener.onConnectionFailed();
            } catch (Throwable t) {
              onExceptionInListener(t);
            }
          }
        }
      });
    }
    // Runs after invokeAndWait returns and even when no delegate exists, so a connection failure
    // stops the client with or without listeners; PipestoneClientImpl.stop closes the connection
    // daemon so a later start can build a new one.
    client.stop();
  }

  @Override
  public void onUnexpectedError(final Throwable exception) {
    if (!delegates.isEmpty()) {
      synchronizer.invokeAndWait(new Runnable() {
        @Override
        public void run() {
          for (ClientListener listener : delegates) {
            try {
              listener.onUnexpectedError(exception);
            } catch (Throwable t) {
              onExceptionInListener(t);
            }
          }
        }
      });
    }
    // Same order as for a connection failure: listeners hear about the error before the client is
    // stopped.
    client.stop();
  }

  @Override
  public void onSessionClosedOnRemoteSide(final ErrorTO error) {
    if (!delegates.isEmpty()) {
      synchronizer.invokeAndWait(new Runnable() {
        @Override
        public void run() {
          for (ClientListener listener : delegates) {
            try {
              listener.onSessionClosedOnRemoteSide(error);
            } catch (Throwable t) {
              onExceptionInListener(t);
            }
          }
        }
      });
    }
    // A remote close also stops the client; PipestoneClientImpl reaches this method from the
    // session manager's close-notification callback.
    client.stop();
  }
}
