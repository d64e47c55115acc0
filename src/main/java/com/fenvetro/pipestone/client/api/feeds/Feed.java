package com.fenvetro.pipestone.client.api.feeds;

/**
 * Subscription to some server side data, observed by {@link FeedListener} instances.
 */
public interface Feed<X, Y> {
    /**
     * Whether updates of this feed are suspended.
     */
    boolean isSuspended();

    /**
     * Suspends updates of this feed.
     */
    void suspendUpdates();

    /**
     * Undoes suspendUpdates.
     */
    void resumeUpdates();

    /**
     * Adds listener to notification pool, then user can handle feed events.
     */
    void addListener(FeedListener<X, Y> listener);

    /**
     * Removes listener from notification pool.
     */
    void removeListener(FeedListener<X, Y> listener);

    /**
     * Last received data object.
     */
    Y getLastResponse();

    /**
     * Last request used to subscribe this feed.
     */
    X getLastRequest();

    /**
     * Subscribes feed with provided request.
     */
    void subscribe(X request);

    /**
     * Subscribes feed with provided request and listener.
     */
    void subscribe(X request, FeedListener<X, Y> singleRealizationListener);


    /**
     * Strict version of {@link #subscribe(X)}.
     */
    void strictSubscribe(X request);


    /**
     * Strict version of {@link #subscribe(X, FeedListener)}.
     */
    void strictSubscribe(X request, FeedListener<X, Y> singleRealizationListener);

    /**
     * Closes this feed.
     */
    void close();
}
