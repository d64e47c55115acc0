/*
 * Builds the scope that input content is drawn in. The companion invoke keeps a remembered focus
 * flag and FocusRequester, and derives border width, border color, placeholder color and padding
 * targets from that flag plus the enabled and focusable settings. It animates toward each target
 * and runs content with a new AuroraBasicInputScopeImpl as receiver. Because the animated states
 * are read during composition, each animation frame recomposes invoke and builds a new scope
 * holding that frame's values.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.input

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.ui.ClickAction
import com.fenvetro.aurora.mobile.android.presentation.views.input.AuroraInputColors as InputColors
import com.fenvetro.aurora.mobile.android.presentation.views.input.AuroraInputTextStyles as InputTextStyles
import androidx.compose.animation.animateColorAsState as animateColorState
import androidx.compose.animation.core.animateDpAsState as animateDpState
import androidx.compose.animation.core.animateFloatAsState as animateFloatState

interface AuroraBasicInputScope {
    val isEnabled: Boolean
    val interactionSource: ClickAction?
    val colors: InputColors
    val textStyle: InputTextStyles
    val shape: Shape
    val contentPadding: Float
    val borderWidth: Float
    val focusRequester: FocusRequester
    val placeholderColor: Color
    val borderColor: Color
    val isFocused: Boolean

    /**
     * Writes the focus flag owned by invoke, so invoke recomposes with new styling targets and the
     * animations move toward them.
     */
    fun setFocused(value: Boolean)

    companion object {

        @Composable
        operator fun invoke(
            enabled: Boolean,
            focusable: Boolean,
            interactionSource: ClickAction?,
            styles: AuroraInputStyles,
            content: @Composable AuroraBasicInputScope.() -> Unit,
        ) {
            // Remembered per call site, so the flag keeps its value across the recompositions that
            // every animation frame triggers.
            val isFocused = remember { mutableStateOf(false) }
            // A new instance is built on every recomposition, and content only sees the values
            // captured in this pass.
            AuroraBasicInputScopeImpl(
                isEnabled = enabled,
                focusable = focusable,
                interactionSource = interactionSource,
                styles = styles,
                focusedState = isFocused,
                borderWidthState = animateDpState(inputBorderWidth(isFocused.value, styles.specs)),
                borderColorState = animateColorState(inputBorderColor(styles.colors, enabled, isFocused.value, focusable)),
                placeholderColorState = animateColorState(inputPlaceholderColor(styles.colors, enabled, isFocused.value, focusable)),
                contentPaddingState = animateFloatState(inputContentPadding(enabled, isFocused.value, focusable)),
                focusRequester = remember { FocusRequester() },
            ).content()
        }
    }
}
