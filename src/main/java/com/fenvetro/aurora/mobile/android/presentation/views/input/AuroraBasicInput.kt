/*
 * Builds a bordered input field as a Compose surface that holds a value slot, a label that can
 * swap to an error message, an optional sublabel and a trailing icon. AuroraBasicInput opens an
 * AuroraBasicInputScope, and the private containers read enablement, focus, colors, text styles
 * and the focus requester from it. Focus moves two ways: the surface's focus listener pushes
 * changes into the scope through setFocused, and a tap on an enabled surface calls requestFocus on
 * the requester that ValueContainer passes to the value slot. The internal helpers at the end
 * choose a border color, border width, alpha and label color from the enabled, focused and error
 * flags.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.input

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.with
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.ContentAlpha
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.animation.core.animateFloatAsState as animateAlphaAsState
import com.fenvetro.aurora.mobile.android.presentation.views.input.AuroraInputColors as InputColors
import com.fenvetro.aurora.mobile.android.presentation.views.input.AuroraInputSpecs as BorderStyle
import com.fenvetro.aurora.mobile.android.presentation.views.input.AuroraInputState as FieldState
import com.fenvetro.aurora.mobile.android.presentation.views.input.rememberAuroraInputState as rememberFieldState

/**
 * Only value and label are required. The value slot must apply the Modifier it receives, or
 * tapping the surface cannot move focus into it.
 */
@Composable
fun AuroraBasicInput(
    value: @Composable (Modifier) -> Unit,
    label: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    fieldState: FieldState = rememberFieldState(),
    enabled: Boolean = true,
    trailingIcon: (@Composable () -> Unit)? = null,
    sublabel: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    error: (@Composable () -> Unit)? = null,
    errorIcon: @Composable () -> Unit = {},
    onClick: (() -> Unit)? = null,
    styles: AuroraInputStyles = defaultAuroraInputStyles(),
) {
    AuroraBasicInputScope(enabled, isError, onClick, styles) {
        var hasError by remember { mutableStateOf(false) }

        // Rebuilt on every recomposition from the error flag, the scope's focus, the error slot
        // and hasError, so an animation event yields a new state for the label transition.
        val labelState = LabelState(isError, isFocused, error, hasError)

        // The key never changes, so this collector starts once and runs for the life of the
        // composition; each animation event from fieldState flips hasError, which replays the
        // label's error animation.
        LaunchedEffect(null) {
            fieldState.animationEvents().collect {
                hasError = !hasError
            }
        }

        SurfaceWrapper(modifier) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 12.dp,
                        vertical = 8.dp,
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives this column all the width the trailing icon leaves, which keeps
                // the icon against the end edge.
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.weight(1f)
                ) {
                    ValueContainer(content = value)

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        LabelAndErrorContainer(labelState, label, errorIcon)
                        SublabelContainer(sublabel)
                    }
                }

                TailIconContainer(trailingIcon = trailingIcon)
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun AuroraBasicInputScope.SurfaceWrapper(
    modifier: Modifier = Modifier,
    content: @Composable AuroraBasicInputScope.() -> Unit,
) {
    val focusModifier = Modifier
        // Focus handling
        .onFocusChanged {
            // hasFocus is also true when a child, such as a text field inside the value slot,
            // holds focus; isFocused alone would read false in that case.
            val focused = it.isFocused || it.hasFocus
            // Writing only on a real change avoids a state write, and a recomposition, on every
            // focus callback.
            if (focused != isFocused) {
                setFocused(focused)
            }
        }
        .let { focusable ->
            // Tapping anywhere on an enabled input moves focus to the value
            if (isEnabled) {
                // Keyed on Unit, so the tap detector is not restarted on recomposition; when
                // isEnabled flips, the modifier chain is rebuilt with or without it.
                focusable.pointerInput(Unit) {
                    detectTapGestures(onTap = { focusRequester.requestFocus() })
                }
            } else {
                focusable
            }
        }

    // Border
    val borderModifier = if (borderWidth > 0f) {
        // A width of zero or less adds no border at all; the number is converted with .dp, so it
        // is read as a count of dp.
        Modifier.border(borderWidth.dp, borderColor, shape)
    } else {
        Modifier
    }

    // The caller's modifier comes first, so the focus handling and border apply to the bounds that
    // the caller's sizing leaves.
    val surfaceModifier = modifier.then(focusModifier).then(borderModifier)

    val onClick = interactionSource
    // The clickable Surface overload is used only when this value is non-null and the input is
    // enabled; otherwise a plain Surface with the same shape and color is drawn and ignores
    // clicks.
    if (onClick != null && isEnabled) {
        Surface(
            onClick = onClick,
            modifier = surfaceModifier,
            shape = shape,
            color = colors.surface,
        ) {
            content()
        }
    } else {
        Surface(
            modifier = surfaceModifier,
            shape = shape,
            color = colors.surface,
        ) {
            content()
        }
    }
}

@Composable
private fun AuroraBasicInputScope.ValueContainer(
    modifier: Modifier = Modifier,
    content: @Composable (Modifier) -> Unit,
) {
    // Animating the alpha makes an enabled change fade between 1 and ContentAlpha.disabled instead
    // of jumping.
    val contentAlpha by animateAlphaAsState(if (isEnabled) 1f else ContentAlpha.disabled)

    // The value text uses a Medium weight copy of the value style, the transparent handle color
    // hides selection handles, and the selection background is the theme's secondary color at 10%
    // alpha.
    CompositionLocalProvider(
        LocalContentColor provides colors.value,
        LocalTextStyle provides textStyle.value.copy(fontWeight = FontWeight.Medium),
        LocalContentAlpha provides contentAlpha,
        LocalTextSelectionColors provides TextSelectionColors(
            handleColor = Color.Transparent,
            backgroundColor = MaterialTheme.colors.secondary.copy(alpha = 0.1f)
        )
    ) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.CenterStart
        ) {
            content(Modifier.focusRequester(focusRequester))
        }
    }
}

@OptIn(ExperimentalAnimationApi::class)
@Composable
private fun AuroraBasicInputScope.LabelAndErrorContainer(
    state: LabelState,
    label: @Composable () -> Unit,
    errorIcon: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalContentColor provides placeholderColor,
        LocalTextStyle provides textStyle.label,
        LocalContentAlpha provides contentPadding,
    ) {
        // With contentKey, AnimatedContent swaps content only when key() changes, not on every new
        // LabelState. Incoming content slides up for 250 ms after a 100 ms delay, while outgoing
        // content slides down for 250 ms.
        val transition = updateTransition(state, label = "label_transition")
        transition.AnimatedContent(
            transitionSpec = {
                slideIntoContainer(
                    AnimatedContentTransitionScope.SlideDirection.Up,
                    tween(250, 100)
                ) with slideOutOfContainer(
                    AnimatedContentTransitionScope.SlideDirection.Down,
                    tween(250)
                )
            },
            contentKey = { it.key() }
        ) { targetState ->
            val showError = targetState.isError
            val errorText = targetState.error
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // There are three cases: error with an error slot shows the icon and the error
                // text, error without one shows the icon and the label, and no error shows only
                // the label.
                if (showError) {
                    errorIcon()
                    // The error text replaces the label when present
                    if (errorText != null) {
                        errorText()
                    } else {
                        label()
                    }
                } else {
                    label()
                }
            }
        }
    }
}

@Composable
private fun AuroraBasicInputScope.SublabelContainer(content: (@Composable () -> Unit)?) {
    // The sublabel sits at medium alpha while enabled, so it reads dimmer than the value at full
    // alpha.
    val contentAlpha by animateAlphaAsState(
        if (isEnabled) ContentAlpha.medium else ContentAlpha.disabled
    )

    CompositionLocalProvider(
        LocalContentColor provides colors.sublabel,
        LocalTextStyle provides textStyle.sublabel,
        LocalContentAlpha provides contentAlpha,
    ) {
        // The Box is composed even when content is null, leaving an empty 2 dp box at the end of
        // the SpaceBetween row.
        Box(modifier = Modifier.padding(start = 2.dp)) {
            content?.invoke()
        }
    }
}

@Composable
private fun AuroraBasicInputScope.TailIconContainer(
    modifier: Modifier = Modifier,
    trailingIcon: (@Composable () -> Unit)?,
) {
    val contentAlpha by animateAlphaAsState(if (isEnabled) 1f else ContentAlpha.disabled)

    Row(modifier = modifier) {
        CompositionLocalProvider(
            LocalContentColor provides colors.tailIcon,
            LocalContentAlpha provides contentAlpha,
        ) {
            // The 12 dp gap is added only when there is an icon, so an input without one has no
            // trailing space.
            if (trailingIcon != null) {
                Spacer(modifier = Modifier.width(12.dp))
            }
            trailingIcon?.invoke()
        }
    }
}

internal fun inputBorderColor(
    colors: InputColors,
    enabled: Boolean,
    focused: Boolean,
    isError: Boolean,
): Color {
    // Disabled wins over everything, then error wins over focus. For example, enabled, focused and
    // in error gives borderError, while enabled and focused without error gives borderFocused.
    if (!enabled) {
        return colors.borderDisabled
    }
    if (focused && !isError) {
        return colors.borderFocused
    }
    if (isError) {
        return colors.borderError
    }
    return colors.border
}

/**
 * Width depends only on focus. Errors and the disabled state keep the normal width.
 */
internal fun inputBorderWidth(focused: Boolean, style: BorderStyle): Dp {
    if (focused) {
        return style.borderWidthFocused
    }
    return style.borderWidth
}

@Composable
internal fun inputContentPadding(enabled: Boolean, focused: Boolean, isError: Boolean): Float = when {
    enabled && focused -> 1f
    enabled && isError -> 1f
    enabled -> ContentAlpha.medium
    else -> ContentAlpha.disabled
}

internal fun inputPlaceholderColor(
    colors: InputColors,
    enabled: Boolean,
    focused: Boolean,
    isError: Boolean,
): Color {
    // Same priority as inputBorderColor, except that a disabled input keeps the plain label color;
    // there is no separate disabled label color.
    if (!enabled) {
        return colors.label
    }
    if (focused && !isError) {
        return colors.labelFocused
    }
    if (isError) {
        return colors.error
    }
    return colors.label
}
