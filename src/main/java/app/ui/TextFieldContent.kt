/*
 * Holds every setting for a String text field and, in Content, turns them into a BasicTextField
 * that fills the width of the given modifier. Text color is the ambient content color with the
 * ambient content alpha, read through ColorStates.of, while the cursor takes the ambient content
 * color as is.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.VisualTransformation

class TextFieldContent(
    private val modifier: Modifier,
    private val value: String,
    private val onValueChange: (String) -> Unit,
    private val enabled: Boolean,
    private val options: KeyboardOptions,
    private val actions: KeyboardActions,
    private val singleLine: Boolean,
    private val transformation: VisualTransformation,
) {
    @Composable
    fun Content() {
        // Delegated with by, so each read of contentColor reads the value held by what
        // ColorStates.of returns.
        val contentColor by ColorStates.of(
            LocalContentColor.current.copy(LocalContentAlpha.current)
        )
        val textStyle = LocalTextStyle.current.copy(color = contentColor)
        // No alpha is applied here, so the cursor stays at the full content color even when
        // LocalContentAlpha is below 1 and the text is drawn fainter.
        val cursor = LocalContentColor.current

        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier.fillMaxWidth(),
            enabled = enabled,
            readOnly = false,
            textStyle = textStyle,
            keyboardOptions = options,
            keyboardActions = actions,
            singleLine = singleLine,
            visualTransformation = transformation,
            cursorBrush = SolidColor(cursor),
        )
    }
}
