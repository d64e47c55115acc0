/*
 * Inflates a layout, builds view holders over it and, while the fragment is resumed, subscribes to
 * a feed so that each update reaches those holders. onCreateViewImpl must run before the feed
 * delivers updates, since dataChangedImpl and getContentIdsFromViewHolders walk the array it
 * fills. onResume and onPause pair addListener with removeListener, so no updates arrive while
 * paused. A null feed skips both calls.
 */
package com.fenvetro.dxmarket.client.ui.generic.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvetro.dxmarket.client.ui.generic.GenericFragment;
import com.fenvetro.dxmarket.client.ui.generic.GenericViewHolder;
import com.fenvetro.dxmarket.client.ui.generic.event.common.InvalidateOptionsMenuEvent;
import com.fenvetro.dxmarket.client.util.Utils;
import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.client.api.feeds.Feed;
import com.fenvetro.pipestone.client.api.feeds.FeedListener;

/**
 * Fragment that listens to a feed while resumed and passes its updates to the view holders.
 */
public abstract class GenericDetailsFragment<X, Y> extends GenericFragment implements FeedListener<X, Y> {

    /**
     * Filled by onCreateViewImpl; entries may be null, and both loops over it skip those.
     */
    private GenericViewHolder[] viewHolders;

    @Override
    public View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = inflater.inflate(getLayoutId(), null);
        viewHolders = newViewHolders(result);
        return result;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        Feed<X, Y> feed = getFeed();
        if (feed == null) {
            return;
        }
        feed.addListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        Feed<X, Y> feed = getFeed();
        if (feed != null) {
            feed.removeListener(this);
        }
    }

    protected GenericViewHolder[] getViewHolders() {
        return viewHolders;
    }

    protected int[] getContentIdsFromViewHolders() {
        // Starts empty and combines each non-null holder's IDs through Utils.concat, so when there
        // are no non-null holders the result stays an empty array.
        int[] result = new int[0];
        for (GenericViewHolder viewHolder : viewHolders) {
            if (viewHolder != null) {
                int[] contentIds = viewHolder.getContentIds();
                result = Utils.concat(result, contentIds);
            }
        }
        return result;
    }

    @Override
    public void onUpdated(Feed<X, Y> feed) {
        // Hands the feed's latest response to the holders first, then forwards an
        // InvalidateOptionsMenuEvent so the options menu is rebuilt against the new data.
        dataChangedImpl(feed.getLastResponse());
        getPerformer().forwardEvent(this, new InvalidateOptionsMenuEvent(this));
    }

    @Override
    public void onSubscriptionChanged(Feed<X, Y> feed) {
    }

    protected void dataChangedImpl(Object lastResponse) {
        for (GenericViewHolder viewHolder : viewHolders) {
            if (viewHolder != null) {
                viewHolder.setDataFromUpdate(lastResponse);
            }
        }
    }

    @Override
    public void onReset(Feed<X, Y> feed) {
    }

    @Override
    public void onClosed(Feed<X, Y> feed, ErrorTO errorTO) {
    }

    /**
     * Subclasses supply the layout, the holders and the feed. getFeed is called again on every
     * resume and pause, so removeListener only matches the earlier addListener if both calls
     * return the same feed.
     */
    protected abstract int getLayoutId();

    protected abstract GenericViewHolder[] newViewHolders(View parent);

    protected abstract Feed<X, Y> getFeed();
}
