package com.fenvetro.dxmarket.client.ui.generic.controller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.fenvetro.dxmarket.client.ui.generic.GenericViewHolder;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.client.api.feeds.Feed;
import com.fenvetro.pipestone.client.api.feeds.FeedListener;

/**
 * Controller that used to represent details. Data is downloaded from the feed.
 * @param <X> type of the request.
 * @param <Y> type of the response.
 */
public abstract class DetailsViewController<X, Y> extends IndicationViewController implements FeedListener<X, Y> {

	/**
	 * Filled only when the view is created; dataChangedImpl fails with a null pointer if an update
	 * arrives before that.
	 */
	private GenericViewHolder[] viewHolders;

	public DetailsViewController(Context context) {
		super(context);
	}

	@Override
	protected int getBackgroundResource() {
		return R.drawable.app_bg;
	}

	@Override
	protected View createViewImpl(LayoutInflater inflater) {
		// Inflated without a parent, so the layout root's parameters are dropped until the view is
		// added to a container.
		View view = inflater.inflate(getLayoutId(), null);
		initViewHolders(view);
		return view;
	}

	/**
	 * Return's resource layout id to be used to represent details.
	 * @return layout id.
	 */
	protected abstract int getLayoutId();

	private void initViewHolders(View container) {
		viewHolders = newViewHolders(container);
	}

	/**
	 * Should create {@link GenericViewHolder}s from view
	 * @param container View with views that should be represented by these view holders.
	 * @return created view holders.
	 */
	protected abstract GenericViewHolder[] newViewHolders(View container);

	@Override
	protected void onStart() {
		// Subscribes on every start; the matching removal happens in onStop.
		subscribeFeed(getFeed());
	}

	private void subscribeFeed(Feed<X, Y> feed) {
		if (feed == null) {
			return;
		}
		// With no request the controller only listens and relies on someone else having subscribed
		// the feed.
		X request = newRequest();
		if (request != null) {
			feed.subscribe(request, this);
		} else {
			feed.addListener(this);
		}
	}

	@Override
	protected void onStop() {
		// Hidden before unsubscribing, since no later callback will clear the indication.
		hideDefaultIndication();
		unsubscribeFeed(getFeed());
	}

	private void unsubscribeFeed(Feed<X, Y> feed) {
		if (feed == null) {
			return;
		}
		// Only the listener is removed; any subscription started in onStart remains on the feed.
		feed.removeListener(this);
	}

	@Override
	public void onUpdated(Feed<X, Y> feed) {
		hideDefaultIndication();
		// Hands the feed's latest response to every view holder.
		dataChangedImpl(feed.getLastResponse());
	}

	@Override
	public void onSubscriptionChanged(Feed<X, Y> feed) {
	}

	@Override
	public void onReset(Feed<X, Y> feed) {
		hideDefaultIndication();
	}

	@Override
	public void onClosed(Feed<X, Y> feed, ErrorTO error) {
		hideDefaultIndication();
	}

	/**
	 * Called on receiving data from the feed, should call {@link GenericViewHolder#setDataFromUpdate(Object)}
	 * for each {@link GenericViewHolder}
	 * @param data - response data object.
	 */
	protected void dataChangedImpl(Object data) {
		for (GenericViewHolder gvh : viewHolders) {
			gvh.setDataFromUpdate(data);
		}
	}

	/**
	 * Returns a feed instance that used as source of data.
	 * Called on start and on stop; {@code null} means no feed.
	 * @return feed instance or {@code null}.
	 */
	protected Feed<X, Y> getFeed() {
		return null;
	}

	/**
	 * Returns request object that will be used to subscribe to feed.
	 * @return request object.
	 */
	protected X newRequest() {
		return null;
	}
}
