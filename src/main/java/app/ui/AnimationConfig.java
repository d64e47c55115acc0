/*
 * Mutable animation settings: a type code, scale, offset and speed (defaults 1, 0 and 1) and three
 * interpolators that start null.
 */
package app.ui;

import android.view.animation.Interpolator;

public class AnimationConfig {
    public int animationType;
    public float scaleFactor = 1.0f;
    public float offset = 0.0f;
    public float speed = 1.0f;
    public Interpolator scaleInterpolator = null;
    public Interpolator alphaInterpolator = null;
    public Interpolator offsetInterpolator = null;
}
