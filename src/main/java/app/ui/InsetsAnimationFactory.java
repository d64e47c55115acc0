/*
 * Thin factory around the WindowInsetsAnimation constructor. It passes the inset type mask,
 * interpolator and duration in milliseconds through unchanged.
 */
package app.ui;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class InsetsAnimationFactory {
    public static WindowInsetsAnimation create(int types, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(types, interpolator, durationMillis);
    }
}
