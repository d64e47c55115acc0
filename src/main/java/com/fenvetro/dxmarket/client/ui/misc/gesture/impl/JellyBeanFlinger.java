/*
 * Drives BaseFlinger from Choreographer frame callbacks: each posted callback runs once, so
 * postUpdate re-posts it every frame and onStop removes one still pending.
 */
package com.fenvetro.dxmarket.client.ui.misc.gesture.impl;

import android.view.Choreographer;

public class JellyBeanFlinger extends BaseFlinger implements Choreographer.FrameCallback {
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
