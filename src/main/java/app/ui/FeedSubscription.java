/*
 * Connects one lazily created SymbolFeed to a list of ContentState listeners. setListener adds a
 * listener and opens the feed through FeedSession, which creates it on first use. The callback
 * registered with onUpdate calls removeListener, and that closes the feed once the list is empty.
 * Incoming messages go through the error mapper: an error that converts to an ApiException goes to
 * onError, and any other message goes to onNext. When the feed closes, listeners get onComplete or
 * onError. accept sends outbound messages and needs a feed to be open. Opening and closing are
 * serialized on the session's monitor.
 */
package app.ui;

import com.fenvetro.aurora.mobile.core.exceptions.ApiException;
import com.fenvetro.aurora.mobile.pipes.errors.PipeBrokenException;
import com.fenvetro.pipestone.api.util.ErrorTO;

public class FeedSubscription implements BaseConsumer {
    public final String name;
    public final ErrorMapper2 errorMapper;
    public ListenerList listeners;
    public FeedSession session;
    public final SubscriptionListener.Listener listener;


    /**
     * Holds at most one SymbolFeed at a time; its synchronized methods lock the same monitor that
     * FeedSubscription takes with synchronized(session).
     */
    public static final class FeedSession {
        public final ClickAction createFeed;

        public final SubscriptionListener listener;

        public SymbolFeed subscription;

        public FeedSession(ClickAction createFeed, SubscriptionListener listener) {
            RuntimeChecks.checkNotNullParameter(createFeed, "createFeed");
            RuntimeChecks.checkNotNullParameter(listener, "feedListener");

            this.createFeed = createFeed;
            this.listener = listener;
        }

        public final synchronized SymbolFeed getSubscription() {
            return subscription;
        }

        /**
         * Calling open again reuses the existing feed, so the listener is attached only when a new
         * feed is created.
         */
        public final synchronized void open() {
            SymbolFeed feed = this.subscription;
            if (feed == null) {
                feed = (SymbolFeed) this.createFeed.invoke();
                feed.addListener(this.listener);
            }
            subscription = feed;
        }

        /**
         * Detaches the listener, closes the feed and clears the reference, so the next open
         * creates a new feed through createFeed.
         */
        public final synchronized void close() {
            SymbolFeed feed = this.subscription;
            if (feed != null) {
                feed.removeListener(this.listener);
            }
            SymbolFeed second = this.subscription;
            if (second != null) {
                second.close();
            }
            this.subscription = null;
        }
    }

    /**
     * Creates a feed subscription.
     * <p>Subscription object creation does not actually start a subscription
     * until {@link #setListener(ContentState.Listener)}
     * is called and will be stopped when listener is detached.</p>
     *
     * @param name      feed name, used in error messages
     * @param error     extracts an error from a received message
     * @param createFeed the function creating the underlying feed
     */
    public FeedSubscription(
            String name,
            ErrorMapper2 error,
            ClickAction createFeed
    ) {
        // The name is not checked for null; here it is only used in the message accept throws.
        RuntimeChecks.checkNotNullParameter(error, "error");
        RuntimeChecks.checkNotNullParameter(createFeed, "createFeed");
        this.name = name;
        this.errorMapper = error;
        this.listeners = new ListenerList();
        // This single listener object handles events from every feed the session creates and turns
        // them into calls on listeners.
        this.listener = new SubscriptionListener.Listener() {
            @Override
            public void onMessage(SymbolFeed feed) {
                RuntimeChecks.checkNotNullParameter(feed, "f");
                // A null message is dropped without any callback.
                Object msg = feed.takeMessage();
                if (msg == null) {
                    return;
                }

                ErrorTO error = errorMapper.invoke(msg);
                // An error equal to ErrorTO.w is treated as no error, so the message is delivered
                // normally.
                if (RuntimeChecks.areEqual(error, ErrorTO.w)) {
                    error = null;
                }
                if (error != null) {
                    // If toApiException returns null, the message still reaches onNext despite the
                    // mapped error.
                    ApiException ex = ApiErrorMapper.toApiException(error);
                    if (ex != null) {
                        listeners.onError(ex);
                        return;
                    }
                }
                listeners.onNext(msg);
            }
            @Override
            public void onClose(SymbolFeed feed, ErrorTO error) {
                RuntimeChecks.checkNotNullParameter(feed, "f");
                // A null error or one equal to ErrorTO.w ends with onComplete; any other error is
                // wrapped in PipeBrokenException and sent through onError.
                if (error != null) {
                    if (RuntimeChecks.areEqual(error, ErrorTO.w)) {
                        error = null;
                    }
                    if (error != null) {
                        listeners.onError(new PipeBrokenException(error));
                        return;
                    }
                }
                listeners.onComplete();
            }
        };
        session = new FeedSession(createFeed, listener);
    }

    @Override
    public void setListener(ContentState.Listener listener) {
        RuntimeChecks.checkNotNullParameter(listener, "listener");
        // Adding and opening happen under one lock, so a concurrent removeListener's emptiness
        // check sees the new listener and cannot close the feed in between.
        synchronized(session) {
            listeners.add(listener);
            session.open();
            KUnit unit = KUnit.INSTANCE;
        }
        FeedSubscription subscription = this;
        // detaches the listener again and closes the feed once no listener is left
        listener.onUpdate(() -> removeListener(subscription, listener));
    }

    /**
     * Removal itself runs outside the lock; only the emptiness check and close are done together
     * under the session monitor.
     */
    public static final void removeListener(FeedSubscription subscription, ContentState.Listener listener) {
        subscription.listeners.remove(listener);
        synchronized (subscription.session) {
            if (subscription.listeners.isEmpty()) subscription.session.close();
            KUnit unit = KUnit.INSTANCE;
        }
    }

    @Override
    public void accept(Object message) {
        SymbolFeed subscription;
        synchronized(session) {
            subscription = session.getSubscription();
            // With no open feed this throws IllegalStateException, whose message includes name and
            // String.valueOf(message) passed through TextHelper.take with 100.
            if (subscription == null) {
                throw new IllegalStateException("Feed is closed, name = " + name + ", request = " + TextHelper.take(String.valueOf(message), 100));
            }
        }
        // send runs after the lock is released, using the feed reference captured while it was
        // held.
        subscription.send(message);
    }
}
