/*
 * Wires a client together: a SessionManager that owns the session, a ClientListenerNotifier that
 * relays events to registered listeners, and a SessionConnectionDaemon created on each start. The
 * session manager is itself registered as a listener, so it hears every event the notifier relays.
 * A remote close notice is routed back through the notifier, which then stops the client. start
 * and stop are synchronized, and stop clears the daemon so start may run again.
 */
package com.fenvetro.pipestone.client.session;

import com.fenvetro.pipestone.api.protocol.data.SessionClosedNotification;
import com.fenvetro.pipestone.client.api.Synchronizer;
import com.fenvetro.pipestone.client.api.actions.ActionPerformer;
import com.fenvetro.pipestone.client.api.feeds.Feed;
import com.fenvetro.pipestone.client.api.feeds.FeedId;
import com.fenvetro.pipestone.client.network.parameters.ConnectionSpecsProvider;
import com.fenvetro.pipestone.client.network.protocol.SessionConnectionDaemon;
import com.fenvetro.pipestone.common.api.TransferObject;
import com.fenvetro.pipestone.common.api.TypeProvider;

import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

public class PipestoneClientImpl implements PipestoneClient {

  /**
   * A set, so adding the same listener twice has no effect; the notifier iterates this very
   * collection.
   */
  private final Collection<ClientListener> listeners = new CopyOnWriteArraySet<>();
  private final ClientConfiguration clientConfiguration;
  private final SessionManager sessionManager;
  private final ClientListener notifier;

  private volatile SessionConnectionDaemon spawningThread;

  public PipestoneClientImpl(Synchronizer synchronizer,
                             ClientConfiguration configuration,
                             SessionAuthenticator sessionAuthenticator,
                             boolean sumDiffsEnabled)
  {
    this.clientConfiguration = Objects.requireNonNull(configuration);

    sessionManager = new SessionManager(
        synchronizer, sessionAuthenticator,
        new RemoteCloseNotificationListener() {
          @Override
          public void onCloseNotificationReceived(SessionClosedNotification notification) {
            notifier.onSessionClosedOnRemoteSide(notification.getError());
          }
        },
        sumDiffsEnabled);

    notifier = new ClientListenerNotifier(
        this,
        listeners,
        Objects.requireNonNull(synchronizer));

    // Registered here so the session manager receives connection and disconnection events
    // alongside user listeners.
    this.addListener(sessionManager);
  }

  public PipestoneClientImpl(Synchronizer synchronizer,
                             ClientConfiguration configuration,
                             SessionAuthenticator sessionAuthenticator)
  {
    // Sum diffs default to enabled.
    this(synchronizer, configuration, sessionAuthenticator, true);
  }

  @Override
  public synchronized void start(ConnectionSpecsProvider connectionSpecsProvider) {
    // A second start without stop throws rather than spawning a second daemon.
    if (isStarted()) {
      throw new IllegalStateException("Client has been already started!");
    }
    connectionSpecsProvider = Objects.requireNonNull(connectionSpecsProvider);

    spawningThread = new SessionConnectionDaemon(clientConfiguration, connectionSpecsProvider, sessionManager, notifier);
    spawningThread.start();
  }

  @Override
  public synchronized void stop() {
    if (isStarted()) {
      // Also reached from the notifier after a connection failure, an unexpected error or a remote
      // close.
      spawningThread.close();
      spawningThread = null;
    }
  }

  @Override
  public boolean isStarted() {
    return spawningThread != null;
  }

  @Override
  public <X extends TransferObject, Y extends TransferObject> Feed<X, Y> getFeed(FeedId<X, Y> feedId) {
    // A null id fails fast with NullPointerException before the session is consulted.
    return sessionManager.getSession().getOrCreateFeed(Objects.requireNonNull(feedId));
  }

  @Override
  public <X extends TransferObject, Y extends TransferObject> ActionPerformer<X, Y> getPerformer(TypeProvider<X,Y> bundleTypeId) {
    return sessionManager.getSession().getOrCreatePerformer(Objects.requireNonNull(bundleTypeId));
  }

  @Override
  public void addListener(ClientListener listener) {
    listeners.add(Objects.requireNonNull(listener));
  }

  @Override
  public void removeListener(ClientListener listener) {
    listeners.remove(Objects.requireNonNull(listener));
  }
}
