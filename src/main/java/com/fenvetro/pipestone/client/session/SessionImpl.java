/*
 * Keeps the client side of one server session: feeds and action performers with their ids, a queue
 * of pending commands, and counters for sent and received packet versions. Feeds and performers
 * report subscription changes and new action requests to the request listeners. getOutgoingPacket
 * then drains queued commands, pending actions and feed requests, in that order, into one
 * versioned read-only packet. processReceivedPacket requires each incoming packet to carry the
 * next version, applies its responses to feeds and performers, and then fires updates and
 * callbacks through the UI synchronizer. reconnect and recreateSessionState move feeds and
 * performers over from an earlier SessionImpl.
 */
package com.fenvetro.pipestone.client.session;

import com.fenvetro.pipestone.api.protocol.data.CreateAssemblerRequest;
import com.fenvetro.pipestone.api.protocol.data.Packet;
import com.fenvetro.pipestone.api.protocol.data.Request;
import com.fenvetro.pipestone.api.protocol.data.Response;
import com.fenvetro.pipestone.api.protocol.data.SessionClosedNotification;
import com.fenvetro.pipestone.api.protocol.data.SetOptionsRequest;
import com.fenvetro.pipestone.api.protocol.data.SubscriptionResponse;
import com.fenvetro.pipestone.api.protocol.data.action.ActionResult;
import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.client.api.Synchronizer;
import com.fenvetro.pipestone.client.api.actions.ActionPerformer;
import com.fenvetro.pipestone.client.api.feeds.Feed;
import com.fenvetro.pipestone.client.api.feeds.FeedId;
import com.fenvetro.pipestone.client.api.feeds.FeedListener;
import com.fenvetro.pipestone.common.api.TransferObject;
import com.fenvetro.pipestone.common.api.TypeProvider;
import com.fenvetro.pipestone.common.io.custom.CustomSerializable;
import com.fenvetro.pipestone.common.util.logging.LogLevel;
import com.fenvetro.pipestone.common.util.logging.Logger;
import com.fenvetro.pipestone.common.util.logging.Logging;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Class represent session. Session can be reset, reconnected and restored from a backup session.
 * It has Feed and action performer containers. <p>
 * Allows to send outgoing packets with all requests from feeds and performers
 */
public class SessionImpl implements Session {
    /**
     * Marks a session that holds no server-assigned id; it is the initial value and reset restores
     * it.
     */
    public static final String EMPTY_SESSION_ID = "";
    private final static Logger logger = Logging.getLogger(SessionImpl.class);

    /**
     * Static, so feed ids are unique across every SessionImpl in the process; getFeed treats any
     * id below the counter as already issued.
     */
    private final static AtomicInteger feedCounter = new AtomicInteger();
    /**
     * Static like feedCounter, giving performer ids unique across sessions.
     */
    private final static AtomicInteger actionCounter = new AtomicInteger();

    private final Synchronizer uiSynchronizer;
    /**
     * Sent to the server in SetOptionsRequest and passed to each feed when its request is
     * collected, so both sides agree on the request form.
     */
    private final boolean sendOnlyDifference;
    private final RemoteCloseNotificationListener closeNotificationListener;

    private final Set<RequestListener> requestListeners = new CopyOnWriteArraySet<>();

    /**
     * Requests waiting for the next outgoing packet; it is a plain ArrayList, so it is only
     * touched from synchronized methods or from their callees.
     */
    private final List<TransferObject> commands = new ArrayList<>();
    private final FeedContainer feedContainer = new FeedContainer();
    private final ActionContainer actionContainer = new ActionContainer();
    /**
     * Version of the last accepted incoming packet; it starts at 0, so the first packet must carry
     * version 1.
     */
    private final AtomicInteger lastReceivedPackedVersion = new AtomicInteger();
    /**
     * Version given to the last outgoing packet; the first packet gets 1.
     */
    private final AtomicInteger lastSentPacketVersion = new AtomicInteger();

    /**
     * Volatile because SessionManager reads it during the restore handshake to tell the server
     * what was last sent.
     */
    private volatile Packet lastSentPacket = Packet.DEFAULT;
    private String sessionId = EMPTY_SESSION_ID;

    private final FeedListener feedListener = new InnerFeedListener();
    private final ActionPerformerImpl.PerformListener actionListener = new InnerPerformListener();

    public SessionImpl(Synchronizer uiSynchronizer, RemoteCloseNotificationListener closeNotificationListener,
                       boolean sendOnlyDifference) {
        this.uiSynchronizer = uiSynchronizer;
        this.sendOnlyDifference = sendOnlyDifference;
        this.closeNotificationListener = closeNotificationListener;
        // Queued first, so the very first outgoing packet sets the options before any feed
        // creation request.
        this.commands.add(createSetOptionsPacket());
    }

    @Override
    public synchronized <X extends TransferObject, Y extends TransferObject> Feed<X, Y> getOrCreateFeed(final FeedId<X, Y> id) {
        FeedImpl<X, Y> feed = feedContainer.get(id);
        // Feeds are shared per FeedId; only the first call queues a creation request to the
        // server.
        return feed == null ? createFeed(id) : feed;
    }

    private <X extends TransferObject, Y extends TransferObject> FeedImpl<X, Y> createFeed(final FeedId<X, Y> id) {
        // Ids start at 0 and are never reused, even after a feed is removed.
        final int feedId = feedCounter.getAndIncrement();
        final FeedImpl<X, Y> feed = new FeedImpl<>(feedId, id.getName());

        // The session listens to its own feeds so that subscription changes and closes turn into
        // outgoing requests.
        feed.addListener(feedListener);
        // The server learns of the feed from this request, which goes out with the next packet
        // before any of the feed's own requests.
        commands.add(new CreateAssemblerRequest(feedId, id.getType().getId()));
        feedContainer.put(id, feedId, feed);

        return feed;
    }

    private SetOptionsRequest createSetOptionsPacket() {
        return new SetOptionsRequest(sendOnlyDifference);
    }

    @Override
    public synchronized <X extends TransferObject, Y extends TransferObject> ActionPerformer<X, Y> getOrCreatePerformer(final TypeProvider<X, Y> provider) {
        // The container hands back performers without their type arguments, so the cast cannot be
        // checked.
        ActionPerformerImpl<X, Y> performer = (ActionPerformerImpl<X, Y>) actionContainer.get(provider);

        return performer == null ? createPerformer(provider) : performer;
    }

    private <X extends TransferObject, Y extends TransferObject> ActionPerformer<X, Y> createPerformer(final TypeProvider<X, Y> provider) {
        final int actionId = actionCounter.getAndIncrement();
        // The listener makes each new action request wake the request listeners.
        final ActionPerformerImpl<X, Y> performer = new ActionPerformerImpl<>(actionId, provider.getId(), actionListener);

        actionContainer.put(provider, actionId, performer);

        return performer;
    }

    /**
     * Method to process packet. It assigns data to Feeds. From Packet it gets all Responses and applies it to feeds.
     * Then fires feed updates and action performer callbacks on the UI synchronizer.
     *
     * @param packet Packet to assign
     */
    public void processReceivedPacket(Packet packet) {
        if (packet == null) {
            return;
        }

        if (logger.isLevelEnabled(LogLevel.DEBUG)) logger.debug("Received packet: " + packet);

        // The counter advances before the check, so after a mismatch it stays advanced. Example:
        // last version 4, packet 5 passes; a packet 7 instead throws with expected 5.
        final int expectedVersion = lastReceivedPackedVersion.incrementAndGet();
        final int packetVersion = packet.getVersion();
        if (expectedVersion != packetVersion) {
            throw new IllegalStateException("Received response version " + packetVersion + ", expected: " + lastReceivedPackedVersion.get());
        }

        // A fresh visitor per packet collects the changed feeds, so each update fires once after
        // all responses are applied.
        final ResponseVisitor acceptor = new ResponseVisitor();
        // Every content item is cast to Response; anything else throws ClassCastException before
        // any notification fires.
        for (CustomSerializable response : packet.getContent()) {
            ((Response) response).accept(acceptor);
        }
        acceptor.fireNotifications();
    }


    /**
     * A missing id below the counter belongs to a feed that was issued and then removed, so late
     * responses for it are dropped. Example: counter at 5, id 3 missing returns null, while id 7
     * throws.
     */
    private synchronized FeedImpl<?, ?> getFeed(final int feedId) {
        final FeedImpl<?, ?> feed = feedContainer.get(feedId);
        if (feed == null) {
            if (feedId < feedCounter.get()) {
                // feed was created earlier and has already been removed
                return null;
            } else {
                throw new IllegalStateException("Cannot find feed " + feedId + " to apply response");
            }
        }

        return feed;
    }

    /**
     * Builds the next outgoing packet from pending commands, action requests and feed requests,
     * assigns it the next version and remembers it as the last sent packet.
     *
     * @return read-only outgoing packet
     */
    public synchronized Packet getOutgoingPacket() {
        // Content is built before the version is assigned, and the packet is made read-only before
        // it is published as lastSentPacket.
        final Packet normalPacket = makeNormalPacket();
        int version = lastSentPacketVersion.incrementAndGet();
        normalPacket.setVersion(version);
        normalPacket.makeReadOnly();
        if (logger.isLevelEnabled(LogLevel.DEBUG)) logger.debug("Outgoing packet: " + normalPacket);
        lastSentPacket = normalPacket;
        return normalPacket;
    }

    private Packet makeNormalPacket() {
        final Packet normalPacket = new Packet();
        collectCommands(normalPacket);
        collectActionRequests(normalPacket);
        collectFeedRequests(normalPacket);
        return normalPacket;
    }

    /**
     * Moves feeds and performers from a session the server no longer knows after authentication;
     * the new server session starts with its own version counters.
     */
    public synchronized void recreateSessionState(SessionImpl backupSession) {
        if (logger.isLevelEnabled(LogLevel.DEBUG)) logger.debug("Restoring Session...");

        // Feeds are moved with the backup's listener swapped for this session's; the returned
        // container holds only the restored feeds.
        FeedContainer restored = feedContainer.fillFrom(backupSession.feedContainer, backupSession.feedListener, feedListener);

        // After authentication the server knows none of the backup's feeds, so each is recreated and
        // its current subscription sent again; the feeds this session made itself are already
        // created and subscribed on the server.
        commands.addAll(restored.getCreateRequestCommands());
        commands.addAll(restored.getResendRequestCommands(sendOnlyDifference));

        // Performers move from the backup session; each one first handles actions that may have
        // been lost with the old connection.
        for (ActionPerformerImpl<?, ?> performer : backupSession.actionContainer.getPerformers()) {
            // Runs while the performers still belong to the backup session, before they are moved
            // below.
            performer.checkLostActions(uiSynchronizer);
        }
        actionContainer.fillFrom(backupSession.actionContainer, actionListener);

        // Wakes the request listeners so that the queued recreate and resubscribe commands are
        // sent.
        notifyRequestListeners();
    }

    /**
     * The server resumed the same session, so the version counters continue from the old session
     * and its unsent commands are kept; no creation requests are needed.
     */
    public synchronized void reconnect(SessionImpl oldSession) {
        if (logger.isLevelEnabled(LogLevel.DEBUG)) logger.debug("Reconnecting Session...");

        lastReceivedPackedVersion.set(oldSession.lastReceivedPackedVersion.get());
        lastSentPacketVersion.set(oldSession.lastSentPacketVersion.get());

        feedContainer.fillFrom(oldSession.feedContainer, oldSession.feedListener, feedListener);

        commands.addAll(oldSession.commands);

        actionContainer.fillFrom(oldSession.actionContainer, actionListener);
    }

    @Override
    public void reset() {
        // Clearing the id stops SessionManager.onConnected from treating the next connection as
        // the same server session.
        feedContainer.resetFeeds();
        sessionId = EMPTY_SESSION_ID;
    }

    private void collectFeedRequests(Packet packet) {
        for (FeedImpl<?, ?> feed : feedContainer.getFeeds()) {
            // A null request means the feed has nothing new to send.
            Request request = feed.retrieveRequest(sendOnlyDifference);
            if (request != null) {
                packet.addContent(request);
            }
        }
    }

    private void collectCommands(Packet packet) {
        // The queue is emptied right after it is added, so each command goes into one packet only.
        packet.addAllContents(commands);
        commands.clear();
    }

    private void collectActionRequests(Packet packet) {
        for (ActionPerformerImpl<?, ?> performer : actionContainer.getPerformers()) {
            // A null list means the performer has no pending actions.
            List requests = performer.getPendingActions();
            if (requests != null) {
                packet.addAllContents(requests);
            }
        }
    }

    /**
     * closes feed in server and all client listeners.
     *
     * @param feed Feed to be closed
     */
    private synchronized void removeFeedWithServer(FeedImpl<?, ?> feed) {
        // Queues the server close before dropping the feed locally, so it goes out with the next
        // packet.
        commands.add(feed.getCloseRequest());
        removeFeed(feed);
    }

    /**
     * closes feed only for client listeners. No close request is sent to the server.
     *
     * @param feed Feed to be closed
     */
    private synchronized void removeFeed(FeedImpl<?, ?> feed) {
        feedContainer.remove(feed);
    }

    /**
     * Listeners sit in a copy-on-write set, so adding or removing one during notification does not
     * disturb the loop.
     */
    public void addRequestListener(RequestListener listener) {
        requestListeners.add(listener);
    }

    public void removeRequestListener(RequestListener listener) {
        requestListeners.remove(listener);
    }

    /**
     * Package-private accessors used by SessionManager for the restore handshake and for session
     * matching.
     */
    String getSessionId() {
        return sessionId;
    }


    int getLastReceivedPackedVersion() {
        return lastReceivedPackedVersion.get();
    }

    Packet getLastSentPacket() {
        return lastSentPacket;
    }

    void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public String toString() {
        return "Id: " + sessionId + ", " + hashCode();
    }

    private void notifyRequestListeners() {
        for (RequestListener listener : requestListeners) {
            listener.onNewRequest();
        }
    }

    /**
     * Told whenever the session has something new to send, so the caller can build an outgoing
     * packet.
     */
    public interface RequestListener {
        void onNewRequest();
    }

    private final class InnerPerformListener implements ActionPerformerImpl.PerformListener {
        @Override
        public void onActionRequested() {
            notifyRequestListeners();
        }
    }

    private final class InnerFeedListener extends FeedListener.Template {
        @Override
        public void onSubscriptionChanged(Feed feed) {
            notifyRequestListeners();
        }

        @Override
        public void onClosed(Feed feed, ErrorTO error) {
            final FeedImpl<?, ?> feedImpl = (FeedImpl<?, ?>) feed;

            // A close with the default error queues a close request and wakes the listeners; with
            // any other error only the local entry is dropped.
            if (ErrorTO.DEFAULT.equals(error)) {
                removeFeedWithServer(feedImpl);
                notifyRequestListeners();
            } else {
                removeFeed(feedImpl);
            }
        }
    }

    private final class ResponseVisitor implements Response.ResponseVisitor {
        /**
         * Feeds whose state changed in the current packet, fired in order by fireNotifications.
         */
        private final List<FeedImpl> updatedFeeds = new ArrayList<>();

        @Override
        public void visitSubscriptionResponse(final SubscriptionResponse response) {
            final FeedImpl<?, ?> feed = getFeed(response.getFeedId());

            if (feed != null) {
                if (response.hasError()) {
                    // Blocks the receiving thread until the feed is closed on the UI thread.
                    uiSynchronizer.invokeAndWait(new Runnable() {
                        @Override
                        public void run() {
                            feed.closeImpl(response.getError());
                        }
                    });
                } else if (feed.applyResponse(response)) {
                    updatedFeeds.add(feed);
                }
            }
        }

        @Override
        public void visitActionResult(ActionResult result) {
            // The performer is looked up by the id the result carries.
            final ActionPerformerImpl performer = actionContainer.get(result.getPerformerId());
            performer.handleResult(result);
        }

        @Override
        public void visitSessionClosedNotification(SessionClosedNotification notification) {
            closeNotificationListener.onCloseNotificationReceived(notification);
        }

        /**
         * Runs after all responses are applied, so listeners see the whole packet's state; every
         * performer then gets a chance to fire its callbacks.
         */
        void fireNotifications() {
            for (final FeedImpl feed : updatedFeeds) {
                uiSynchronizer.invokeAndWait(new Runnable() {
                    @Override
                    public void run() {
                        feed.fireUpdate();
                    }
                });
            }
            for (ActionPerformerImpl performerImpl : actionContainer.getPerformers()) {
                performerImpl.fireCallbacks(uiSynchronizer);
            }
        }
    }
}
