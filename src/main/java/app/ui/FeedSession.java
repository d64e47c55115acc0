/*
 * Tracks one subscription feed. The caller sets the wanted data, a request is built that sends it,
 * or its diff, under a rising version number, and server responses are patched into the assembled
 * data until the response to the required version arrives. Version counters link these steps:
 * subscribedVersion counts requests sent, lastReceivedVersion records which request the latest
 * response answered, responseVersion keeps responses in strict order, and requiredVersion marks
 * the request whose answer listeners must wait for. Listeners in a copy-on-write list are told of
 * subscription changes, data readiness, session resets and closing. Request building and response
 * handling run under the object's monitor, and listener callbacks are invoked without holding it.
 */
package app.ui;

import com.fenvetro.pipestone.api.protocol.data.CloseAssemblerRequest;
import com.fenvetro.pipestone.api.protocol.data.Request;
import com.fenvetro.pipestone.api.protocol.data.SubscriptionRequest;
import com.fenvetro.pipestone.api.protocol.data.SubscriptionResponse;
import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.common.util.logging.LogLevel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FeedSession implements SymbolFeed {
    /**
     * Shared class-level writer; each session wraps it in a PrefixedLogger so its messages carry
     * the session id and feed name.
     */
    public static final LogWriter logger = LogWriters.forClass(FeedSession.class);
    /**
     * Read by hasActiveRequests: while it is above zero, getLatestData returns pendingData and
     * notifyIfReady stays silent. Within this class only resetState writes it.
     */
    public volatile int activeRequests;
    /**
     * Data being built from consecutive response patches; it is set back to null once a response
     * reaches requiredVersion, and at that point it becomes fallbackData.
     */
    public FeedData assembledData;
    /**
     * Subscription last sent in a request, and the base that deltas are diffed against.
     */
    public FeedData currentData;
    public volatile boolean closed;
    public final LogWriter feedLogger;
    public final String feedName;
    /**
     * Last fully assembled data that met requiredVersion; it seeds assembledData when a new patch
     * chain starts and is returned by getLatestData when no requests are active.
     */
    public FeedData fallbackData;
    /**
     * Request version echoed by the most recent response; when it equals subscribedVersion the
     * session counts as up to date.
     */
    public volatile int lastReceivedVersion;
    /**
     * Copy-on-write, so callbacks can add or remove listeners while the list is being iterated
     * without a ConcurrentModificationException.
     */
    public final List listeners = new CopyOnWriteArrayList();
    public FeedData pendingData;
    /**
     * Requested data not yet sent; it becomes null once buildSubscriptionRequest sends it, or when
     * a request matches currentData.
     */
    public FeedData pendingSubscription;
    /**
     * Listeners are not told that data is ready until lastReceivedVersion reaches this value. A
     * forced update sets it to one past subscribedVersion, so only the answer to the next request
     * counts.
     */
    public volatile int requiredVersion;
    /**
     * Count of responses applied; applyResponse requires each response to carry exactly this value
     * plus one.
     */
    public volatile int responseVersion;
    public final int sessionId;
    /**
     * Incremented for every request built and reset to zero on resubscribe, so numbering restarts
     * at 1.
     */
    public volatile int subscribedVersion;

    public FeedSession(int sessionId, FeedDescriptor descriptor) {
        this.sessionId = sessionId;
        this.feedName = descriptor.getName();
        // Builds the log prefix; for example, session 7 on feed quotes gives [Feed #7 - quotes].
        StringBuilder sb = new StringBuilder();
        sb.append("[Feed #");
        sb.append(sessionId);
        sb.append(" - ");
        sb.append(descriptor.getName());
        sb.append("]");
        this.feedLogger = new PrefixedLogger(logger, sb.toString());
    }

    /**
     * Records a new desired subscription and notifies every listener with onSubscriptionChanged
     * only if it differs from what is pending or already sent. With forceUpdate the required
     * version is raised past the current one: for example, subscribedVersion 4 gives
     * requiredVersion 5, so readiness waits for the answer to the next request.
     */
    public final void updateSubscription(FeedData subscription, SubscriptionListener listener, boolean forceUpdate) {
        if (this.closed) {
            return;
        }
        boolean isNewSubscription;
        // The check and the version bump happen together under the lock, so a concurrent request
        // build cannot change subscribedVersion between them.
        synchronized (this) {
            isNewSubscription = shouldSubscribe(subscription);
            if (isNewSubscription && forceUpdate) {
                this.requiredVersion = this.subscribedVersion + 1;
            }
        }
        // The listener is added even when the subscription is unchanged, and addListener may
        // report that data is ready straight away.
        if (listener != null) {
            addListener(listener);
        }
        if (isNewSubscription) {
            for (SubscriptionListener l : (List<SubscriptionListener>) this.listeners) {
                l.onSubscriptionChanged(this);
            }
        }
    }

    /**
     * Returns false when memo equals the pending subscription or the already-sent currentData.
     * Anything else becomes the new pending subscription and returns true. A null memo throws
     * NullPointerException. It changes pendingSubscription, and its caller updateSubscription
     * holds the monitor while it runs.
     */
    public final boolean shouldSubscribe(FeedData memo) {
        if (memo == null) {
            throw new NullPointerException("Subscription cannot be null");
        } else if (memo.equals(this.pendingSubscription)) {
            if (this.feedLogger.isEnabled(LogLevel.DEBUG)) {
                LogWriter z1 = this.feedLogger;
                z1.debug("Already subscribed to " + memo);
            }
            return false;
        } else if (memo.equals(this.currentData)) {
            // Asking again for the data already sent drops any different pending subscription, so
            // nothing is left to send.
            this.pendingSubscription = null;
            if (isUpToDate()) {
                if (this.feedLogger.isEnabled(LogLevel.DEBUG)) {
                    LogWriter z2 = this.feedLogger;
                    StringBuilder sb = new StringBuilder();
                    sb.append("Up to date ");
                    sb.append(this.currentData);
                    sb.append(", version: ");
                    sb.append(this.subscribedVersion);
                    z2.debug(sb.toString());
                }
            } else if (this.feedLogger.isEnabled(LogLevel.DEBUG)) {
                LogWriter z22 = this.feedLogger;
                StringBuilder sb2 = new StringBuilder();
                sb2.append("Still waiting for ");
                sb2.append(this.currentData);
                sb2.append(", version: ");
                sb2.append(this.subscribedVersion);
                sb2.append(", last known ");
                sb2.append(this.lastReceivedVersion);
                z22.debug(sb2.toString());
            }
            return false;
        } else {
            this.pendingSubscription = memo;
            // The subscription is frozen when accepted, so it is already frozen by the time
            // buildSubscriptionRequest diffs or sends it.
            memo.freeze();
            if (this.feedLogger.isEnabled(LogLevel.DEBUG)) {
                LogWriter z3 = this.feedLogger;
                z3.debug("Subscribe to " + this.pendingSubscription);
            }
            return true;
        }
    }

    /**
     * True when the latest response answered the latest request sent; both counters at zero before
     * any traffic also counts as up to date.
     */
    public final boolean isUpToDate() {
        return this.subscribedVersion == this.lastReceivedVersion;
    }

    /**
     * Forced variant: raises requiredVersion past the current subscribedVersion when the data
     * changes.
     */
    public void updateDataAndNotifyListeners(FeedData memo) {
        updateSubscription(memo, null, true);
    }

    public void updateData(FeedData memo) {
        updateSubscription(memo, null, false);
    }

    public void subscribeWithListener(FeedData data, SubscriptionListener listener) {
        updateSubscription(data, listener, false);
    }

    /**
     * Rebuilds the subscription from scratch. Counters and partial data are reset, and the full
     * pending or current data is sent as version 1 against a null base, so with useDeltas the diff
     * is taken against null. Returns null when the session is closed or nothing has been
     * requested.
     */
    public synchronized Request createResubscribeRequest(boolean useDeltas) {
        if (!this.closed) {
            if (this.currentData != null || this.pendingSubscription != null) {
                // resetState zeroes subscribedVersion, so the pre-increment in
                // buildSubscriptionRequest makes this request version 1.
                resetState();
                // Pending data takes priority over currentData because it is the later request.
                FeedData memo = this.pendingSubscription;
                if (memo == null) {
                    memo = this.currentData;
                }
                return buildSubscriptionRequest(useDeltas, memo, null);
            }
        }
        return null;
    }

    /**
     * Sends only the pending change, diffed against currentData when useDeltas is set. Returns
     * null when the session is closed or nothing is pending, so a second call right after a send
     * returns null.
     */
    public synchronized Request createSubscriptionRequest(boolean useDeltas) {
        if (this.closed) {
            return null;
        }
        FeedData newData = this.pendingSubscription;
        if (newData != null) {
            return buildSubscriptionRequest(useDeltas, newData, this.currentData);
        }
        return null;
    }

    /**
     * Both callers in this class hold the monitor while this runs. It increments
     * subscribedVersion, for example from 3 to 4, and stamps the request with the new value. It
     * then marks newData as sent by moving it to currentData and clearing the pending slot.
     */
    public final Request buildSubscriptionRequest(boolean useDeltas, FeedData newData, FeedData previousData) {
        FeedData dataToSend;
        if (useDeltas) {
            dataToSend = newData.diff(previousData);
        } else {
            dataToSend = newData;
        }
        SubscriptionRequest subscriptionRequest = new SubscriptionRequest(this.sessionId, ++this.subscribedVersion, dataToSend);
        this.currentData = newData;
        this.pendingSubscription = null;
        return subscriptionRequest;
    }

    public Request createCloseRequest() {
        return new CloseAssemblerRequest(this.sessionId);
    }

    /**
     * Clears the version counters and partial data. It keeps currentData, fallbackData,
     * pendingSubscription and lastReceivedVersion.
     */
    public final void resetState() {
        this.activeRequests = 0;
        this.pendingData = null;
        this.assembledData = null;
        this.responseVersion = 0;
        this.requiredVersion = 0;
        this.subscribedVersion = 0;
    }

    public int getSessionId() {
        return this.sessionId;
    }

    @Override
    public void setData(Object memo) {
        updateData((FeedData) memo);
    }

    @Override
    public synchronized FeedData getCurrentData() {
        return this.currentData;
    }

    @Override
    public synchronized FeedData getLatestData() {
        // While requests are active it returns pendingData; otherwise it returns the last data
        // that met requiredVersion.
        return hasActiveRequests() ? this.pendingData : this.fallbackData;
    }

    public boolean isClosed() {
        return this.closed;
    }

    @Override
    public void close() {
        // Only the first close notifies listeners, passing ErrorTO.CLOSED; closeWithError itself
        // does not check closed.
        if (!this.closed) {
            closeWithError(ErrorTO.CLOSED);
        }
    }

    /**
     * Inserts the listener at the front so it is called before the others; ignored once the
     * session is closed.
     */
    public void addFirstListener(SubscriptionListener subscriptionListener) {
        if (!this.closed) {
            this.listeners.add(0, subscriptionListener);
        }
    }

    @Override
    public void subscribeWithListenerAny(Object memo, SubscriptionListener listener) {
        subscribeWithListener((FeedData) memo, listener);
    }

    @Override
    public void updateDataAndNotify(Object memo) {
        updateDataAndNotifyListeners((FeedData) memo);
    }

    @Override
    public void addListener(SubscriptionListener subscriptionListener) {
        if (!this.closed) {
            this.listeners.add(subscriptionListener);
            // A late listener gets onDataReady at once only when data has been requested at least
            // once, nothing is pending and the latest response answered the latest request.
            if (this.pendingSubscription == null && this.subscribedVersion > 0 && isUpToDate()) {
                subscriptionListener.onDataReady(this);
            }
        }
    }

    @Override
    public void removeListener(SubscriptionListener subscriptionListener) {
        // Allowed even after closing, when closeWithError has already cleared the list.
        this.listeners.remove(subscriptionListener);
    }

    /**
     * Only notifies listeners with onSessionReset; the session's own counters and data are left
     * unchanged.
     */
    public void resetSession() {
        if (!this.closed) {
            if (this.feedLogger.isEnabled(LogLevel.DEBUG)) {
                this.feedLogger.debug("Resetting session");
            }
            for (SubscriptionListener listener : (List<SubscriptionListener>) this.listeners) {
                listener.onSessionReset(this);
            }
        }
    }

    /**
     * Applies one response under the monitor and returns true when listeners may be told new data
     * is ready. Responses must arrive in strict order: with responseVersion 2, only response
     * version 3 is accepted, and anything else throws IllegalStateException before any state
     * changes.
     */
    public synchronized boolean applyResponse(SubscriptionResponse subscriptionResponse) {
        if (this.closed) {
            return false;
        }
        if (this.responseVersion + 1 != subscriptionResponse.getResponseVersion()) {
            StringBuilder sb = new StringBuilder();
            sb.append("Received response version ");
            sb.append(subscriptionResponse.getResponseVersion());
            sb.append(", expected: ");
            sb.append(this.responseVersion + 1);
            throw new IllegalStateException(sb.toString());
        }
        this.responseVersion++;

        FeedData response = subscriptionResponse.getResponse();

        if (this.feedLogger.isEnabled(LogLevel.VERBOSE)) {
            LogWriter f2 = this.feedLogger;
            StringBuilder sb2 = new StringBuilder();
            sb2.append("New data: ");
            sb2.append(response);
            sb2.append(", previous: ");
            sb2.append(this.fallbackData);
            f2.verbose(sb2.toString());
        }
        // A new patch chain starts from the last complete data.
        if (this.assembledData == null) {
            this.assembledData = this.fallbackData;
        }
        // The response is patched against the accumulated data and then replaces it as the running
        // result.
        response.patch(this.assembledData);
        this.assembledData = response;

        response.freeze();
        this.lastReceivedVersion = subscriptionResponse.getRequestVersion();
        // Example with requiredVersion 5: the answer to request 4 keeps accumulating in
        // assembledData and returns false, while the answer to request 5 promotes the result to
        // fallbackData and returns true.
        boolean readyToNotifyListeners = this.lastReceivedVersion >= this.requiredVersion;
        if (readyToNotifyListeners) {
            this.fallbackData = this.assembledData;
            this.assembledData = null;
        }
        if (this.feedLogger.isEnabled(LogLevel.VERBOSE)) {
            LogWriter writer = this.feedLogger;
            StringBuilder sb3 = new StringBuilder();
            sb3.append("Patched data: ");
            sb3.append(response);
            writer.verbose(sb3.toString());
        }
        return readyToNotifyListeners;
    }

    /**
     * Sets closed before notifying, so callbacks see a closed session. It then drops every
     * listener, and later adds are ignored.
     */
    public void closeWithError(ErrorTO errorTO) {
        this.closed = true;
        for (SubscriptionListener listener : (List<SubscriptionListener>) this.listeners) {
            listener.onClosed(this, errorTO);
        }
        this.listeners.clear();
    }

    public synchronized boolean hasActiveRequests() {
        return this.activeRequests > 0;
    }

    /**
     * Fires onDataReady to all listeners only when the session is open, no requests are active and
     * the required version has been answered.
     */
    public void notifyIfReady() {
        if (!this.closed && !hasActiveRequests() && this.lastReceivedVersion >= this.requiredVersion) {
            for (SubscriptionListener listener : (List<SubscriptionListener>) this.listeners) {
                listener.onDataReady(this);
            }
        }
    }
}
