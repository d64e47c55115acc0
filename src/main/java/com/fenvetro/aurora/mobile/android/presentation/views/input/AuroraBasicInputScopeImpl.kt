/*
 * Holds one composition's view of an input's styling and focus. The styles object is split into
 * colors, text styles and shape. Each animated State is read once into a plain value at
 * construction. Only isFocused stays live, and setFocused writes back into the shared
 * MutableState, which makes the owner recompose and build a new instance.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.input

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import app.ui.ClickAction
import com.fenvetro.aurora.mobile.android.presentation.views.input.AuroraInputColors as InputColors
import com.fenvetro.aurora.mobile.android.presentation.views.input.AuroraInputTextStyles as InputTextStyles

class AuroraBasicInputScopeImpl(
    override val isEnabled: Boolean,
    private val focusable: Boolean,
    override val interactionSource: ClickAction?,
    styles: AuroraInputStyles,
    override val focusRequester: FocusRequester,
    private val focusedState: MutableState<Boolean>,
    borderWidthState: State<Dp>,
    borderColorState: State<Color>,
    placeholderColorState: State<Color>,
    contentPaddingState: State<Float>,
) : AuroraBasicInputScope {

    override val colors: InputColors = styles.colors
    override val textStyle: InputTextStyles = styles.textStyles
    override val shape: Shape = styles.specs.shape

    // Animated values are read once, when the scope is created.
    override val borderWidth: Float = borderWidthState.value.value

    override val borderColor: Color = borderColorState.value

    override val placeholderColor: Color = placeholderColorState.value

    override val contentPadding: Float = contentPaddingState.value

    /**
     * Read on each access, unlike the captured fields, so it reflects a setFocused call before the
     * next rebuild.
     */
    override val isFocused: Boolean
        get() = focusedState.value

    override fun setFocused(value: Boolean) {
        // Returns early when the value is unchanged, so an equal write never reaches the shared
        // state.
        if (focusedState.value == value) return
        focusedState.value = value
    }
}
