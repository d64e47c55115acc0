/*
 * Renders a full-width, single-line hint strip with a small icon followed by text, where
 * isPositive switches the background, the content color and the icon. The content color is
 * supplied through LocalContentColor rather than passed to each child. The String overload wraps
 * the text in an AnnotatedString and delegates to the main overload.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun HintBar(
    message: AnnotatedString,
    modifier: Modifier = Modifier,
    isPositive: Boolean = false,
    colors: HintBarColors = HintBarColorsDefaults.colors(),
) {
    // fillMaxWidth is chained after the caller's modifier, so the bar spans its available width
    // even when the caller passes other modifiers.
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = if (isPositive) colors.positiveBackgroundColor() else colors.backgroundColor(),
    ) {
        // Icon and Text read LocalContentColor by default, so this single provider tints both of
        // them.
        CompositionLocalProvider(
            LocalContentColor provides if (isPositive) colors.positiveContentColor() else colors.contentColor()
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Each branch remembers the painter for its own vector, so toggling isPositive
                // swaps which painter is drawn.
                val icon = if (isPositive) {
                    rememberVectorPainter(Icons.icons.positiveHint)
                } else {
                    rememberVectorPainter(Icons.icons.hint)
                }
                // The null content description marks the icon as decorative, leaving the message
                // text to carry the meaning.
                Icon(
                    painter = icon,
                    contentDescription = null,
                    modifier =
                        Modifier
                            .padding(start = 8.dp)
                            .size(14.dp),
                )
                // Long messages are cut to one line and end with an ellipsis instead of wrapping
                // and making the bar taller.
                Text(
                    text = message,
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 8.dp),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W400,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}

/**
 * Plain text gets no styling spans here.
 */
@Composable
fun HintBar(
    message: String,
    modifier: Modifier = Modifier,
    isPositive: Boolean = false,
    colors: HintBarColors = HintBarColorsDefaults.colors(),
) = HintBar(
    AnnotatedString(message),
    modifier,
    isPositive,
    colors,
)
