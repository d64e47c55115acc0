/*
 * Two composables that wrap Compose's ClickableText with theme-based defaults. The String variant
 * wraps its text in a plain AnnotatedString and delegates to the annotated variant, which passes
 * every argument unchanged to ClickableText. onClick receives the character offset that was
 * tapped.
 */
package app.ui

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

/**
 * The default style is the theme's h6 recolored to the secondary color. It is read from
 * MaterialTheme during composition, so it follows the current theme.
 */
@Composable
fun ClickableAnnotatedText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.h6.copy(color = MaterialTheme.colors.secondary),
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onClick: (offset: Int) -> Unit
) = ClickableText(
    text = text,
    modifier = modifier,
    style = style,
    softWrap = softWrap,
    overflow = overflow,
    maxLines = maxLines,
    onTextLayout = onTextLayout,
    onClick = onClick
)
/**
 * The default style here is subtitle1, not h6, so switching overloads changes the text size.
 * Arguments are passed by position and must stay in ClickableAnnotatedText's parameter order.
 */
@Composable
fun ClickableStringText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.subtitle1.copy(color = MaterialTheme.colors.secondary),
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onClick: (offset: Int) -> Unit
) = ClickableAnnotatedText(
    AnnotatedString(text),
    modifier,
    style,
    softWrap,
    overflow,
    maxLines,
    onTextLayout,
    onClick
)
