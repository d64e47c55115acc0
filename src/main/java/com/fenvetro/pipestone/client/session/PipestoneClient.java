/*
 * Contract for a client that is started with a provider of connection specs and later stopped. It
 * hands out feeds by FeedId and action performers by type, and accepts ClientListener
 * registrations for connection and session events.
 */
package com.fenvetro.pipestone.client.session;

import com.fenvetro.pipestone.client.api.actions.ActionPerformer;
import com.fenvetro.pipestone.client.api.feeds.Feed;
import com.fenvetro.pipestone.client.api.feeds.FeedId;
import com.fenvetro.pipestone.client.network.parameters.ConnectionSpecsProvider;
import com.fenvetro.pipestone.common.api.TransferObject;
import com.fenvetro.pipestone.common.api.TypeProvider;

public interface PipestoneClient {

  void start(ConnectionSpecsProvider connectionSpecsProvider);

  void stop();

  boolean isStarted();

  <X extends TransferObject, Y extends TransferObject> Feed<X, Y> getFeed(FeedId<X, Y> feedId);

  <X extends TransferObject, Y extends TransferObject> ActionPerformer<X, Y> getPerformer(TypeProvider<X, Y> bundleTypeId);

  void addListener(ClientListener listener);

  void removeListener(ClientListener listener);
}
