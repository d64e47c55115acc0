/*
 * Shows one metric as a value line above a smaller label line, both start-aligned in a padded
 * column. The three overloads form a chain: plain strings are wrapped as annotated strings,
 * annotated strings become Text slots with resource colors, and the slot version lays them out.
 * The slot version sets the text style and content color through composition locals around each
 * slot, so any slot Text without its own style picks them up.
 */
package com.fenvetro.aurora.mobile.android.presentation.views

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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.dxmarket.library.R

@Composable
fun Metric(
    value: String,
    label: String,
    modifier: Modifier = Modifier
) {
    // The strings are wrapped without spans, so plain and styled text go through the same layout
    // path.
    Metric(
        AnnotatedString(value),
        AnnotatedString(label),
        modifier
    )
}

@Composable
fun Metric(
    value: AnnotatedString,
    label: AnnotatedString,
    modifier: Modifier = Modifier
) {
    // Each Text sets its own color, which wins over the content color from the slot overload. Font
    // size still comes from the provided text style.
    Metric(
        value = {
            Text(
                text = value,
                color = colorResource(R.color.input_filled_text),
                fontWeight = FontWeight.Normal
            )
        },
        label = {
            Text(
                text = label,
                color = colorResource(R.color.tile_input_label_default_text)
            )
        },
        modifier = modifier
    )
}

@Composable
fun Metric(
    value: @Composable () -> Unit,
    label: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The padding is applied to the inner Column, so any size the caller sets on the modifier
    // includes it.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            // The value is shown as subtitle1 at normal weight, so bold from the theme does not
            // carry over.
            CompositionLocalProvider(
                LocalTextStyle provides MaterialTheme.typography.subtitle1.copy(
                    fontWeight = FontWeight.Normal
                ),
                LocalContentColor provides MaterialTheme.colors.onBackground
            ) {
                value()
            }

            // The label gets the smaller caption style, which keeps it visually below the value.
            CompositionLocalProvider(
                LocalTextStyle provides MaterialTheme.typography.caption,
                LocalContentColor provides MaterialTheme.colors.onBackground
            ) {
                label()
            }
        }
    }
}

@Preview
@Composable
fun MetricPreview() {
    AuroraTheme {

    }
}
