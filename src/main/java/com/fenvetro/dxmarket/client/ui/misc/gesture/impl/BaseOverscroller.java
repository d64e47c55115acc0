/*
 * Animates a fixed horizontal scroll of a given distance over 150 ms with deceleration, feeding
 * per-frame x deltas to an OverscrollListener. The subclass schedules doWork through postUpdate.
 * doWork reports the change and reschedules while the Scroller runs, then calls stop when it ends.
 */
package com.fenvetro.dxmarket.client.ui.misc.gesture.impl;

import android.content.Context;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import com.fenvetro.dxmarket.client.ui.misc.gesture.OverscrollListener;
import com.fenvetro.dxmarket.client.ui.misc.gesture.Overscroller;

public abstract class BaseOverscroller implements Overscroller {
	private Scroller scroller;
	private int lastX = 0;

	private OverscrollListener listener;

	public void start(OverscrollListener listener, Context context, int startX, int distance) {
		scroller = new Scroller(context, new DecelerateInterpolator());
		scroller.startScroll(startX, 0, distance, 0, 150);
		lastX = startX;
		postUpdate();
		this.listener = listener;
	}

	protected final void doWork() {
		if (scroller == null) return; // the scroll may have been stopped already
		boolean scrollState = scroller.computeScrollOffset();
		int currX = scroller.getCurrX();
		// The reported delta has the opposite sign of the scroll: a distance of 40 from 0 gives
		// deltas summing to -40.
		final int delta = lastX - currX;
		if (delta != 0) {
			listener.onScroll(delta);
			lastX = currX;
		}
		if (scrollState) {
			postUpdate();
		} else {
			stop();
		}
	}

	protected abstract void postUpdate();

	/**
	 * Unlike BaseFlinger, the listener is notified and released before the subclass onStop hook
	 * runs; a second call does nothing.
	 */
	@Override
	public void stop() {
		if (scroller != null) {
			scroller.forceFinished(true);
			scroller = null;
			listener.onScrollStop();
			listener = null;
			onStop();
		}
	}

	protected abstract void onStop();
}
