/*
 * Moves its first child sideways with the user's horizontal drag, with resistance that grows as
 * the child nears one full width away, then animates it back to rest on release. Touch events go
 * to a GestureDetector whose scroll callback updates the offset and whose fling callback ends the
 * drag. A release that is not a fling ends the drag through the ACTION_UP branch instead. On each
 * release the listener learns the direction from the sign of the offset, and then the offset is
 * reset.
 */
package com.fenvetro.dxmarket.client.ui.quote.details;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

/**
 * The view allows swiping right and left moving the child.
 * When the child is released the view finishes swiping with a bounce. The callback is called when view is released depending on swipe offset.
 */
public class BounceView extends FrameLayout {

    private final GestureDetector gestureDetector;
    /**
     * First child, captured after inflation; scroll and onUp use it without a null check, so the
     * layout must supply a child.
     */
    private View child;
    /**
     * Current horizontal translation in pixels; positive means dragged right.
     */
    private int offset = 0;
    /**
     * True from the first scroll until the return animation ends.
     */
    private boolean isScrolling;
    private Listener listener;

    public BounceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GestureDetector.SimpleOnGestureListener listener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is the previous x minus the current x, so a rightward drag arrives as
                // a negative value.
                scroll((int) distanceX);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                onUp();
                return true;
            }

            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down is what keeps this view receiving the rest of the
                // gesture.
                return true;
            }
        };
        gestureDetector = new GestureDetector(context, listener);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        child = this.getChildAt(0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (gestureDetector.onTouchEvent(ev)) {
            return true;
        }

        // Reached only when the detector did not consume the event, such as the up of a slow
        // release or of a tap; a tap leaves offset at 0, so it reports onDragLeft.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                onUp();
                return true;
        }
        return false;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private void scroll(int delta) {
        if (!isScrolling) {
            isScrolling = true;
        }

        // Scales each step by the share of the child's width still free, in integer math: with
        // width 1000, a step of -100 moves offset from 0 to 100, and the next -100 moves it from
        // 100 to 190. The child width must be nonzero because it is the divisor.
        offset -= delta * (child.getWidth() - Math.abs(offset)) / child.getWidth();
        child.setTranslationX(offset);
    }

    private void onUp() {
        if (listener != null) {
            // A zero offset falls through to the left callback.
            if (offset > 0) {
                listener.onDragRight();
            } else {
                listener.onDragLeft();
            }
        }

        // The property name resolves to the child's setTranslationX, animating from the current
        // offset back to 0.
        ObjectAnimator animator = ObjectAnimator.ofFloat(child, "translationX", offset, 0);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isScrolling = false;
            }
        });
        animator.start();
        // Reset at once rather than at animation end, so a new drag starts from 0 even while the
        // bounce is still running.
        offset = 0;
    }

    public interface Listener {
        void onDragRight();

        void onDragLeft();
    }
}
