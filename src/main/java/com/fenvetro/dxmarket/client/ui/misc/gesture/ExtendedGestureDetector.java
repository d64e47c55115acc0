/*
 * Turns raw touch events on a view into pinch-scale steps, a timed long press and a fingers-up
 * signal, and passes every event it does not claim to a wrapped GestureDetector. onTouch is the
 * single entry point. Each action updates shared flags for scale in progress, scale finished and
 * long press. A Handler message scheduled on DOWN fires the long press unless movement or cleanup
 * removes it first. After a pinch ends, the remaining events are swallowed up to and including the
 * closing UP or CANCEL.
 */
package com.fenvetro.dxmarket.client.ui.misc.gesture;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class ExtendedGestureDetector implements View.OnTouchListener {
	private static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
	private static final int LONGPRESS_TIMEOUT = ViewConfiguration.getLongPressTimeout();

	/**
	 * Minimum gap between the first two pointers, in raw pixels, for a pinch to start or a scale
	 * step to be reported.
	 */
	private static final float DISTANCE_THRESHOLD = 5f;

	/**
	 * onScale returns whether the factor was applied; only then is the next factor measured from
	 * the new spacing.
	 */
	public interface ExtendedGestureListener {
		boolean onScale(float scaleFactor, float focusX);
		void onFingersUp();
		void onBeginLongPress(MotionEvent e);
	}

	private boolean scaleGestureInProgress = false;
	private boolean scaleGestureFinished = false;
	private float oldDist = 0.0f;

	private static final int LONG_PRESS = 1;

	private MotionEvent mCurrentDownEvent;
	private boolean mInLongPress;
	private final int mTouchSlop;

	private final GestureDetector gestureDetector;
	private final ExtendedGestureListener listener;

	/**
	 * Long press is disabled on the wrapped detector because this class times its own long press
	 * through mHandler.
	 */
	public ExtendedGestureDetector(Context context, ExtendedGestureListener listener, GestureDetector gestureDetector) {
		this.listener = listener;
		this.gestureDetector = gestureDetector;
		gestureDetector.setIsLongpressEnabled(false);
		ViewConfiguration configuration = ViewConfiguration.get(context);
		mTouchSlop = configuration.getScaledTouchSlop();
	}

	@Override
	public boolean onTouch(View v, MotionEvent motionEvent) {
		boolean res = false;
		boolean consumed = false;
		switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_UP:
				consumed = cleanup();
				listener.onFingersUp();
				break;
			case MotionEvent.ACTION_DOWN:
				cleanup();
				mInLongPress = false;
				mCurrentDownEvent = MotionEvent.obtain(motionEvent);
				mHandler.removeMessages(LONG_PRESS);
				// Fires after the tap timeout plus the long-press timeout, counted from the down
				// time; for example, 100 ms + 500 ms gives downTime + 600.
				mHandler.sendEmptyMessageAtTime(LONG_PRESS, motionEvent.getDownTime() + TAP_TIMEOUT + LONGPRESS_TIMEOUT);
				if (v.getParent() != null) {
					// Keep parent views from intercepting touch events.
					v.getParent().requestDisallowInterceptTouchEvent(true);
				}
				break;
			case MotionEvent.ACTION_CANCEL:
				consumed = cleanup();
				listener.onFingersUp();
				break;
			case MotionEvent.ACTION_POINTER_UP:
				if (scaleGestureInProgress) {
					scaleGestureInProgress = false;
					scaleGestureFinished = true;
					res = true;
				}
				break;
			case MotionEvent.ACTION_POINTER_DOWN:
				if (mInLongPress) {
					break;
				}
				oldDist = spacing(motionEvent);
				if(oldDist > DISTANCE_THRESHOLD) {
					scaleGestureInProgress = true;
					scaleGestureFinished = false;
					res = true;
					break;
				}
				// pointers too close together: handled like a move
			case MotionEvent.ACTION_MOVE:
				final float dx = mCurrentDownEvent.getX() - motionEvent.getX();
				final float dy = mCurrentDownEvent.getY() - motionEvent.getY();
				// Moving pointer 0 farther than the touch slop from the down point cancels the
				// pending long press.
				if (Math.sqrt(dx * dx + dy * dy) > mTouchSlop) {
					mHandler.removeMessages(LONG_PRESS);
				}
				if (mInLongPress) {
					break;
				}
				if (scaleGestureInProgress) {
					float dist = spacing(motionEvent);
					if(dist > DISTANCE_THRESHOLD) {
						// Ratio to the last accepted spacing: with oldDist 200 and dist 220 the
						// factor is 1.1; if the listener rejects it, a next dist of 240 yields
						// 1.2.
						float scale = dist / oldDist;
						if(listener.onScale(scale, focusX(motionEvent)))
							oldDist = dist;
					}
					res = true;
					break;
				}
				if (scaleGestureFinished) {
					res = true; // consume event to prevent other handlers do something
					break;
				}
				break;
			default:
				res = scaleGestureFinished;
				break;
		}
		if(!res && !consumed) { // event not consumed by this detector
			res = gestureDetector.onTouchEvent(motionEvent);
		}
		return res || consumed;
	}

	/**
	 * Resets gesture state and drops any pending long press; returns true only when a finished
	 * pinch was pending, so the closing UP or CANCEL is consumed.
	 */
	private boolean cleanup() {
		if (mInLongPress) {
			mCurrentDownEvent.recycle();
		}
		mInLongPress = false;
		mCurrentDownEvent = null;

		//clean up long press
		mHandler.removeMessages(LONG_PRESS);

		scaleGestureInProgress = false;
		if (scaleGestureFinished) {
			scaleGestureFinished = false;
			return true;
		}
		return false;
	}

	/**
	 * Distance between the first two pointers, or 0 with one pointer, which is below
	 * DISTANCE_THRESHOLD.
	 */
	private float spacing(MotionEvent event) {
		if (event.getPointerCount() < 2) {
			return 0;
		}
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x * x + y * y);
	}

	private float focusX(MotionEvent event) {
		// Midpoint x of the first two pointers, or the single pointer's x.
		return (event.getPointerCount() < 2) ? event.getX() : (event.getX(0) + event.getX(1)) / 2;
	}

	/**
	 * Built with the no-argument constructor, so messages run on the looper of the constructing
	 * thread; the long-press flag set here blocks scaling and move handling until the next
	 * cleanup.
	 */
	private final Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case LONG_PRESS:
					mInLongPress = true;
					listener.onBeginLongPress(mCurrentDownEvent);
					break;
			}
		}
	};
}
