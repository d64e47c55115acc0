/*
 * Turns a pull distance and a trigger distance into an indicator's width, scale, rotation and
 * progress. These are written into one IndicatorState that the composer remembers at this call
 * site. Every call mutates and returns that same instance.
 */
package app.ui;

import androidx.compose.runtime.Composer;

public abstract class ProgressIndicatorKt2 {
    public static final IndicatorState rememberIndicatorState(float distance, float triggerDistance, int baseOffset, Composer composer, int changed) {
        composer.startReplaceableGroup(-2136847435);
        // Example: distance 80 and trigger 100 give progress 0.8, and adjustedProgress (0.8 - 0.4)
        // * 5 / 3 ≈ 0.667. adjustedProgress stays 0 until 40% of the trigger is reached.
        float progress = Math.min(1.0f, distance / triggerDistance);
        float adjustedProgress = Math.max(progress - 0.4f, 0.0f) * 5 / 3;
        float overshoot = Math.abs(distance) - triggerDistance;
        float factor = 2;
        // tension is nonzero only once the pull passes the trigger. The overshoot is capped at
        // twice the trigger and then quartered, so tension stays between 0 and 0.5.
        float tension = Math.max(0.0f, Math.min(overshoot, triggerDistance * factor) / triggerDistance) / 4;
        // (t - t²) * 2 gives 0.375 at t = 0.25 and 0.5 at t = 0.5.
        float tensionPercent = (tension - (float) Math.pow(tension, 2)) * factor;
        // baseOffset is added and then subtracted, so it cancels out. Example: trigger 100,
        // progress 1 and tensionPercent 0.5 give 100 + 100 * 0.5 * 2 = 200.
        int width = (int) (triggerDistance * progress + triggerDistance * tensionPercent * factor) + baseOffset - baseOffset;
        // Scale grows with adjustedProgress and is capped at 0.8.
        float scale = RangeMath.coerceAtMost(adjustedProgress * 0.8f, 0.8f);
        // With no progress and no tension, rotation is -0.25 * 0.5 = -0.125.
        float rotation = (0.4f * adjustedProgress + -0.25f + tensionPercent * factor) * 0.5f;
        float clampedProgress = Math.min(1.0f, adjustedProgress);
        composer.startReplaceableGroup(-3687241);
        Object remembered = composer.rememberedValue();
        // The state is created only on first composition at this group; later calls find and reuse
        // it.
        if (remembered == Composer.Companion_2.getEmpty()) {
            remembered = new IndicatorState();
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        IndicatorState indicatorState = (IndicatorState) remembered;
        indicatorState.setWidth(width);
        indicatorState.setOffset(0.0f);
        indicatorState.setScale(scale);
        indicatorState.setRotation(rotation);
        indicatorState.setProgress(clampedProgress);
        composer.endReplaceableGroup();
        return indicatorState;
    }
}
