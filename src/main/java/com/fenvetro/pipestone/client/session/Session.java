/*
 * Session-level access to feeds and action performers, each looked up or created by its
 * identifier, plus reset. The client obtains feeds and performers through the session manager's
 * current session.
 */
package com.fenvetro.pipestone.client.session;

import com.fenvetro.pipestone.client.api.actions.ActionPerformer;
import com.fenvetro.pipestone.client.api.feeds.Feed;
import com.fenvetro.pipestone.client.api.feeds.FeedId;
import com.fenvetro.pipestone.common.api.TransferObject;
import com.fenvetro.pipestone.common.api.TypeProvider;

public interface Session {

  <X extends TransferObject, Y extends TransferObject> Feed<X, Y> getOrCreateFeed(final FeedId<X, Y> feedId);

  void reset();

  <X extends TransferObject, Y extends TransferObject> ActionPerformer<X, Y> getOrCreatePerformer(TypeProvider<X, Y> typeIdProvider);
}
