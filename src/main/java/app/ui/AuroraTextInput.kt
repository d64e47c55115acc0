/*
 * Provides three text-input composables that each place a BasicTextField into the valueInput slot
 * of AuroraBasicInput, which also receives the label, placeholder, supporting text, leading icon,
 * state and color styles. TextFieldValueInput builds its field inline from a TextFieldValue, so
 * callers keep control of selection and composition. StringInput works on plain strings and hands
 * the field to TextFieldContent under its own selection colors. IconStringInput turns plain
 * strings into AnnotatedString and an optional ImageVector into a clickable leading icon before
 * calling StringInput.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.LocalTextStyle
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
import com.fenvetro.aurora.mobile.android.presentation.views.input.AuroraBasicInput

/**
 * Edits a TextFieldValue rather than a String, so onValueChange receives cursor and selection
 * along with the text, and the field only changes when the caller feeds the new value back. Text
 * uses the ambient content color with the ambient content alpha applied, and the cursor is painted
 * with colors.colors.cursor from the supplied styles. A null placeholder or supportingText becomes
 * a null slot; a non-null one is wrapped in a lambda that calls its Content().
 */
@Composable
fun TextFieldValueInput(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    label: AnnotatedString,
    modifier: Modifier = Modifier,
    state: TextFieldState = TextFieldStateDefaults.state(),
    enabled: Boolean = true,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    placeholder: AnnotatedString? = null,
    isError: Boolean = false,
    supportingText: AnnotatedString? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    singleLine: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    colors: AuroraInputStyles = ThemeTypography.inputStyles(),
) = AuroraBasicInput(
    valueInput = { modifier ->
        val contentColor = LocalContentColor.current.copy(LocalContentAlpha.current)
        val textStyle = LocalTextStyle.current.copy(color = contentColor)
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier
                .fillMaxWidth(),
            enabled = enabled,
            readOnly = false,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            visualTransformation = visualTransformation,
            cursorBrush = SolidColor(colors.colors.cursor),
        )
    },
    label = { label.Content() },
    modifier = modifier,
    state = state,
    leadingIcon = leadingIcon,
    placeholder = placeholder?.let { { it.Content() } },
    isError = isError,
    supportingText = supportingText?.let { { it.Content() } },
    colorStyles = colors,
)

/**
 * Wires the same slots as TextFieldValueInput but for String values, and also forwards enabled to
 * AuroraBasicInput. The field itself is drawn by TextFieldContent, so its text and cursor colors
 * come from that class rather than from colors.colors.cursor.
 */
@Composable
fun StringInput(
    value: String,
    onValueChange: (String) -> Unit,
    label: AnnotatedString,
    modifier: Modifier = Modifier,
    state: TextFieldState = TextFieldStateDefaults.state(),
    enabled: Boolean = true,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    placeholder: AnnotatedString? = null,
    isError: Boolean = false,
    supportingText: AnnotatedString? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    singleLine: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    colors: AuroraInputStyles = ThemeTypography.inputStyles(),
) = AuroraBasicInput(
    valueInput = { modifier ->
        // Transparent selection handles with a faint secondary-colored selection background
        CompositionLocalProvider(
            LocalTextSelectionColors provides TextSelectionColors(
                handleColor = Color.Transparent,
                backgroundColor = MaterialTheme.colors.secondary.copy(alpha = 0.1f),
            )
        ) {
            // The selection colors provided above hold only inside this block, so they reach the
            // BasicTextField in TextFieldContent while the rest of AuroraBasicInput keeps the
            // surrounding values.
            TextFieldContent(
                modifier = modifier,
                value = value,
                onValueChange = onValueChange,
                enabled = enabled,
                options = keyboardOptions,
                actions = keyboardActions,
                singleLine = singleLine,
                transformation = visualTransformation,
            ).Content()
        }
    },
    label = { label.Content() },
    modifier = modifier,
    state = state,
    enabled = enabled,
    leadingIcon = leadingIcon,
    placeholder = placeholder?.let { { it.Content() } },
    isError = isError,
    supportingText = supportingText?.let { { it.Content() } },
    colorStyles = colors,
)

/**
 * Wraps label, placeholder and supportingText in AnnotatedString; a null placeholder or
 * supportingText stays null. When icon is null no leading slot is passed and onIconClick is never
 * called.
 */
@Composable
fun IconStringInput(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    state: TextFieldState = TextFieldStateDefaults.state(),
    enabled: Boolean = true,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    placeholder: String? = null,
    isError: Boolean = false,
    supportingText: String? = null,
    icon: ImageVector? = null,
    onIconClick: () -> Unit = {},
    singleLine: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    colors: AuroraInputStyles = ThemeTypography.inputStyles(),
) = StringInput(
    value = value,
    onValueChange = onValueChange,
    label = AnnotatedString(label),
    modifier = modifier,
    state = state,
    enabled = enabled,
    visualTransformation = visualTransformation,
    placeholder = placeholder?.let(::AnnotatedString),
    isError = isError,
    supportingText = supportingText?.let(::AnnotatedString),
    leadingIcon = icon?.let {
        {
            // The 40 dp button holds a 24 dp icon from IconContent and is disabled whenever the
            // input is, so icon clicks stop together with editing.
            IconButton(
                onClick = onIconClick,
                enabled = enabled,
                modifier = Modifier.size(40.dp)
            ) {
                // Here `it` is still the ImageVector from icon?.let, since the IconButton content
                // lambda takes no parameter.
                IconContent(it).Content()
            }
        }
    },
    singleLine = singleLine,
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    colors = colors,
)
