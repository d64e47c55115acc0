/*
 * Three AuroraTextInput overloads put a BasicTextField inside AuroraBasicInput, which takes the
 * field as a lambda that receives a modifier, plus label, sublabel, error and trailing icon slots.
 * The overload with plain String label, sublabel and error wraps them in AnnotatedString and turns
 * an ImageVector into an IconButton slot. It then hands everything to the overload with a String
 * value and AnnotatedString label. The TextFieldValue overload lets the caller hold selection and
 * composition state, while the String-value overload tracks only the text. The input state from
 * rememberAuroraInputState is passed through unchanged as AuroraBasicInput's fieldState.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.input

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraPreview
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.views.LineText
import com.fenvetro.aurora.mobile.android.presentation.views.utils.animated

/**
 * TextInput with label, sublabel and error given as plain strings.
 */
@Composable
fun AuroraTextInput(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    state: AuroraInputState = rememberAuroraInputState(),
    enabled: Boolean = true,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    sublabel: String? = null,
    isError: Boolean = false,
    error: String? = null,
    tailIcon: ImageVector? = null,
    onTailIconClick: () -> Unit = {},
    singleLine: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    styles: AuroraInputStyles = defaultAuroraInputStyles()
) {
    // Because value is a String, this call goes to the third overload (String value,
    // AnnotatedString label), not the TextFieldValue one. Null sublabel, error and tailIcon stay
    // null, so AuroraBasicInput gets no slot for them.
    AuroraTextInput(
        value = value,
        onValueChange = onValueChange,
        label = AnnotatedString(label),
        modifier = modifier,
        state = state,
        enabled = enabled,
        visualTransformation = visualTransformation,
        sublabel = sublabel?.let(::AnnotatedString),
        isError = isError,
        error = error?.let(::AnnotatedString),
        tailIcon = tailIcon?.let {
            {
                // A 24dp icon sits inside a 40dp button. The button's enabled flag follows the
                // field's, so the icon cannot be clicked while the input is disabled. Clicks go
                // straight to onTailIconClick, which does nothing by default.
                IconButton(
                    onClick = onTailIconClick,
                    modifier = Modifier.size(40.dp),
                    enabled = enabled
                ) {
                    // `it` is the non-null tailIcon vector captured by the let above.
                    Icon(
                        imageVector = it,
                        contentDescription = null,
                        modifier = Modifier.size(24.dp)
                    )
                }
            }
        },
        singleLine = singleLine,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        styles = styles
    )
}

/**
 * TextInput working with a [TextFieldValue], with label, sublabel and error.
 */
@Composable
fun AuroraTextInput(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    label: AnnotatedString,
    modifier: Modifier = Modifier,
    state: AuroraInputState = rememberAuroraInputState(),
    enabled: Boolean = true,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    sublabel: AnnotatedString? = null,
    isError: Boolean = false,
    error: AnnotatedString? = null,
    tailIcon: @Composable (() -> Unit)? = null,
    singleLine: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    styles: AuroraInputStyles = defaultAuroraInputStyles()
) {
    // AuroraBasicInput supplies fieldModifier, and it must be applied to the BasicTextField, with
    // fillMaxWidth added after it. The text color is LocalContentColor with LocalContentAlpha
    // applied, read where the value lambda runs. The cursor color comes from styles.colors.cursor.
    // readOnly is always false here. Label, sublabel and error are each wrapped in a LineText
    // lambda, and sublabel and error only when they are non-null.
    AuroraBasicInput(
        value = { fieldModifier ->
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                enabled = enabled,
                readOnly = false,
                textStyle = LocalTextStyle.current.copy(
                    color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
                ),
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = singleLine,
                visualTransformation = visualTransformation,
                cursorBrush = SolidColor(styles.colors.cursor),
                modifier = fieldModifier.fillMaxWidth()
            )
        },
        label = { LineText(label) },
        modifier = modifier,
        fieldState = state,
        enabled = enabled,
        trailingIcon = tailIcon,
        sublabel = sublabel?.let { { LineText(it) } },
        isError = isError,
        error = error?.let { { LineText(it) } },
        styles = styles
    )
}

/**
 * Same as [AuroraTextInput], with custom text selection colors. Smooths text color transitions.
 */
@Composable
fun AuroraTextInput(
    value: String,
    onValueChange: (String) -> Unit,
    label: AnnotatedString,
    modifier: Modifier = Modifier,
    state: AuroraInputState = rememberAuroraInputState(),
    enabled: Boolean = true,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    sublabel: AnnotatedString? = null,
    isError: Boolean = false,
    error: AnnotatedString? = null,
    tailIcon: @Composable (() -> Unit)? = null,
    singleLine: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    styles: AuroraInputStyles = defaultAuroraInputStyles()
) {
    // This overload differs from the TextFieldValue one in three ways. It overrides the text
    // selection colors. Its cursor uses the current content color instead of styles.colors.cursor.
    // Its text color goes through animated(), and the current .value of that result is what gets
    // used.
    AuroraBasicInput(
        value = { fieldModifier ->
            CompositionLocalProvider(
                LocalTextSelectionColors provides TextSelectionColors(
                    handleColor = Color.Transparent,
                    backgroundColor = MaterialTheme.colors.secondary.copy(alpha = 0.1f)
                )
            ) {
                // The provider wraps only this BasicTextField, so the transparent handles and the
                // secondary highlight at 10% alpha affect this field and nothing else in
                // AuroraBasicInput. With a String value, BasicTextField keeps selection
                // internally, and onValueChange receives only the new text.
                BasicTextField(
                    value = value,
                    onValueChange = onValueChange,
                    enabled = enabled,
                    readOnly = false,
                    textStyle = LocalTextStyle.current.copy(
                        color = LocalContentColor.current.copy(LocalContentAlpha.current).animated().value,
                    ),
                    cursorBrush = SolidColor(LocalContentColor.current),
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = singleLine,
                    visualTransformation = visualTransformation,
                    modifier = fieldModifier.fillMaxWidth()
                )
            }
        },
        label = { LineText(label) },
        modifier = modifier,
        fieldState = state,
        enabled = enabled,
        trailingIcon = tailIcon,
        sublabel = sublabel?.let { { LineText(it) } },
        isError = isError,
        error = error?.let { { LineText(it) } },
        styles = styles
    )
}

/**
 * Both previews run inside AuroraTheme, so whatever composables are placed in them read the
 * theme's composition locals.
 */
@AuroraPreview
@Composable
private fun AuroraTextInputPreview() = AuroraTheme {

}

/**
 * The interactive preview is themed the same way as the static one above.
 */
@AuroraPreview
@Composable
private fun AuroraTextInputPreviewInteractive() = AuroraTheme {

}
