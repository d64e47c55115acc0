package com.fenvetro.pipestone.client.api.feeds;

import com.fenvetro.pipestone.api.util.ErrorTO;

/**
 * Listener of events happened inside some feed.
 */
public interface FeedListener<X, Y> {

    /**
     * Feed updated, then user may use {@link Feed#getLastRequest()} and {@link Feed#getLastResponse()} methods to read feed data.
     */
    void onUpdated(Feed<X, Y> feed);

    /**
     * Feed is reset.
     */
    void onReset(Feed<X, Y> feed);

    /**
     * Feed is closed, possibly with an error.
     */
    void onClosed(Feed<X, Y> feed, ErrorTO error);


    /**
     * No-op base implementation; subclasses override only the events they need.
     */
    class Template<X, Y> implements FeedListener<X, Y> {

        @Override
        public void onUpdated(Feed<X, Y> feed) {

        }

        @Override
        public void onReset(Feed<X, Y> feed) {

        }

        @Override
        public void onClosed(Feed<X, Y> feed, ErrorTO error) {

        }

        /**
         * Also a no-op, so subclasses only override what they need.
         */
        @Override
        public void onSubscriptionChanged(Feed<X, Y> feed) {

        }

    }

    /**
     * Secure version of template. Closes feed when {@link #onReset(Feed)} is called.
     */
    class SecureTemplate<X, Y> extends Template<X, Y> {
        /**
         * Any reset ends the feed here, so listeners never see data after a reset.
         */
        @Override
        public void onReset(Feed<X, Y> feed) {
            feed.close();
        }
    }

    /**
     * Called when subscription of the feed changes.
     */
    void onSubscriptionChanged(Feed<X, Y> feed);
}
