/*
 * Builds a Compose modifier that makes placeholder content pulse in opacity, looping between full
 * alpha and `contentAlpha`. A remembered `Animatable` drives the alpha, and a `LaunchedEffect`
 * keyed on `animate` either runs an endless keyframed loop or snaps to opaque.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.placeholder

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.StartOffsetType
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import kotlinx.coroutines.launch

/**
 * Applies a shimmering animation of the placeholder transparency value.
 *
 * @param contentAlpha Highest transparency value of the placeholder.
 * @param animate Flag to specify whether to play the animation.
 */
@Composable
fun Modifier.placeholderAnimation(
    contentAlpha: Float = 0.7f,
    animate: Boolean = true
): Modifier {
    // Starts at 0f, so content stays invisible until the effect's first frame sets a value.
    val animation = remember { Animatable(0f) }

    // When `animate` changes, the running loop is cancelled and the effect restarts.
    LaunchedEffect(animate) {
        launch {
            if (animate) {
                val startAlpha = 1f

                // The start offset is the wall clock modulo 1400 ms, fast-forwarded, so all
                // placeholders pulse in step. At a clock ending in 2800+350 ms, the loop starts
                // 350 ms in.
                animation.animateTo(
                    targetValue = contentAlpha,
                    animationSpec = infiniteRepeatable(
                        animation = keyframes {
                            configureKeyframes(DEFAULT_ANIMATION_DURATION_MS, startAlpha, contentAlpha)
                        },
                        repeatMode = RepeatMode.Restart,
                        initialStartOffset = StartOffset(
                            offsetMillis = (System.currentTimeMillis() % DEFAULT_ANIMATION_DURATION_MS).toInt(),
                            offsetType = StartOffsetType.FastForward,
                        )
                    )
                )
            } else {
                // Fully opaque when not animating.
                animation.snapTo(1f)
            }
        }
    }

    // Reading `value` here recomposes on every animation frame.
    return this.alpha(alpha = animation.value)
}

private const val DEFAULT_ANIMATION_DURATION_MS = 1400

private fun KeyframesSpec.KeyframesSpecConfig<Float>.configureKeyframes(
    durationMillis: Int,
    startAlpha: Float,
    contentAlpha: Float,
) = apply {
    this.durationMillis = durationMillis

    val easing = EaseOut

    // With the defaults, one cycle holds 1f until 100 ms, falls to 0.7f by 700 ms, holds until 800
    // ms, then rises back to 1f at 1400 ms.
    val keyframes = listOf(
        0 to startAlpha,
        100 to startAlpha,
        700 to contentAlpha,
        800 to contentAlpha,
        durationMillis to startAlpha,
    )

    // Each segment leaving a keyframe uses `EaseOut`.
    keyframes.forEach { (timestamp, value) ->
        value at timestamp using easing
    }
}
