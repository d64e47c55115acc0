/*
 * Holds one feed: the subscription callers want, the last one sent, and response data patched
 * together from server replies. subscribe or strictSubscribe sets a pending subscription,
 * retrieveRequest turns it into a numbered SubscriptionRequest, and applyResponse patches each
 * numbered reply onto the accumulated data. A strict subscription withholds new data from readers
 * and listeners until a reply answers its request number. suspendUpdates freezes what
 * getLastResponse returns until the matching resume.
 */
package com.fenvetro.pipestone.client.session;

import com.fenvetro.pipestone.api.protocol.data.CloseAssemblerRequest;
import com.fenvetro.pipestone.api.protocol.data.Request;
import com.fenvetro.pipestone.api.protocol.data.SubscriptionRequest;
import com.fenvetro.pipestone.api.protocol.data.SubscriptionResponse;
import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.client.api.feeds.Feed;
import com.fenvetro.pipestone.client.api.feeds.FeedListener;
import com.fenvetro.pipestone.common.api.TransferObject;
import com.fenvetro.pipestone.common.util.logging.LogLevel;
import com.fenvetro.pipestone.common.util.logging.Logger;
import com.fenvetro.pipestone.common.util.logging.Logging;
import com.fenvetro.pipestone.common.util.logging.impl.PrefixedLogger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

class FeedImpl<X extends TransferObject, Y extends TransferObject> implements Feed<X, Y> {
  private static final Logger commonLogger = Logging.getLogger(FeedImpl.class);

  /**
   * Copy-on-write, so callbacks can add or remove listeners while a notification loop runs over a
   * snapshot.
   */
  private final List<FeedListener<X, Y>> listeners = new CopyOnWriteArrayList<>();
  private final int feedId;
  private final String name;

  private X subscription;
  /**
   * Set by subscribe; cleared when a request is built from it or when the caller subscribes back
   * to the last sent value.
   */
  private X pendingSubscription;

  private Y data;
  /**
   * Patched data held back while a strict subscription still waits for its reply; later responses
   * keep patching onto it.
   */
  private Y pendingData;
  /**
   * Count of responses applied; each new response must carry exactly this value plus one.
   */
  private volatile int responseVersion;
  private volatile int requestVersion;
  /**
   * Request version the latest response says it answers; equal to requestVersion once the server
   * has caught up.
   */
  private volatile int requestVersionFromResponse;
  /**
   * Lowest answered request version at which data is published; zero until strictSubscribe raises
   * it.
   */
  private volatile int mandatoryRequestVersion;
  private volatile boolean closed;

  /**
   * Nesting count: each suspendUpdates adds one and each resumeUpdates removes one, never going
   * below zero.
   */
  private volatile int suspendRequests;
  private Y suspendedDataSnapshot;

  private final Logger logger;


  FeedImpl(int feedId, String name) {
    this.feedId = feedId;
    this.name = name;

    logger = new PrefixedLogger(commonLogger, new PrefixedLogger.Prefix() {
      @Override
      public String prefix() {
        return "[Feed #" + FeedImpl.this.feedId + " - " + FeedImpl.this.name + " - "
               + (FeedImpl.this.subscription != null ? FeedImpl.this.subscription.getClass().getSimpleName() : "<unsubscribed>") + "]";
      }
    });
  }

  @Override
  public void subscribe(X newSubscription) {
    subscribeImpl(newSubscription, null, false);
  }

  @Override
  public void subscribe(X newSubscription, FeedListener<X, Y> feedListener) {
    subscribeImpl(newSubscription, feedListener, false);
  }

  @Override
  public void strictSubscribe(X newSubscription) {
    subscribeImpl(newSubscription, null, true);
  }

  @Override
  public void strictSubscribe(X newSubscription, FeedListener<X, Y> feedListener) {
    subscribeImpl(newSubscription, feedListener, true);
  }

  private void subscribeImpl(X newSubscription, FeedListener<X, Y> feedListener, boolean waitForData) {
    if (closed) {
      return;
    }

    boolean subscriptionChanged;
    synchronized (this) {
      subscriptionChanged = performSubscription(newSubscription);
      if (subscriptionChanged && waitForData) {
        // requestVersion + 1 is the number the next built request will get. Example: after three
        // requests a strict change sets 4, and data stays withheld until a response reports
        // request version 4 or higher.
        mandatoryRequestVersion = requestVersion + 1;
      }
    }

    if (feedListener != null) {
      addListener(feedListener);
    }

    if (subscriptionChanged) {
      // Runs outside the lock and includes a listener just added by this same call.
      for (FeedListener<X, Y> feedListener1 : listeners) {
        feedListener1.onSubscriptionChanged(this);
      }
    }
  }

  private boolean performSubscription(X newSubscription) {
    if (newSubscription == null) {
      throw new NullPointerException("Subscription cannot be null");
    }

    if (newSubscription.equals(pendingSubscription)) {
      if (logger.isLevelEnabled(LogLevel.DEBUG)) {
        logger.debug("Already subscribed to " + newSubscription);
      }
      return false;
    }

    // Returning to the last sent subscription drops any pending change; no listener hears about
    // that, since false is returned.
    if (newSubscription.equals(subscription)) {
      pendingSubscription = null;
      if (requestVersionsSame()) {
        if (logger.isLevelEnabled(LogLevel.DEBUG)) {
          logger.debug("Up to date " + subscription + ", version: " + requestVersion);
        }
      } else {
        if (logger.isLevelEnabled(LogLevel.DEBUG)) {
          logger.debug("Still waiting for " + subscription + ", version: " + requestVersion + ", last known " + requestVersionFromResponse);
        }
      }
      return false;
    }

    pendingSubscription = newSubscription;
    pendingSubscription.makeReadOnly();
    if (logger.isLevelEnabled(LogLevel.DEBUG)) {
      logger.debug("Subscribe to " + pendingSubscription);
    }
    return true;
  }

  @Override
  public void close() {
    if (closed) {
      return;
    }
    closeImpl(ErrorTO.DEFAULT);
  }

  void closeImpl(ErrorTO error) {
    closed = true;
    for (FeedListener<X, Y> feedListener : listeners) {
      feedListener.onClosed(this, error);
    }
    // After this, addListener and prependListener refuse new listeners, so the list stays empty.
    listeners.clear();
  }

  @Override
  public synchronized X getLastRequest() {
    return subscription;
  }

  @Override
  public synchronized Y getLastResponse() {
    // While suspended, callers keep seeing the data as it was at the first suspend.
    return isSuspended() ? suspendedDataSnapshot : data;
  }

  public String getName() {
    return name;
  }

  @Override
  public void addListener(FeedListener<X, Y> feedListener) {
    if (closed) {
      return;
    }
    listeners.add(feedListener);

    // A late listener is told at once when the feed is settled: no pending change, at least one
    // request built, and the latest response answering the latest request.
    if (pendingSubscription == null && requestVersion > 0 && requestVersionsSame()) {
      feedListener.onUpdated(this);
    }
  }

  public void prependListener(FeedListener<X, Y> feedListener) {
    if (closed) {
      return;
    }
    // Put first so it is called before existing listeners; unlike addListener it gets no immediate
    // update.
    listeners.add(0, feedListener);
  }

  @Override
  public void removeListener(FeedListener<X, Y> feedListener) {
    listeners.remove(feedListener);
  }

  @Override
  public synchronized void suspendUpdates() {
    if (closed) {
      return;
    }
    if (!isSuspended()) {
      logger.info("was suspended!");
      // Only the outermost suspend takes the snapshot; nested ones just raise the count.
      suspendedDataSnapshot = data;
    }

    suspendRequests++;
  }

  @Override
  public synchronized void resumeUpdates() {
    if (closed) {
      return;
    }
    if (isSuspended()) {
      suspendRequests--;
      if (!isSuspended()) {
        logger.info("was resumed!");
        // Reference comparison: listeners fire only if applyResponse replaced data during the
        // suspension. This fireUpdate runs while the feed's lock is held.
        boolean needToFire = suspendedDataSnapshot != data;
        suspendedDataSnapshot = null;
        if (needToFire) {
          fireUpdate();
        }
      }
    }
  }

  @Override
  public synchronized boolean isSuspended() {
    return suspendRequests > 0;
  }

  private boolean requestVersionsSame() {
    return requestVersion == requestVersionFromResponse;
  }

  void reset() {
    if (closed) {
      return;
    }
    if (logger.isLevelEnabled(LogLevel.DEBUG)) {
      logger.debug("Resetting session");
    }
    for (FeedListener<X, Y> feedListener : listeners) {
      feedListener.onReset(this);
    }
  }

  private void clearState() {
    // Resets counters for a fresh round of requests; subscription, data and
    // requestVersionFromResponse are kept, and any suspension is dropped without firing.
    suspendRequests = 0;
    suspendedDataSnapshot = null;
    pendingData = null;
    responseVersion = 0;
    mandatoryRequestVersion = 0;
    requestVersion = 0;
  }

  Request getCloseRequest() {
    return new CloseAssemblerRequest(feedId);
  }

  synchronized Request retrieveRequest(boolean enableDiffs) {
    if (closed || pendingSubscription == null) {
      return null;
    } else {
      return retrieveRequestInternal(enableDiffs, pendingSubscription, subscription);
    }
  }

  synchronized Request retrieveResubscriptionRequest(boolean enableDiffs) {
    if (closed || (subscription == null && pendingSubscription == null)) {
      return null;
    } else {
      clearState();

      X mainSubscription = pendingSubscription == null ? subscription : pendingSubscription;
      // Diffing against null sends the subscription in full, and since clearState zeroed
      // requestVersion this request is numbered 1 and the next reply must be response 1.
      return retrieveRequestInternal(enableDiffs, mainSubscription, null);
    }
  }

  private Request retrieveRequestInternal(boolean enableDiffs, X mainSubscription, X lastSubscriptionSent) {
    TransferObject transferObject = mainSubscription;
    if (enableDiffs) {
      transferObject = mainSubscription.diff(lastSubscriptionSent);
    }

    SubscriptionRequest request = new SubscriptionRequest(feedId, ++requestVersion, transferObject);
    subscription = mainSubscription;
    pendingSubscription = null;
    return request;
  }

  synchronized boolean applyResponse(final SubscriptionResponse response) {
    boolean update = false;

    if (closed) {
      return update;
    }

    // Replies must arrive strictly in order: with responseVersion 2, only 3 is accepted, and 2 or
    // 4 throws.
    if (responseVersion + 1 != response.getResponseVersion()) {
      throw new IllegalStateException("Received response version " + response.getResponseVersion() +
                                      ", expected: " + (responseVersion + 1));
    }
    ++responseVersion;

    Y newData = (Y) response.getResponse();

    if (logger.isLevelEnabled(LogLevel.VERBOSE)) {
      logger.verbose("New data: " + newData + ", previous: " + data);
    }

    // Patches apply on top of withheld data when there is some, otherwise on top of the published
    // data.
    if (pendingData == null) {
      pendingData = data;
    }
    newData.patch(pendingData);

    pendingData = newData;
    pendingData.makeReadOnly();
    requestVersionFromResponse = response.getRequestVersion();

    // Example: with mandatoryRequestVersion 4, a reply for request 3 leaves data unchanged and
    // returns false; the next reply for request 4 publishes everything accumulated.
    update = requestVersionFromResponse >= mandatoryRequestVersion;

    if (update) {
      data = pendingData;
      pendingData = null;
    }

    if (logger.isLevelEnabled(LogLevel.VERBOSE)) {
      logger.verbose("Patched data: " + newData);
    }

    return update;
  }

  void fireUpdate() {
    if (closed) {
      return;
    }
    if (isSuspended()) {
      return;
    }
    if (requestVersionFromResponse < mandatoryRequestVersion) {
      return;
    }

    for (FeedListener<X, Y> feedListener : listeners) {
      feedListener.onUpdated(this);
    }
  }

  int getFeedId() {
    return feedId;
  }

  boolean isClosed() {
    return closed;
  }

}
