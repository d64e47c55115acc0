/*
 * Static helpers around a Compose FloatAnimationSpec: they turn it into vectorized specs and
 * compute the velocity the animation ends with. Two of the methods are plain aliases of others.
 */
package app.ui;

import androidx.compose.animation.core.FloatAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedAnimationSpec;
import androidx.compose.animation.core.VectorizedFloatAnimationSpec;

public abstract class FloatAnimationUtils {
    /**
     * Wraps the spec directly in VectorizedFloatAnimationSpec, whereas vectorize lets the spec
     * build its own form from the converter.
     */
    public static VectorizedFloatAnimationSpec createVectorized(FloatAnimationSpec floatAnimationSpec, TwoWayConverter converter) {
        return new VectorizedFloatAnimationSpec(floatAnimationSpec);
    }

    /** Velocity at the end of the animation. */
    public static float getValue(FloatAnimationSpec floatAnimationSpec, float initialValue, float targetValue, float initialVelocity) {
        // The duration comes from getDurationNanos for the same start, target and velocity, and is
        // fed back to getVelocityFromNanos as the play time.
        return floatAnimationSpec.getVelocityFromNanos(floatAnimationSpec.getDurationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
    }

    public static VectorizedAnimationSpec vectorize(FloatAnimationSpec floatAnimationSpec, TwoWayConverter converter) {
        // Delegates to the spec, which receives the converter.
        return floatAnimationSpec.vectorize(converter);
    }

    public static float getEndVelocity(FloatAnimationSpec floatAnimationSpec, float initialValue, float targetValue, float initialVelocity) {
        // Same result as getValue for the same arguments.
        return getValue(floatAnimationSpec, initialValue, targetValue, initialVelocity);
    }

    public static VectorizedFloatAnimationSpec vectorizeFloat(FloatAnimationSpec floatAnimationSpec, TwoWayConverter converter) {
        // Same result as createVectorized for the same arguments.
        return createVectorized(floatAnimationSpec, converter);
    }
}
