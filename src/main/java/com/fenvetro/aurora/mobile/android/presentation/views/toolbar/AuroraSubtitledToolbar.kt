/*
 * Builds a toolbar whose title slot stacks a title over a subtitle that slides vertically whenever
 * its state changes, and passes everything else to AuroraBasicToolbar. The generic overload draws
 * the subtitle from a state value through AnimatedContent. The non-generic overload uses its own
 * subtitle lambda as that state. Two previews show a static toolbar and one that cycles through
 * subtitles, including a null entry, every three seconds.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.toolbar

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.with
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview

import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.views.preview.loremImpsum
import com.fenvetro.dxmarket.library.R

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Aurora App bar with animated subtitles
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun <T> AuroraSubtitledToolbar(
    title: @Composable () -> Unit,
    subtitle: @Composable (T) -> Unit,
    targetState: T,
    modifier: Modifier = Modifier,
    navigationIcon: (@Composable () -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = { },
    backgroundColor: Color = MaterialTheme.colors.primary,
    contentColor: Color = contentColorFor(backgroundColor),
    isElevated: Boolean = false
) {
    // Only the title slot is built here; every other argument is passed through unchanged.
    AuroraBasicToolbar(
        title = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                title()

                // Only the subtitle gets the caption style, medium alpha and the
                // toolbar_description_text color, because title() is called outside this provider
                // and keeps the toolbar's own text style.
                CompositionLocalProvider(
                    LocalTextStyle provides MaterialTheme.typography.caption,
                    LocalContentAlpha provides ContentAlpha.medium,
                    LocalContentColor provides colorResource(R.color.toolbar_description_text)
                ) {
                    // When targetState stops being equal to the previous value, the new content
                    // slides up from one full height below while the old content slides up and
                    // out. Both values are drawn with subtitle during the transition.
                    AnimatedContent(
                        targetState = targetState,
                        transitionSpec = {
                            slideInVertically { it } with slideOutVertically { -it }
                        }
                    ) {
                        // T has no bound, so it may be nullable; a null state draws nothing, and a
                        // change to or from null still runs the slide, with one side empty.
                        if (it != null) {
                            subtitle(it)
                        }
                    }
                }
            }
        },
        modifier = modifier,
        navigationIcon = navigationIcon,
        actions = actions,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        isElevated = isElevated
    )
}

/**
 * Overload for a subtitle that is a plain slot rather than being derived from state; passing null
 * gives a toolbar with only the title.
 */
@Composable
fun AuroraSubtitledToolbar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    subtitle: (@Composable () -> Unit)? = null,
    navigationIcon: (@Composable () -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = { },
    backgroundColor: Color = MaterialTheme.colors.primary,
    contentColor: Color = contentColorFor(backgroundColor),
    isElevated: Boolean = false
) {
    // The wrapper ignores its argument and calls the captured subtitle. Kotlin lambdas compare by
    // reference, so a new lambda instance on recomposition counts as changed and slides in, even
    // if it shows the same text.
    AuroraSubtitledToolbar(
        title = title,
        subtitle = {
            subtitle?.invoke()
        },
        targetState = subtitle, // prevents animation when content is not changed
        modifier = modifier,
        navigationIcon = navigationIcon,
        actions = actions,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        isElevated = isElevated
    )
}

@Preview
@Composable
fun AuroraSubtitledToolbarPreview() {
    // Static preview using the slot overload, so no transition plays.
    AuroraTheme {
        AuroraSubtitledToolbar(
            title = {
                Text("AuroraMobile")
            },
            subtitle = {
                Text("Subtitle")
            },
            navigationIcon = {
                Icon(
                    imageVector = Icons.Default.ArrowBack,
                    contentDescription = "Back"
                )
            },
            actions = {
                IconButton(onClick = { }) {
                    Icon(Icons.Default.FilterList, "")
                }
                IconButton(onClick = { }) {
                    Icon(Icons.Default.Settings, "")
                }
            }
        )
    }
}

@Preview
@Composable
private fun AuroraSubtitledToolbarPreviewInteractive() {
    AuroraTheme {

        // The list holds null at index 0, then loremImpsum(1) through loremImpsum(5), which gives
        // six entries to match subtitlesCount.
        val subtitlesCount = 6
        val subtitles = listOf(null) + (1 until subtitlesCount).map {
            loremImpsum(it)
        }

        // Starts on null, so the first frame shows only the title.
        var subtitle by remember { mutableStateOf(subtitles.first()) }
        // The constant key means the effect starts once and is cancelled when the preview leaves
        // composition.
        LaunchedEffect(null) {
            launch {
                var i = 0
                // isActive ends the loop once that cancellation reaches the coroutine.
                while (isActive) {
                    delay(3000)
                    // i is incremented before the modulo, so the ticks pick indices 1 through 5
                    // and then 6 % 6 = 0. The toolbar returns to an empty subtitle on every sixth
                    // tick, which is every 18 seconds.
                    subtitle = subtitles[++i % subtitlesCount]
                }
            }
        }

        // Calls the generic overload with the String? state directly, so each new string triggers
        // the slide.
        AuroraSubtitledToolbar(
            title = {
                Text("AuroraMobile")
            },
            subtitle = {
                Text(text = it ?: "null")
            },
            targetState = subtitle,
            navigationIcon = {
                Icon(
                    imageVector = Icons.Default.ArrowBack,
                    contentDescription = "Back"
                )
            },
            actions = {
                IconButton(onClick = { }) {
                    Icon(Icons.Default.FilterList, "")
                }
                IconButton(onClick = { }) {
                    Icon(Icons.Default.Settings, "")
                }
            }
        )
    }
}
