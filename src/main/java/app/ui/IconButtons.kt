/*
 * Material icon buttons in Compose, built around IconButtonBox, with two wrappers that only pick
 * the theme color. The enabled flag drives an animated alpha over the whole box. The selected flag
 * blocks clicks and cross-fades the icon into a loading indicator. Both wrappers pass their
 * remaining arguments through unchanged.
 */
package app.ui

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.EaseIn
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.fenvetro.aurora.mobile.android.presentation.views.icons.LoadingIcon

/**
 * The default interactionSource is remembered per call site, so its pressed state survives
 * recomposition. A caller can pass one in to observe or share interaction state.
 */
@Composable
fun IconButtonBox(
    icon: ImageVector,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    color: Color = AppTheme2.colors.primary,
    iconSize: Dp = 20.dp,
    contentDescription: String? = null,
    onClick: () -> Unit = {},
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Fades the whole button when it gets disabled or enabled
    val contentAlphaValue = animateFloatAsState(
        targetValue = if (enabled) LocalContentAlpha.current else ContentAlpha.disabled,
        animationSpec = tween(
            durationMillis = 150,
            easing = EaseIn
        ),
        label = "base_button_content"
    )

    // Clicks are enabled only when enabled && !selected, so a button that is showing its loader
    // ignores repeated taps without looking disabled. The minimum interactive size can make the
    // touch target larger than the icon, and the unbounded 24 dp ripple may draw outside it. The
    // alpha modifier reads contentAlphaValue.value on every animation frame, so enabled=false
    // fades from the ambient alpha to ContentAlpha.disabled over 150 ms.
    Box(
        modifier = modifier
            .minimumInteractiveComponentSize()
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = false, radius = 24.dp),
                enabled = enabled && !selected,
                onClickLabel = null,
                role = Role.Button,
                onClick = onClick
            )
            .alpha(contentAlphaValue.value),
        contentAlignment = Alignment.Center
    ) {
        // Uses the same 150 ms EaseIn tween as the alpha fade, so toggling selected and enabled
        // together animates in step.
        Crossfade(
            modifier = Modifier,
            targetState = selected,
            animationSpec = tween(
                durationMillis = 150,
                easing = EaseIn
            ),
            label = "icon_button_content"
        ) { stateSelected ->
            // While selected, a loading indicator replaces the icon
            if (stateSelected) {
                LoadingIcon(color = color)
            } else {
                // Icon takes its default tint from LocalContentColor, so providing color here
                // tints the vector without passing a tint argument.
                CompositionLocalProvider(LocalContentColor provides color) {
                    Icon(
                        imageVector = icon,
                        contentDescription = contentDescription,
                        modifier = Modifier.size(iconSize)
                    )
                }
            }
        }
    }
}

/**
 * Fixes the color to the theme accent and has no interactionSource parameter, so it always uses
 * IconButtonBox's remembered default.
 */
@Composable
fun TextLinkIconButton(
    icon: ImageVector,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    iconSize: Dp = 20.dp,
    contentDescription: String? = null,
    onClick: () -> Unit = {}
) {
    IconButtonBox(
        icon = icon,
        modifier = modifier,
        enabled = enabled,
        selected = selected,
        color = AppTheme2.colors.accent,
        iconSize = iconSize,
        contentDescription = contentDescription,
        onClick = onClick
    )
}

/**
 * Passes AppTheme2.colors.primary, the same value as IconButtonBox's default color, so calling
 * this matches calling IconButtonBox with the default color.
 */
@Composable
fun TextPrimaryIconButton(
    icon: ImageVector,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    iconSize: Dp = 20.dp,
    contentDescription: String? = null,
    onClick: () -> Unit = {}
) {
    IconButtonBox(
        icon = icon,
        modifier = modifier,
        enabled = enabled,
        selected = selected,
        color = AppTheme2.colors.primary,
        iconSize = iconSize,
        contentDescription = contentDescription,
        onClick = onClick
    )
}
