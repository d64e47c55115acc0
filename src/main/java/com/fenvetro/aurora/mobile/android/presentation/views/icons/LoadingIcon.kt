/*
 * Draws the retry icon as a spinner. While isLoading is true, an Animatable angle runs from 0 to
 * 360 degrees every 2000 ms with linear easing and repeats until cancelled. When isLoading turns
 * false, the angle snaps back to 0 so the icon rests unrotated. The angle drives the rotate
 * modifier, and the color reaches the icon through LocalContentColor.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.icons

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import app.ui.AppTheme2
import app.ui.IconRes
import app.ui.Retry
import app.ui.toIcon
import kotlinx.coroutines.launch

@Composable
fun LoadingIcon(
    modifier: Modifier = Modifier,
    isLoading: Boolean = true,
    color: Color = AppTheme2.colors.textColor.primary,
) {
    // Remembered so the angle survives recomposition, and only the effect below changes it.
    val infiniteTransition = remember {
        Animatable(0f)
    }

    // Keyed on isLoading, so a change cancels the running coroutine, which stops the never-ending
    // animateTo before the new branch starts.
    LaunchedEffect(isLoading) {
        launch {
            if (isLoading) {
                infiniteTransition.animateTo(
                    targetValue = 360f,
                    animationSpec = infiniteRepeatable(
                        animation = tween(durationMillis = 2000, delayMillis = 0, easing = LinearEasing),
                    )
                )
            } else {
                infiniteTransition.snapTo(0f)
            }
        }
    }

    CompositionLocalProvider(LocalContentColor provides color) {
        Icon(
            IconRes.Retry.toIcon(),
            contentDescription = null,
            modifier = modifier.rotate(infiniteTransition.value),
        )
    }
}
