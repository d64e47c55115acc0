/*
 * Runs a horizontal fling as a series of per-frame x deltas. start sets up a Scroller and asks the
 * subclass to schedule doWork. doWork reports each change to the listener and reschedules itself
 * until the Scroller finishes, then stop tears everything down.
 */
package com.fenvetro.dxmarket.client.ui.misc.gesture.impl;

import android.content.Context;
import android.widget.Scroller;

import com.fenvetro.dxmarket.client.ui.misc.gesture.FlingListener;
import com.fenvetro.dxmarket.client.ui.misc.gesture.Flinger;

public abstract class BaseFlinger implements Flinger {
	private Scroller scroller;
	private int lastX = 0;

	private FlingListener listener;

	public void start(FlingListener listener, Context context, int startX, int maxX, float speed) {
		scroller = new Scroller(context);
		// The velocity is truncated to int and then halved (1001.7 becomes 500); x is clamped to
		// 0..maxX while y stays 0.
		scroller.fling(startX, 0, (int)speed / 2, 0, 0, maxX, 0, 0);
		lastX = startX;
		postUpdate();
		this.listener = listener;
	}

	public final void doWork() {
		if(!isFlinging()) return; // the fling may have been stopped already
		boolean scrollState = scroller.computeScrollOffset();
		int currX = scroller.getCurrX();
		// The delta is previous minus current, so a scroller moving from 100 to 130 reports -30.
		final int delta = lastX - currX;
		if(delta != 0) {
			listener.onFling(delta);
			lastX = currX;
		}
		if (scrollState) {
			postUpdate();
		} else {
			stop();
		}
	}

	public final boolean isFlinging() {
		return scroller != null;
	}

	protected abstract void postUpdate();

	/**
	 * Nulls the scroller so isFlinging turns false and later doWork calls return early; onStop
	 * runs before the listener is notified and released.
	 */
	public final void stop() {
		if (isFlinging()) {
			scroller.forceFinished(true);
			scroller = null;
			onStop();
			listener.onStopFling();
			listener = null;
		}
	}

	protected void onStop() {
	}
}
