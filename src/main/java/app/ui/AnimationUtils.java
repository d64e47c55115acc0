/*
 * Composable helpers that turn a target float, Dp or packed color into a State that animates
 * toward that target. Each one delegates to the matching Compose animate-as-state function with
 * default animation settings. Each call is wrapped in its own replaceable group with a fixed key,
 * and it emits trace start and end events only while Compose tracing is active. The start and end
 * calls must stay paired to keep the composer's groups balanced.
 */
package app.ui;

import androidx.compose.animation.SingleValueAnimationKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;

public abstract class AnimationUtils {
    public static final State animatedFloat(float f, Composer composer, int i) {
        composer.startReplaceGroup(94994068);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(94994068, i, -1, "com.fenvetro.aurora.mobile.android.presentation.views.utils.animated (AnimationExt.kt:14)");
        }
        // Only the caller's flag bits under mask 14 are passed on. The trailing number tells the
        // callee which optional parameters, all passed as null or 0 here, take their defaults.
        State<Float> animateFloatAsState = AnimateAsStateKt.animateFloatAsState(f, null, 0.0f, null, null, composer, i & 14, 30);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return animateFloatAsState;
    }

    /**
     * The Dp target arrives as its raw float value and is handed on unchanged.
     */
    public static final State animatedDp(float f, Composer composer, int i) {
        composer.startReplaceGroup(-1236780600);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1236780600, i, -1, "com.fenvetro.aurora.mobile.android.presentation.views.utils.animated (AnimationExt.kt:17)");
        }
        State<Dp> animateDpAsState_AjpBEmI = AnimateAsStateKt.animateDpAsState_AjpBEmI(f, null, null, null, composer, i & 14, 14);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return animateDpAsState_AjpBEmI;
    }

    /**
     * The color arrives as a long because Compose's Color is a value class packed into one long.
     */
    public static final State animatedColor(long j, Composer composer, int i) {
        composer.startReplaceGroup(216670125);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(216670125, i, -1, "com.fenvetro.aurora.mobile.android.presentation.views.utils.animated (AnimationExt.kt:11)");
        }
        State<Color> animateColorAsState_euL9pac = SingleValueAnimationKt.animateColorAsState_euL9pac(j, null, null, null, composer, i & 14, 14);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return animateColorAsState_euL9pac;
    }
}
