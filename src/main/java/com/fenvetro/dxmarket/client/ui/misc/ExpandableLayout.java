/*
 * A vertical LinearLayout with exactly two children, a header and a content view, that shows or
 * hides the content by animating its height. The open state is read from the content's visibility:
 * expand makes it visible, measures its natural height at the layout's width and animates upward
 * from 0, while collapse animates from the measured height down to 0 and sets it GONE at the end.
 * A StateListener is bound to both children after inflation; the default one makes the header
 * toggle the content on click. Each listener is told the new state when an animation ends.
 */
package com.fenvetro.dxmarket.client.ui.misc;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenvetro.dxmarket.library.R;

public class ExpandableLayout extends LinearLayout {

    public interface StateListener {

        /**
         * This method is called when Layout state is changed
         * @param button Button of pair of elements
         * @param content Content of pair of elements
         * @param expanded True if Layout is expanded now, false otherwise
         */
        void onExpandStateChanged(View button, View content, boolean expanded);

        /**
         * This method is called when the listener is set on the Layout
         * @param container Layout itself
         * @param button Button of pair of elements
         * @param content Content of pair of elements
         */
        void bind(ExpandableLayout container, View button, View content);

        /**
         * This method is called when the listener is removed from the Layout
         * @param container Layout itself
         * @param button Button of pair of elements
         * @param content Content of pair of elements
         */
        void unbind(ExpandableLayout container, View button, View content);
    }

    public interface AnimationCallback {
        void onAnimationStart();
        void onAnimationEnd();
    }

    /**
     * Default listener: binding makes a click on the header call toggle, and unbinding clears that
     * click listener again.
     */
    public static final StateListener toggleListener = new StateListener() {
        @Override
        public void onExpandStateChanged(View button, View content, boolean expanded) {

        }

        @Override
        public void bind(ExpandableLayout container, View button, View content) {
            button.setOnClickListener(v -> container.toggle());
        }

        @Override
        public void unbind(ExpandableLayout container, View button, View content) {
            button.setOnClickListener(null);
        }
    };

    /**
     * Bound in onFinishInflate; setListener unbinds the current listener before installing and
     * binding a new one.
     */
    public StateListener listener = toggleListener;

    /**
     * Listener that binds nothing, so the header does not react to clicks.
     */
    public static final StateListener noOpListener = new StateListener() {
        @Override
        public void onExpandStateChanged(View button, View content, boolean expanded) {

        }

        @Override
        public void bind(ExpandableLayout container, View button, View content) {

        }

        @Override
        public void unbind(ExpandableLayout container, View button, View content) {

        }
    };

    /**
     * Animation length in milliseconds, read from the expandDuration attribute with a default of
     * 500.
     */
    public int duration;
    /**
     * The second child, assigned in onFinishInflate; isOpen, expand and collapse dereference it,
     * so they must not run before inflation finishes.
     */
    public View content;
    public AnimationCallback animationCallback;


    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        
        // The TypedArray is recycled in finally so it is released even if reading the attribute
        // fails.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ExpandableLayout, 0, 0);
        try {
            duration = a.getInt(R.styleable.ExpandableLayout_expandDuration, 500);
        } finally {
            a.recycle();
        }
    }

    /**
     * Every animation frame writes the animated value into the content's layout height. When the
     * animation ends, the direction decides the reported state: 0 to 240 reports expanded, 240 to
     * 0 reports collapsed.
     */
    public final void animateHeight(int startHeight, int endHeight, int duration) {
        if (animationCallback != null)
            animationCallback.onAnimationStart();

        ValueAnimator anim = ValueAnimator.ofInt(startHeight, endHeight);
        anim.addUpdateListener(valueAnimator -> {
            int val = (Integer) valueAnimator.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = content.getLayoutParams();
            layoutParams.height = val;
            content.setLayoutParams(layoutParams);
        });
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Equal start and end heights count as a collapse and hide the content.
                boolean expanded = endHeight > startHeight;
                if (!expanded)
                    content.setVisibility(View.GONE);
                listener.onExpandStateChanged(getChildAt(0), getChildAt(1), expanded);
                if (animationCallback != null)
                    animationCallback.onAnimationEnd();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // Uses the duration parameter, not the field, so callers can override the configured
        // length per call.
        anim.setDuration(duration);
        anim.start();
    }

    public void collapse() {
        collapseAnimated(duration);
    }

    public void collapseAnimated(int duration) {
        // Content already GONE means the layout is collapsed, so there is nothing to animate.
        if (!isOpen())
            return;

        // Starts from the content's last measured height.
        animateHeight(content.getMeasuredHeight(), 0, duration);
    }

    public int getDuration() {
        return duration;
    }

    public void expand() {
        expandAnimated(duration);
    }

    public void expandAnimated(int duration) {
        // isOpen turns true as soon as the content is made visible, so a repeated expand during
        // the animation returns early here.
        if (isOpen())
            return;

        content.setVisibility(View.VISIBLE);
        // Measures at the layout's exact width with unbounded height to obtain the content's full
        // natural height, which becomes the animation target.
        content.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        animateHeight(0, content.getMeasuredHeight(), duration);
    }

    public boolean isOpen() {
        return content.getVisibility() != GONE;
    }

    public void toggle() {
        if (isOpen())
            collapse();
        else
            expand();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Enforces the two-child contract by failing inflation; child 0 is the header and child 1
        // the content.
        if (getChildCount() != 2)
            throw new RuntimeException("ExpandableLayout must contain 2 child elements. Current count is " + getChildCount());
        content = getChildAt(1);
        listener.bind(this, getChildAt(0), getChildAt(1));
    }

    public void setAnimationCallback(AnimationCallback animationCallback) {
        this.animationCallback = animationCallback;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Sets layout state change listener.
     * @param listener Listener to add. If null given, the default toggle listener will be used.
     */
    public void setListener(StateListener listener) {
        // The old listener is unbound first so it stops acting on the header, e.g. the toggle
        // listener's click handler is cleared.
        this.listener.unbind(this, getChildAt(0), getChildAt(1));

        if (null == listener)
            listener = toggleListener;

        this.listener = listener;
        this.listener.bind(this, getChildAt(0), getChildAt(1));
    }
}
