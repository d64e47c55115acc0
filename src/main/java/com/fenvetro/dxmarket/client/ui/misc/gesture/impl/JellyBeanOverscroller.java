/*
 * Drives BaseOverscroller once per display frame: postUpdate posts this one-shot Choreographer
 * callback, doFrame advances the scroll, and onStop removes a callback still pending.
 */
package com.fenvetro.dxmarket.client.ui.misc.gesture.impl;

import android.view.Choreographer;

public class JellyBeanOverscroller extends BaseOverscroller implements Choreographer.FrameCallback {
	@Override
	public void doFrame(long l) {
		doWork();
	}

	@Override
	protected void postUpdate() {
		Choreographer.getInstance().postFrameCallback(this);
	}

	@Override
	protected void onStop() {
		Choreographer.getInstance().removeFrameCallback(this);
	}
}
