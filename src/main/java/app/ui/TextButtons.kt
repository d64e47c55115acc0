/*
 * Draws a text-only button that can cross-fade its label into a loading indicator, and a
 * primary-colored variant that delegates to it. One animated alpha drives both children in
 * opposite directions. Both children stay composed in the same centered Box, so the button's size
 * does not change when loading toggles. The button also stops accepting clicks while loading.
 */
package app.ui

import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

import com.fenvetro.aurora.mobile.android.presentation.views.icons.LoadingIcon

@Composable
fun TextButtonBox(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    textColor: Color = AppTheme2.colors.brand.primary,
    textStyle: TextStyle = AppTheme2.typography.controls.button,
    onClick: () -> Unit = { },
    ) {
    // Cross-fades the label out and the loading indicator in while loading.
    val alpha by animateFloatAsState(
        targetValue = if (loading) 0f else 1f,
        animationSpec = tween(durationMillis = 150, easing = EaseIn),
        label = "text_button_content"
    )

    // Complement of the label alpha, so the two always sum to 1; midway through the fade, a label
    // at 0.4 leaves the indicator at 0.6.
    val otherAlpha = 1 - alpha

    // Loading disables the button, but the disabled color stays full textColor when enabled is
    // true. For example, enabled=true with loading=true gives an unclickable but undimmed button,
    // while enabled=false dims the color to ContentAlpha.disabled.
    TextButton(
        modifier = modifier,
        enabled = enabled && !loading,
        colors = ButtonDefaults.textButtonColors(
            contentColor = textColor,
            disabledContentColor = if (enabled) textColor else textColor.copy(alpha = ContentAlpha.disabled),
        ),
        onClick = onClick,
    ) {

        Box(contentAlignment = Alignment.Center) {

            // animateColor turns false once the indicator is fully transparent, that is, after the
            // fade back to the label completes.
            LoadingIcon(
                modifier = Modifier.alpha(otherAlpha),
                animateColor = otherAlpha != 0f,
                color = textColor,
            )

            // The label is limited to one line and ellipsized, so long text cannot grow the button
            // vertically.
            Text(
                modifier = Modifier.alpha(alpha),
                text = text,
                style = textStyle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * Fixes the text color to the brand primary color; callers cannot override it here.
 */
@Composable
fun TextPrimaryButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    textStyle: TextStyle = AppTheme2.typography.controls.button,
    onClick : () -> Unit = { },
) {
    TextButtonBox(
        text = text,
        modifier = modifier,
        enabled = enabled,
        loading = loading,
        textColor = AppTheme2.colors.brand.primary,
        textStyle = textStyle,
        onClick = onClick,
    )
}
