/*
 * Keeps a list of value animators, each tagged with an index array, and tracks which one is
 * running. Every animator passed to addAnimator gets the shared end listener, which clears
 * runningAnimator when that animator finishes. Within this class runningAnimator is only ever
 * cleared and pending is never touched.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import java.util.ArrayList;

public final class AnimatorTracker {
    public final ArrayList<AnimatorEntry> entries = new ArrayList<>();
    public AnimatorEntry pending = null;
    public ValueAnimator runningAnimator = null;
    public final Animator.AnimatorListener endListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            // Identity check: when an older animator ends after a newer one has become the running
            // one, the newer reference stays in place.
            if (AnimatorTracker.this.runningAnimator == animation) {
                AnimatorTracker.this.runningAnimator = null;
            }
        }
    };

    public void addAnimator(int[] prefix, ValueAnimator animator) {
        AnimatorEntry entry = new AnimatorEntry(prefix, animator);
        animator.addListener(this.endListener);
        this.entries.add(entry);
    }

    public static class AnimatorEntry {
        public final int[] indices;
        public final ValueAnimator animator;

        public AnimatorEntry(int[] indices, ValueAnimator animator) {
            this.indices = indices;
            this.animator = animator;
        }
    }
}
