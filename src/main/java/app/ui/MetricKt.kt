/*
 * Shows a value stacked above a smaller label in a padded column anchored to the top-start corner.
 * The AnnotatedString overload wraps both strings in Text composables and passes them to the slot
 * overload. The slot overload sets a text style and content color for each slot through
 * composition locals, then calls that slot. The value is emitted first, so it sits above the
 * label.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Each Text gets an explicit color from a color resource. That explicit color takes precedence
 * over the LocalContentColor provided below, so only the provided text style reaches these Texts.
 */
@Composable
fun Metric(value: AnnotatedString, label: AnnotatedString, modifier: Modifier = Modifier) {
    Metric(
        modifier = modifier,
        value = { Text(text = value, color = colorResource(R.color.metric_value_text), fontWeight = FontWeight.Normal) },
        label = { Text(text = label, color = colorResource(R.color.metric_label_text)) }
    )
}

@Composable
fun Metric(
    value: @Composable () -> Unit,
    label: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Padding is applied inside the Box, so the caller's modifier covers the padded area as
        // well as the content.
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top
        ) {
            // The value slot gets subtitle1 forced to normal weight, which overrides any weight
            // the theme assigns to subtitle1.
            CompositionLocalProvider(
                LocalTextStyle provides MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.Normal),
                LocalContentColor provides MaterialTheme.colors.onBackground
            ) {
                value()
            }
            // The label slot gets the caption style. Each provider scopes its locals to its own
            // slot only.
            CompositionLocalProvider(
                LocalTextStyle provides MaterialTheme.typography.caption,
                LocalContentColor provides MaterialTheme.colors.onBackground
            ) {
                label()
            }
        }
    }
}
