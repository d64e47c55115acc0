/*
 * Indexes feeds both by FeedId and by the numeric id carried in their requests, and builds the
 * create and resubscribe request lists for them. put fills both maps and remove clears both
 * through the feed's own number, keeping them paired. fillFrom adopts open feeds from another
 * container and moves a listener on each.
 */
package com.fenvetro.pipestone.client.session;

import com.fenvetro.pipestone.api.protocol.data.CreateAssemblerRequest;
import com.fenvetro.pipestone.api.protocol.data.Request;
import com.fenvetro.pipestone.client.api.feeds.FeedId;
import com.fenvetro.pipestone.client.api.feeds.FeedListener;
import com.fenvetro.pipestone.common.api.TransferObject;
import com.fenvetro.pipestone.common.api.TypeProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class FeedContainer {
  private final Map<FeedId, FeedImpl> feedsMap = new HashMap<>();
  private final Map<Integer, FeedId> feedIdsMap = new HashMap<>();

  public <X extends TransferObject, Y extends TransferObject> FeedImpl<X, Y> get(FeedId<X, Y> feedId) {
    return feedsMap.get(feedId);
  }

  public <X extends TransferObject, Y extends TransferObject> FeedImpl<X, Y> get(int feedId) {
    FeedId fId = feedIdsMap.get(feedId);
    if (fId == null) {
      return null;
    }
    return feedsMap.get(fId);
  }

  public <X extends TransferObject, Y extends TransferObject> void put(FeedId<X, Y> feedId, int feedIdCounter, FeedImpl<X, Y> feed) {
    feedsMap.put(feedId, feed);
    feedIdsMap.put(feedIdCounter, feedId);
  }

  public void remove(FeedImpl<?, ?> feed) {
    // Goes from the feed's number to its FeedId first; the FeedId found that way selects the entry
    // dropped from feedsMap.
    FeedId feedId = feedIdsMap.remove(feed.getFeedId());
    feedsMap.remove(feedId);
  }

  public Collection<FeedImpl> getFeeds() {
    // A live view of the map's values, so later put or remove calls show through it.
    return feedsMap.values();
  }

  public void resetFeeds() {
    for (FeedImpl<?, ?> feed : feedsMap.values()) {
      feed.reset();
    }
  }

  /**
   * Adopts open feeds from another container that this one lacks, keeping their numeric ids.
   * Closed feeds and FeedIds already present here are skipped. Returns the adopted feeds.
   */
  public FeedContainer fillFrom(FeedContainer all, FeedListener oldListener, FeedListener newListener) {
    FeedContainer adopted = new FeedContainer();
    // Example: all holds 1 mapped to A (open) and 2 mapped to B (closed) while this container
    // already has A; neither is adopted and the result is empty.
    for (Integer feedId : all.feedIdsMap.keySet()) {
      FeedId feedTypeId = all.feedIdsMap.get(feedId);
      if (feedTypeId == null) {
        continue;
      }
      FeedImpl feed = all.feedsMap.get(feedTypeId);
      if (feed == null || feed.isClosed()) {
        continue;
      }
      if (feedsMap.containsKey(feedTypeId)) {
        continue;
      }
      // The feed object is shared, not copied, so after this swap oldListener no longer hears it
      // anywhere and newListener is called before every other listener.
      feed.removeListener(oldListener);
      feed.prependListener(newListener);
      feedIdsMap.put(feedId, feedTypeId);
      feedsMap.put(feedTypeId, feed);
      adopted.put(feedTypeId, feedId, feed);
    }
    return adopted;
  }

  public List<TransferObject> getCreateRequestCommands() {
    if (feedIdsMap.isEmpty()) {
      return Collections.emptyList();
    }
    List<TransferObject> firstRequests = new ArrayList<>(feedIdsMap.size());
    for (Map.Entry<Integer, FeedId> entry : feedIdsMap.entrySet()) {
      TypeProvider typeProvider = entry.getValue().getType();
      // One create request per numeric id, in HashMap order, pairing that number with its type's
      // id.
      firstRequests.add(new CreateAssemblerRequest(entry.getKey(), typeProvider.getId()));
    }
    return firstRequests;
  }

  public List<TransferObject> getResendRequestCommands(boolean enableSum) {
    if (feedsMap.isEmpty()) {
      return Collections.emptyList();
    }
    List<TransferObject> requests = new ArrayList<>(feedsMap.size());
    for (FeedImpl feed : feedsMap.values()) {
      // This call has side effects: each feed clears its version and suspension state and counts a
      // new request version, so a second call yields requests numbered afresh. Closed or
      // never-subscribed feeds return null and are left out.
      Request feedRequest = feed.retrieveResubscriptionRequest(enableSum);
      if (feedRequest != null) {
        requests.add(feedRequest);
      }
    }
    return requests;
  }
}
