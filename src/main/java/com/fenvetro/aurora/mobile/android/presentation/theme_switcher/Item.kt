/*
 * Draws one selectable row for a theme list: a title, an optional subtitle beneath it, and a
 * trailing radio button. Item keeps no state of its own. The caller passes `selected` and handles
 * `onClick`, and the preview shows this by holding a remembered flag and flipping it on each
 * click.
 */
package com.fenvetro.aurora.mobile.android.presentation.theme_switcher

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.theme.locals.screenHorizontalPadding

/**
 * The whole row and the radio button are both wired to the same `onClick`, so a tap on either
 * reaches the caller's handler.
 */
@Composable
fun Item(
    title: String,
    subtitle: String?,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .screenHorizontalPadding()
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Neither text sets a color, so both take `onPrimary` from this provider.
        CompositionLocalProvider(LocalContentColor provides MaterialTheme.colors.onPrimary) {
            Column(
                modifier = Modifier.weight(1.0f).padding(top = 12.dp, end = 10.dp, bottom = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    fontSize = 20.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // With a null subtitle the second line is left out entirely, so the row is only as
                // tall as the title plus the vertical padding.
                if (subtitle != null) {
                    // Medium alpha dims the subtitle below the title. Unlike the title, it has no
                    // `maxLines`, so it can wrap.
                    CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
                        Text(
                            text = subtitle,
                            fontSize = 14.sp,
                        )
                    }
                }
            }
            // The column's weight 1 takes all width the radio button leaves over, which pushes the
            // button to the trailing edge; a long title is cut to one line with an ellipsis instead
            // of moving the button.
            Spacer(modifier = Modifier)
            RadioButton(
                selected = selected,
                onClick = onClick
            )
        }
    }
}

@Composable
fun ItemPreview(@PreviewParameter(TitleSubtitleProvider::class) params: Pair<String, String>) {
    val (title, subtitle) = params
    // The flag starts as true and is kept across recompositions, so each click in an interactive
    // preview flips the radio button.
    var selected by remember { mutableStateOf(true) }
    AuroraTheme {
        Item(
            title = title,
            subtitle = subtitle,
            selected = selected,
            onClick = { selected = !selected }
        )
    }
}
