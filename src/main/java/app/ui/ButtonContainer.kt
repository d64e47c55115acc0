/*
 * Wraps Material Button with app theme defaults for colours, shape, padding and text style. Its
 * disabled colours are derived from the enabled ones rather than passed separately. The content
 * lambda runs inside ProvideTextStyle, so text without its own style picks up the button's text
 * style.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * Callers control only the enabled colours; disabled ones follow from them through
 * applyDisabledAlpha.
 */
@Composable
fun BaseButton(
    onClick: ClickAction,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    applyDisabledAlpha: Boolean = true,
    backgroundColor: Color = AppTheme2.colors.background.primary,
    contentColor: Color = AppTheme2.colors.content.onPrimary,
    shape: RoundedCornerShape = RoundedCornerShape(8.dp),
    textStyle: TextStyle = AppTheme2.typography.button.primary,
    contentPadding: PaddingValues = PaddingValues(start = 24.dp, end = 24.dp, top = 14.dp, bottom = 14.dp),
    content: ComposableContent,
) {
    // With applyDisabledAlpha, the disabled background keeps the same colour at Material's
    // disabled content alpha, so a disabled button looks like a faded version of the enabled one.
    val disabledBackgroundColor = if (applyDisabledAlpha) {
        backgroundColor.copy(alpha = ContentAlpha.disabled)
    } else {
        backgroundColor
    }
    // When applyDisabledAlpha is false, both disabled colours equal the enabled ones, so enabled =
    // false blocks clicks without any visual change.
    val disabledContentColor = if (applyDisabledAlpha) {
        contentColor.copy(alpha = ContentAlpha.disabled)
    } else {
        contentColor
    }

    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            disabledBackgroundColor = disabledBackgroundColor,
            disabledContentColor = disabledContentColor,
        ),
        contentPadding = contentPadding,
    ) {
        // ProvideTextStyle merges textStyle into the current local text style, and Text inside
        // content uses the result by default.
        ProvideTextStyle(textStyle) {
            content()
        }
    }
}
